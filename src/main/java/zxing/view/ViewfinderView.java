/*
 * Redraws about every 80 ms for as long as it keeps being drawn. Each onDraw gets the framing
 * rectangle from the camera manager and paints a translucent mask in four strips around it. It
 * then draws eight green bars as corner brackets and a horizontal line that moves down LINE_STEP
 * pixels a frame, wrapping at the rectangle's height. Nothing is drawn until setCameraManager has
 * been called.
 */
package zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import zxing.camera.CameraManager;

/**
 * Drawn over the camera preview: darkens everything outside the framing rectangle, outlines it and
 * sweeps a scan line through it.
 */
public final class ViewfinderView extends View {

    private static final long ANIMATION_DELAY = 80L;
    /**
     * ARGB with alpha 0x60 over black, a partly see-through dark mask.
     */
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = Color.GREEN;
    private static final int CORNER = 40;
    private static final int LINE_STEP = 8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraManager cameraManager;
    private int lineOffset;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraManager == null) {
            return;
        }
        Rect frame = cameraManager.getFramingRect();
        int width = getWidth();
        int height = getHeight();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(MASK_COLOR);
        // Top and bottom strips span the full width, and the side strips cover only the
        // rectangle's height, so the strips never overlap and the inside stays clear.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        int thickness = 6;
        // Each corner is two bars, one horizontal and one vertical, CORNER (40) long and thickness
        // (6) wide, meeting at the corner point.
        canvas.drawRect(frame.left, frame.top, frame.left + CORNER, frame.top + thickness, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thickness, frame.top + CORNER, paint);
        canvas.drawRect(frame.right - CORNER, frame.top, frame.right, frame.top + thickness, paint);
        canvas.drawRect(frame.right - thickness, frame.top, frame.right, frame.top + CORNER, paint);
        canvas.drawRect(frame.left, frame.bottom - thickness, frame.left + CORNER, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - CORNER, frame.left + thickness, frame.bottom, paint);
        canvas.drawRect(frame.right - CORNER, frame.bottom - thickness, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thickness, frame.bottom - CORNER, frame.right, frame.bottom, paint);

        // Example: in a 300 px tall frame the offset goes 8, 16, … 296, then 304 % 300 = 4;
        // Math.max keeps a zero-height frame from dividing by zero.
        lineOffset = (lineOffset + LINE_STEP) % Math.max(1, frame.height());
        int y = frame.top + lineOffset;
        // The line sits inside the corner bars (inset by thickness) and is 3 px tall, from y-1 to
        // y+2.
        canvas.drawRect(frame.left + thickness, y - 1, frame.right - thickness, y + 2, paint);

        // Schedules the next frame for the framing rectangle; this delayed invalidate is what
        // keeps the scan line moving.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    public void drawViewfinder() {
        invalidate();
    }
}
