/*
 * Draws three circles in a row and pulses each one's size, as a loading indicator driven by the
 * Indicator base class. onCreateAnimators builds one looping animator per circle that writes that
 * circle's scale and requests a redraw, and draw reads those scales on each frame.
 */
package com.prinerix.ailover.view;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.wang.avi.Indicator;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {

    public static final float SCALE = 1.0f;
    /**
     * One scale factor per circle, indexed 0 to 2, written by the animator listeners and read by
     * draw.
     */
    private float[] scaleFloats = new float[]{SCALE,SCALE,SCALE};
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 10;
        // Three diameters plus two gaps fit the shorter side: for 100x100 the radius is (100-20)/6
        // ≈ 13.3, and the centers land at x ≈ 13.3, 50 and 86.7.
        float radius = (Math.min(getWidth(), getHeight()) - circleSpacing * 2) / 6;
        float x = getWidth() / 2 - (radius * 2 + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scaleFloats[i], scaleFloats[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {
        ArrayList<ValueAnimator> animates = new ArrayList<ValueAnimator>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(SCALE,  0.3f, SCALE);
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            // Staggered starts of 120, 240 and 360 ms make the circles shrink one after another.
            scaleAnim.setStartDelay(delays[i]);
            addUpdateListener(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scaleFloats[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            animates.add(scaleAnim);
        }
        return animates;
    }
}
