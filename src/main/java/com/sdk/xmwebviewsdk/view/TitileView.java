package com.sdk.xmwebviewsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The title bar above the customer-service page: the page title, centred. The host listens for
 * taps on the whole bar.
 */
public class TitileView extends FrameLayout {

    private final TextView tvTitle;

    public TitileView(Context context) {
        this(context, null);
    }

    public TitileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setFontColor(int color) {
        tvTitle.setTextColor(color);
    }
}
