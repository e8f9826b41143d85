/*
 * Text view that, when a left compound drawable is set, shifts its whole drawing so the icon and
 * text sit centered across the view width.
 */
package com.prinerix.ailover.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            int w = drawableLeft.getIntrinsicWidth();
            TextPaint paint = getPaint();
            String name = getText().toString().trim();
            // Text is trimmed before measuring, so leading or trailing spaces do not count toward
            // the centered width.
            float textWidth = paint.measureText(name);
            // 左侧图标、间距与文字的总宽度
            int contentWidth = w + getCompoundDrawablePadding() + (int) textWidth;
            // Example: width 300, icon 24, padding 8 and text 100 give 132 of content and a shift
            // of 84 px; the translate moves everything super draws.
            int center = (getWidth() - contentWidth) / 2;
            canvas.save();
            canvas.translate(center, 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
