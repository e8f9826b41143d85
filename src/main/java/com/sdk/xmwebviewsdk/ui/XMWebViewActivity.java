/*
 * An AppCompatActivity that holds an XMWebView injected through setXmWebView. It returns
 * file-chooser, photo and video activity results to that web view's pending upload callback, in
 * the same way as the simple activity. onCreate sets no content view, so the web view exists only
 * once setXmWebView has been called. It also offers progress-dialog helpers, and on destroy it
 * tears the web view down and drops its reference.
 */
package com.sdk.xmwebviewsdk.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sdk.xmwebviewsdk.utils.CommonUtils;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.io.File;

public class XMWebViewActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    /**
     * Every result branch works through this field. The file-chooser and cancel branches return
     * early while it is null.
     */
    public XMWebView xmWebView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // The request codes and their handling match XMSimpleWebViewActivity: deliver the Uris, or
        // null on cancel, and then clear the stored callback so it is answered only once.
        if (requestCode == 65534 && resultCode == Activity.RESULT_OK) {//H5选择本地文件返回
            if(xmWebView == null || xmWebView.getmUploadMessageForAndroid5() == null){
                return;
            }
            // A successful pick without data sends an empty array instead of null.
            Uri result = intent == null ? null : intent.getData();
            if(result != null){
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
            }else {
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[0]);
            }
            xmWebView.setmUploadMessageForAndroid5(null);
        }else if (requestCode == 65534 && resultCode == Activity.RESULT_CANCELED) {//H5选择本地文件取消
            // Unlike the simple activity, each cancel branch also returns when no web view has
            // been set.
            if(xmWebView == null || xmWebView.getmUploadMessageForAndroid5() == null){ return; }
            xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }else if (requestCode == 65532 && resultCode == Activity.RESULT_OK) {// 接收拍照请求的返回值
            try {
                if(xmWebView.getmUploadMessageForAndroid5() == null){
                    return ;
                }
                // The photo comes from the fixed path returned by CommonUtils.getPhotoPicturePath,
                // not from the Intent.
                File file=new File(CommonUtils.getPhotoPicturePath(XMWebViewActivity.this));
                Uri result = Uri.fromFile(file);
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                xmWebView.setmUploadMessageForAndroid5(null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == 65532 && resultCode == Activity.RESULT_CANCELED) {// 拍照取消
            if(xmWebView == null || xmWebView.getmUploadMessageForAndroid5() == null){ return; }
            xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }
        else if (requestCode == 65530 && resultCode == Activity.RESULT_OK) {// 接收拍摄视频请求的返回值
            try {
                if(xmWebView.getmUploadMessageForAndroid5() == null){
                    return ;
                }
                // The video Uri points at video.mp4 inside CommonUtils.getVideoDir. Any exception
                // is printed and leaves the callback set.
                String videoPath = CommonUtils.getVideoDir(XMWebViewActivity.this) + "/video.mp4";
                File file=new File(videoPath);
                Uri result = Uri.fromFile(file);
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                xmWebView.setmUploadMessageForAndroid5(null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == 65530 && resultCode == Activity.RESULT_CANCELED) {// 拍摄视频取消
            if(xmWebView == null || xmWebView.getmUploadMessageForAndroid5() == null){ return; }
            xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }
    }

    private void showProgress(String msg){
        // A new dialog is created only when none exists or the current one is hidden, so repeated
        // calls while one is showing keep that dialog.
        if(progressDialog == null || !progressDialog.isShowing()){
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
        }
    }

    private void dismissProgress(){
        // Dismisses only a dialog that is showing, so calling it with no dialog or a hidden one
        // does nothing.
        if(progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(xmWebView != null){
            // After destroying, the field is set to null so that later result callbacks hit the
            // null guards.
            xmWebView.onDestory();
            xmWebView = null;
        }
    }

    /**
     * Must be called before results arrive for them to reach the web view.
     */
    public void setXmWebView(XMWebView xmWebView) {
        this.xmWebView = xmWebView;
    }
}
