// Stand-in for the SpeedView gauge library (com.github.anastr.speedviewlib), not the real
// library. A View that keeps a speed and its range (min 0, settable max) and draws a plain gauge:
// an arc from the start to the end degree, the part up to the current speed filled, a needle and
// the value. speedTo moves the needle to the new speed over two seconds.
package com.github.anastr.speedviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.Locale;

public class SpeedView extends View {

    private static final long MOVE_DURATION = 2000L;

    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    /** The speed last asked for. */
    private float speed = 0f;
    /** Where the needle is now; it moves towards speed. */
    private float currentSpeed = 0f;
    /** Degrees as on a canvas: 0 points right, angles grow clockwise. */
    private int startDegree = 135;
    private int endDegree = 405;
    private ValueAnimator speedAnimator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    public SpeedView(Context context) {
        super(context);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStartDegree(int startDegree) {
        this.startDegree = startDegree;
        invalidate();
    }

    public void setEndDegree(int endDegree) {
        this.endDegree = endDegree;
        invalidate();
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    /** Sets the top of the range; the speed is kept inside the new range. */
    public void setMaxSpeed(float maxSpeed) {
        // No check that max stays above min; the library throws then, while here every speed
        // becomes min.
        cancelSpeedAnimation();
        this.maxSpeed = maxSpeed;
        speed = clamp(speed);
        currentSpeed = clamp(currentSpeed);
        invalidate();
    }

    public float getSpeed() {
        return speed;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    /** Moves the needle to the given speed, kept inside the range. */
    public void speedTo(float speed) {
        // No tremble after arriving, which the library adds by default.
        cancelSpeedAnimation();
        this.speed = clamp(speed);
        speedAnimator = ValueAnimator.ofFloat(currentSpeed, this.speed);
        speedAnimator.setDuration(MOVE_DURATION);
        speedAnimator.setInterpolator(new DecelerateInterpolator());
        speedAnimator.addUpdateListener(animation -> {
            currentSpeed = (float) animation.getAnimatedValue();
            invalidate();
        });
        speedAnimator.start();
    }

    private void cancelSpeedAnimation() {
        if (speedAnimator != null) {
            speedAnimator.cancel();
            speedAnimator = null;
        }
    }

    private float clamp(float value) {
        return Math.max(minSpeed, Math.min(maxSpeed, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float stroke = 10f * density;
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= stroke * 2f) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = size / 2f - stroke;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = endDegree - startDegree;
        float range = maxSpeed - minSpeed;
        float fraction = range > 0f ? (currentSpeed - minSpeed) / range : 0f;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(arcRect, startDegree, sweep, false, paint);
        paint.setColor(Color.rgb(0, 188, 212));
        canvas.drawArc(arcRect, startDegree, sweep * fraction, false, paint);

        double needle = Math.toRadians(startDegree + sweep * fraction);
        float needleLength = radius - stroke;
        paint.setStrokeWidth(3f * density);
        paint.setColor(Color.rgb(0, 150, 136));
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(needle) * needleLength),
                cy + (float) (Math.sin(needle) * needleLength), paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14f * density);
        paint.setColor(Color.BLACK);
        canvas.drawText(String.format(Locale.getDefault(), "%.1f", currentSpeed), cx,
                cy + paint.getTextSize() * 1.5f, paint);
    }
}
