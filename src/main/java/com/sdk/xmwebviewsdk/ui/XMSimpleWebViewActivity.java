/*
 * Shows one web page in an XMWebView, set up from the launching Intent's url, isShowTitle,
 * themeColor and themeFontColor extras. onCreate reads the extras and then initView wires up the
 * title bar, the network-error view and a callback. onActivityResult passes file-chooser, photo
 * and video results to the web view's pending upload callback. MyWebviewCallBack reads WebRTC
 * event JSON from the page and either shows a retry dialog or finishes the activity. onDestroy
 * detaches that callback before destroying the web view.
 */
package com.sdk.xmwebviewsdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.xmwebviewsdk.R;
import com.sdk.xmwebviewsdk.interf.OnComfirmDialogClickListener;
import com.sdk.xmwebviewsdk.interf.WebviewCallBack;
import com.sdk.xmwebviewsdk.utils.CommonUtils;
import com.sdk.xmwebviewsdk.view.TitileView;
import com.sdk.xmwebviewsdk.view.XMWebView;
import com.sdk.xmwebviewsdk.view.dialog.ComfirmDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class XMSimpleWebViewActivity extends Activity {
    /**
     * Reads url, isShowTitle and the two colours, so it must run after onCreate has set them and
     * after setContentView.
     */
    private void initView(){
        titileView = (TitileView) findViewById(R.id.titleView);
        xmWebView = (XMWebView) findViewById(R.id.mWebView);

        titileView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);

        // Color.parseColor throws on a malformed string, and the empty catch swallows it. Because
        // both colours share one try, a bad background colour also means the font colour is
        // skipped.
        try {
            if(!TextUtils.isEmpty(themeColor)){
                titileView.setBackgroundColor(Color.parseColor(themeColor));
            }
            if(!TextUtils.isEmpty(themeFontColor)){
                titileView.setFontColor(Color.parseColor(themeFontColor));
            }
        }catch (Exception ex){

        }

        xmWebView.loadUrl(url);

        // The parent is passed with attachToRoot false, so layout params are resolved against the
        // web view but the view is not added here. setNetErrorView receives it unattached.
        View errView = LayoutInflater.from(XMSimpleWebViewActivity.this).inflate(R.layout.view_net_error, xmWebView, false);
        TextView tv_try_again = (TextView)errView.findViewById(R.id.tv_reload_htmlWebView);
        tv_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xmWebView.setNetNormalView();
            }
        });
        xmWebView.setNetErrorView(errView);

        xmWebView.setWebviewCallback(new MyWebviewCallBack());

        // The whole title bar acts as a back control: any tap on it finishes the activity.
        titileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XMSimpleWebViewActivity.this.finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Each branch matches the request code its comment names (file chooser, photo, video). It
        // hands a Uri array, or null on cancel, to the stored callback and then clears it, so each
        // pending upload is answered at most once.
        if (requestCode == 65534 && resultCode == Activity.RESULT_OK) {//H5选择本地文件返回
            if(xmWebView == null || xmWebView.getmUploadMessageForAndroid5() == null){
                return;
            }
            // A successful pick that carries no data sends an empty array. The page gets an empty
            // selection rather than null.
            Uri result = intent == null ? null : intent.getData();
            if(result != null){
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
            }else {
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[0]);
            }
            xmWebView.setmUploadMessageForAndroid5(null);
        }else if (requestCode == 65534 && resultCode == Activity.RESULT_CANCELED) {//H5选择本地文件取消
            if(xmWebView.getmUploadMessageForAndroid5() != null) xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }else if (requestCode == 65532 && resultCode == Activity.RESULT_OK) {// 接收拍照请求的返回值
            try {
                if(xmWebView.getmUploadMessageForAndroid5() == null){
                    return ;
                }
                // The photo Uri is built from the fixed path returned by
                // CommonUtils.getPhotoPicturePath, not from the Intent. The capture request must
                // therefore write to that same path.
                File file=new File(CommonUtils.getPhotoPicturePath(XMSimpleWebViewActivity.this));
                Uri result = Uri.fromFile(file);
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                xmWebView.setmUploadMessageForAndroid5(null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == 65532 && resultCode == Activity.RESULT_CANCELED) {// 拍照取消
            if(xmWebView.getmUploadMessageForAndroid5() != null) xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }
        else if (requestCode == 65530 && resultCode == Activity.RESULT_OK) {// 接收拍摄视频请求的返回值
            try {
                if(xmWebView.getmUploadMessageForAndroid5() == null){
                    return ;
                }
                // Like the photo case, the video Uri is built from a fixed path: the name
                // video.mp4 inside CommonUtils.getVideoDir, e.g. "<videoDir>/video.mp4".
                String videoPath = CommonUtils.getVideoDir(XMSimpleWebViewActivity.this) + "/video.mp4";
                File file=new File(videoPath);
                Uri result = Uri.fromFile(file);
                xmWebView.getmUploadMessageForAndroid5().onReceiveValue(new Uri[]{result});
                xmWebView.setmUploadMessageForAndroid5(null);
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == 65530 && resultCode == Activity.RESULT_CANCELED) {// 拍摄视频取消
            if(xmWebView.getmUploadMessageForAndroid5() != null) xmWebView.getmUploadMessageForAndroid5().onReceiveValue(null);
            xmWebView.setmUploadMessageForAndroid5(null);
        }
    }

    private TitileView titileView;
    private XMWebView xmWebView;

    private String url;
    private boolean isShowTitle;
    private String themeColor, themeFontColor;

    /**
     * Each override calls the base WebviewCallBack method first and then updates this activity.
     */
    public class MyWebviewCallBack extends WebviewCallBack{

        /**
         * The private constructor means only this activity creates the callback, once, in
         * initView.
         */
        private MyWebviewCallBack() {}

        @Override
        public void onWebrtcEvent(String resultJson) {
            super.onWebrtcEvent(resultJson);
            try{
                // resultJson must be a JSON object with a string eventType. Bad JSON or a missing
                // key raises JSONException, which ends in the toast below.
                JSONObject jsonObject = new JSONObject(resultJson);
                String eventType = jsonObject.getString("eventType");
                /**clientInitResult**/
                /**callInvite**/
                /**callAccepted**/
                /**callTerminated**/
                /**callBye**/
                /**callDTMF**/
                /**clientShutDown**/
                if("clientInitResult".equals(eventType)){
                    //初始化结果
                    String message = jsonObject.getString("message");
                    // Both message and errorCode must be present, or the toast path runs instead
                    // of the dialog.
                    String errorCode = jsonObject.getString("errorCode");
                    // Any errorCode other than "0000" shows the dialog. The left button dismisses
                    // it and finishes the activity; the right button dismisses it and reloads the
                    // web view.
                    if(!"0000".equals(errorCode)){
                        ComfirmDialog dialog = new ComfirmDialog(XMSimpleWebViewActivity.this, "提示", message, "退出", "重新加载", new OnComfirmDialogClickListener() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                                XMSimpleWebViewActivity.this.finish();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                dialog.dismiss();
                                xmWebView.reload();
                            }
                        });
                        dialog.show();
                    }

                }
                // The event checks are separate ifs, but eventType holds one string, so at most
                // one branch acts.
                if("callInvite".equals(eventType) || "callAccepted".equals(eventType) || "callTerminated".equals(eventType)){
                    // 这些事件不做处理
                }
                if("callBye".equals(eventType)){
                    //对方挂断
                    Log.i("YYtest", "callBye");
                    // callBye and clientShutDown both end the activity. onDestroy then detaches
                    // this callback from the web view.
                    XMSimpleWebViewActivity.this.finish();
                }
                if("callDTMF".equals(eventType)){
                    String message = jsonObject.getString("message");
                }
                if("clientShutDown".equals(eventType)){
                    //客户端关闭， 需要finish
                    Log.i("YYtest", "clientShutDown");
                    XMSimpleWebViewActivity.this.finish();
                }

            }catch (JSONException e){
                CommonUtils.showToast(XMSimpleWebViewActivity.this, "事件解析失败");
            }
        }

        @Override
        public void setTitle(String title) {
            super.setTitle(title);

            // titileView is always set here, because initView assigns it before it creates this
            // callback.
            titileView.setTitle(title);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web_view);

        //传入的url
        url = getIntent().getStringExtra("url");
        //是否显示标题头
        isShowTitle = getIntent().getBooleanExtra("isShowTitle", false);
        //主题色
        themeColor = TextUtils.isEmpty(getIntent().getStringExtra("themeColor")) ?
                        "" : getIntent().getStringExtra("themeColor");
        //主题字体颜色
        themeFontColor =  !TextUtils.isEmpty(getIntent().getStringExtra("themeFontColor")) ?
                getIntent().getStringExtra("themeFontColor") : "";
        // themeColor and themeFontColor are already "" when their extras are missing, so
        // initView's isEmpty checks skip parsing them. isShowTitle defaults to false, which hides
        // the title bar unless asked for.
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(xmWebView != null){
            // Clearing the callback before onDestory means events raised during teardown no longer
            // reach MyWebviewCallBack.
            xmWebView.setWebviewCallback(null);
            xmWebView.onDestory();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(xmWebView != null){
            // Permission results are passed to the web view so that it can finish the request it
            // started.
            xmWebView.requestPermissionsResultCallBack(requestCode, permissions, grantResults);
        }
    }
}
