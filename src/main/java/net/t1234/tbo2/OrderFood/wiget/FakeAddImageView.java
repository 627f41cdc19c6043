package net.t1234.tbo2.OrderFood.wiget;

import android.content.Context;
import android.graphics.PointF;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image that flies from a dish to the cart; animated through its "mPointF" property.
 */
public class FakeAddImageView extends AppCompatImageView {

    public FakeAddImageView(Context context) {
        super(context);
    }

    public void setMPointF(PointF pointF) {
        setX(pointF.x);
        setY(pointF.y);
    }
}
