package com.sdk.xmwebviewsdk.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;

import com.sdk.xmwebviewsdk.interf.WebviewCallBack;
import com.sdk.xmwebviewsdk.utils.CommonUtils;

/**
 * The WebView that shows the customer-service page. It tells its WebviewCallBack the page title
 * and the WebRTC events that the page posts through the JavaScript bridge "xmWebView"
 * (webrtcEvent(json)); it covers itself with the host's error view when the page fails to load;
 * and it answers the page's file inputs: a plain input opens the system file picker (request code
 * 65534), a capture input the camera for a photo (65532) or a video (65530), asking for the camera
 * permission first. The host activity hands the picked file back through
 * getmUploadMessageForAndroid5 in its onActivityResult, and the permission answer through
 * requestPermissionsResultCallBack.
 */
public class XMWebView extends WebView {

    public static final int REQUEST_CODE_FILE = 65534;
    public static final int REQUEST_CODE_PHOTO = 65532;
    public static final int REQUEST_CODE_VIDEO = 65530;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 65528;
    private static final String JS_BRIDGE = "xmWebView";

    private ValueCallback<Uri[]> mUploadMessageForAndroid5;
    private WebviewCallBack webviewCallback;
    private View netErrorView;
    private int pendingRequestCode;

    public XMWebView(Context context) {
        this(context, null);
    }

    public XMWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                hideNetErrorView();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    showNetErrorView();
                }
            }
        });

        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webviewCallback != null) {
                    webviewCallback.setTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return chooseFile(filePathCallback, fileChooserParams);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // the call page asks for the microphone, which the host checked before opening it
                for (String resource : request.getResources()) {
                    if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                        request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                        return;
                    }
                }
                request.deny();
            }
        });

        addJavascriptInterface(new JsBridge(), JS_BRIDGE);
    }

    private class JsBridge {
        @JavascriptInterface
        public void webrtcEvent(final String resultJson) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (webviewCallback != null) {
                        webviewCallback.onWebrtcEvent(resultJson);
                    }
                }
            });
        }
    }

    private boolean chooseFile(ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams params) {
        if (!(getContext() instanceof Activity)) {
            return false;
        }
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
        }
        mUploadMessageForAndroid5 = callback;
        String[] acceptTypes = params.getAcceptTypes();
        String accept = acceptTypes != null && acceptTypes.length > 0 ? acceptTypes[0] : "";
        if (!params.isCaptureEnabled()) {
            startChooser(REQUEST_CODE_FILE, accept);
            return true;
        }
        int requestCode = accept.startsWith("video") ? REQUEST_CODE_VIDEO : REQUEST_CODE_PHOTO;
        if (Build.VERSION.SDK_INT >= 23 && !CommonUtils.checkPermission(getContext(), Manifest.permission.CAMERA)) {
            pendingRequestCode = requestCode;
            ((Activity) getContext()).requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA_PERMISSION);
            return true;
        }
        startChooser(requestCode, accept);
        return true;
    }

    private void startChooser(int requestCode, String accept) {
        Activity activity = (Activity) getContext();
        try {
            Intent intent;
            if (requestCode == REQUEST_CODE_PHOTO) {
                intent = CommonUtils.getPhotoIntent(activity, CommonUtils.getPhotoPicturePath(activity));
            } else if (requestCode == REQUEST_CODE_VIDEO) {
                intent = CommonUtils.getVideoIntent(activity);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(TextUtils.isEmpty(accept) ? "*/*" : accept);
            }
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // no SD card, no file provider or no app to pick with: the page gets no file
            CommonUtils.showToast(activity, e.getMessage());
            cancelUpload();
        }
    }

    private void cancelUpload() {
        if (mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(null);
            mUploadMessageForAndroid5 = null;
        }
    }

    /** The host's onRequestPermissionsResult: a granted camera goes on to the capture that asked for it. */
    public void requestPermissionsResultCallBack(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE_CAMERA_PERMISSION || pendingRequestCode == 0) {
            return;
        }
        int pending = pendingRequestCode;
        pendingRequestCode = 0;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startChooser(pending, "");
        } else {
            cancelUpload();
        }
    }

    public ValueCallback<Uri[]> getmUploadMessageForAndroid5() {
        return mUploadMessageForAndroid5;
    }

    public void setmUploadMessageForAndroid5(ValueCallback<Uri[]> uploadMessage) {
        mUploadMessageForAndroid5 = uploadMessage;
    }

    public void setWebviewCallback(WebviewCallBack callback) {
        webviewCallback = callback;
    }

    /** The view shown over the page when it fails to load. */
    public void setNetErrorView(View view) {
        netErrorView = view;
    }

    private void showNetErrorView() {
        if (netErrorView == null || netErrorView.getParent() != null) {
            return;
        }
        addView(netErrorView, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
    }

    private void hideNetErrorView() {
        if (netErrorView != null && netErrorView.getParent() == this) {
            removeView(netErrorView);
        }
    }

    /** Takes the error view away and loads the page again. */
    public void setNetNormalView() {
        hideNetErrorView();
        reload();
    }

    public void onDestory() {
        cancelUpload();
        webviewCallback = null;
        stopLoading();
        removeJavascriptInterface(JS_BRIDGE);
        removeAllViews();
        destroy();
    }
}
