/*
 * Progress bar whose indeterminate drawable can be tinted with one color through setColorFilter.
 */
package com.prinerix.ailover.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

public class ColorProgressBar extends ProgressBar {
    public ColorProgressBar(Context context) {
        super(context);
    }

    public void setColorFilter(@ColorInt int color) {
        // mutate gives this view its own drawable state, so tinting with SRC_IN does not change
        // other bars that share the same drawable resource.
        Drawable wrapDrawable = getIndeterminateDrawable().mutate();
        wrapDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        setIndeterminateDrawable(wrapDrawable);
    }

    public ColorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
