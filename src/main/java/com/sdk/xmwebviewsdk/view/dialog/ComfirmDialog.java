/*
 * A two-button confirmation dialog shows a title, a message and left and right buttons whose texts
 * are passed in, and reports each button press to one listener along with the dialog itself. The
 * constructor only stores the strings and the listener. The views are filled when the dialog is
 * created, so the values must be in place before it is first shown.
 */
package com.sdk.xmwebviewsdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.xmwebviewsdk.R;
import com.sdk.xmwebviewsdk.interf.OnComfirmDialogClickListener;

/**
 * 选择或确认框
 */

public class ComfirmDialog extends Dialog {

    private String title;
    private String content;
    private String leftButtonName;
    private String rightButtonName;
    private OnComfirmDialogClickListener listener;

    public ComfirmDialog(@NonNull Context context, String title, String content, String leftButtonName, String rightButtonName, OnComfirmDialogClickListener listener) {
        super(context, R.style.HollyCrm_NoTitleDialog);
        this.title = title;
        this.content = content;
        this.leftButtonName = leftButtonName;
        this.rightButtonName = rightButtonName;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comfirm);
        // initView must run after setContentView, because before that findViewById finds none of
        // the four views.
        initView();
    }

    private void initView() {
        TextView tvTitle = (TextView) findViewById(R.id.tv_title_ComfirmDialog);
        TextView tvContent = (TextView) findViewById(R.id.tv_content_ComfirmDialog);
        TextView tvLeft = (TextView) findViewById(R.id.tv_leftButton_ComfirmDialog);
        TextView tvRight = (TextView) findViewById(R.id.tv_rightButton_ComfirmDialog);

        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(leftButtonName);
        tvRight.setText(rightButtonName);

        // Neither button closes the dialog, so the listener gets the dialog and can dismiss it.
        // With a null listener, taps do nothing.
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftClick(ComfirmDialog.this);
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick(ComfirmDialog.this);
            }
        });
    }

}
