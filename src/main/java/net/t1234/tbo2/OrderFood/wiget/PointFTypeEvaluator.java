package net.t1234.tbo2.OrderFood.wiget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * A point on the quadratic Bezier curve from the start to the end value, bent by the control point.
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    private PointF control;

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float u = 1 - fraction;
        PointF point = new PointF();
        point.x = u * u * startValue.x + 2 * u * fraction * control.x + fraction * fraction * endValue.x;
        point.y = u * u * startValue.y + 2 * u * fraction * control.y + fraction * fraction * endValue.y;
        return point;
    }
}
