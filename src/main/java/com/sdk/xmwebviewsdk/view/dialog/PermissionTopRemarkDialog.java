/*
 * Shows a full-width notice pinned to the top of the screen with a title and content, with no
 * dimming and without blocking touches on the screen beneath it. All window settings are applied
 * in onCreate after the content view is set. The dialog has no buttons or click handlers of its
 * own.
 */
package com.sdk.xmwebviewsdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.xmwebviewsdk.R;

public class PermissionTopRemarkDialog extends Dialog {

    private String title;
    private String content;

    public PermissionTopRemarkDialog(@NonNull Context context, String title, String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_top_remark);
        TextView tv_title = (TextView) findViewById(R.id.tv_title_PermissionTopRemark);
        TextView tv_content = (TextView) findViewById(R.id.tv_content_PermissionTopRemark);
        tv_title.setText(title);
        tv_content.setText(content);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 顶部显示，不拦截窗口外的触摸
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        // A zero dim amount keeps the screen behind fully visible.
        window.setDimAmount(0f);

        setCanceledOnTouchOutside(false);
    }

}
