/*
 * Shows a permission explanation dialog with a message, a description and cancel and confirm
 * buttons, and passes each press and the dialog to one listener. The constructor stores the texts,
 * and onCreate places them into the views, so they must be set before the dialog is first shown.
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
 * 权限说明提示弹窗
 */

public class PermissionDescDialog extends Dialog {

    private String content;
    private String desc;
    private OnComfirmDialogClickListener listener;

    public PermissionDescDialog(@NonNull Context context, String content, String desc, OnComfirmDialogClickListener listener) {
        super(context, R.style.HollyCrm_NoTitleDialog);
        this.content = content;
        this.desc = desc;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_desc);
        initView();
    }

    private void initView() {
        TextView tvContent = (TextView) findViewById(R.id.tv_content_PermissionDescDialog);
        TextView tvDesc = (TextView) findViewById(R.id.tv_desc_PermissionDescDialog);
        TextView btCancel = (TextView) findViewById(R.id.bt_cancel_PermissionDescDialog);
        TextView btDone = (TextView) findViewById(R.id.bt_comfirm_PermissionDescDialog);

        tvContent.setText(content);
        tvDesc.setText(desc);

        // Cancel maps to onLeftClick and confirm to onRightClick, the same listener interface the
        // confirmation dialog uses. Neither button dismisses, so the listener must close the
        // dialog itself, and a null listener makes both buttons do nothing.
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onLeftClick(PermissionDescDialog.this);
            }
        });

        btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onRightClick(PermissionDescDialog.this);
            }
        });
    }

}
