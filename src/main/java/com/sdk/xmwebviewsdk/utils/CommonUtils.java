/*
 * Opens the customer-service web page in XMSimpleWebViewActivity after a chain of HTTP lookups,
 * and also holds small Android helpers. startCloudServe calls initCloudUrl. For env 0 or 1,
 * initCloudUrl first runs requstDomain to fill HollyUrl.DOMAIN_URL and HollyUrl.UPLOAD_URL, then
 * runs requestCloudUrl to fetch the page address and append the caller's parameters; env 2 sets
 * those fields directly instead. These steps communicate only through static fields on HollyUrl,
 * so requestCloudUrl must run after DOMAIN_URL is set. Results arrive on HttpUtils worker threads
 * and are posted to mHandler before the activity is started. The remaining helpers cover
 * permissions, media directories, capture intents, screen metrics and Bluetooth headset state.
 */
package com.sdk.xmwebviewsdk.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.sdk.xmwebviewsdk.interf.HttpResponseCallBack;
import com.sdk.xmwebviewsdk.net.HollyUrl;
import com.sdk.xmwebviewsdk.ui.XMSimpleWebViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommonUtils {
    /**
     * Appended as the sdk_version query parameter to every WebRTC URL built by initWebRtcUrl.
     */
    public static String VERSION_2 ="1.3.6";//sdk版本

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * the class must first be touched on a thread with a Looper, normally the main thread;
     * otherwise construction throws.
     */
    public static Handler mHandler = new Handler();

    /* *
     * @Description 访问客服系统
     * @param context 上下文
     * @param env 环境
     * @param account 账户
     * @param chatId 渠道
     * @param parameter 参数对象
     * @param httpResponseCallBack 回调对象
     * @return void
     */
    public static void startCloudServe(Context context, int env , String account, String chatId, Map<String,String> parameter, HttpResponseCallBack<String> httpResponseCallBack){
        //初始域名动态请求
        initCloudUrl(env,account,chatId,parameter,new HttpResponseCallBack<String>() {
            // Receives the final page URL from requestCloudUrl on an HttpUtils worker thread, so
            // both the callback and startActivity are deferred to mHandler's thread.
            @Override
            public void onSuccess(final String path) {
                //跳回主线程
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The caller is told about success before the activity is launched, and
                        // the message is fixed text, not the URL.
                        httpResponseCallBack.onSuccess("初始化成功");
                        Intent intent =new Intent(context, XMSimpleWebViewActivity.class);
                        intent.putExtra("url",path);
                        // FLAG_ACTIVITY_NEW_TASK is required because context may be an application
                        // context rather than an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }

            // Every failure in the domain and page lookups arrives here as the generic failure
            // text, never the underlying cause.
            @Override
            public void onFailUre(final String msg) {
                //跳回主线程
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        httpResponseCallBack.onFailUre(msg);
                    }
                });
            }

        });
    }



    /* *
     * @Description 访问客服系统
     * @param context 上下文
     * @param account 账户
     * @param chatId 渠道
     * @param parameter 参数对象
     * @param themeColor 主题颜色
     * @param themeFontColor 主题颜色
     * @param env 环境 0生产 1测试
     * @return void
     */
    public static void startCloudServe(final Context context,int env ,final String account,
                                       final String chatId,
                                       final Map<String,String> parameter,
                                       final String themeColor,
                                       final String themeFontColor,
                                       final HttpResponseCallBack<String> callBack){
        // Runs the same lookup chain as the other overload; it differs only in the title and theme
        // extras it adds to the launch intent.
        initCloudUrl(env,account,chatId,parameter,new HttpResponseCallBack<String>() {
            @Override
            public void onSuccess(final String path) {
                //跳回主线程
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onSuccess("初始化成功");
                        Intent intent =new Intent(context, XMSimpleWebViewActivity.class);
                        intent.putExtra("url",path);
                        // Passed to XMSimpleWebViewActivity as the extras isShowTitle, themeColor
                        // and themeFontColor; the colour strings are forwarded unchanged.
                        intent.putExtra("isShowTitle",true);
                        intent.putExtra("themeColor",themeColor);
                        intent.putExtra("themeFontColor",themeFontColor);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailUre(final String msg) {
                //跳回主线程
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailUre(msg);
                    }
                });
            }

        });
    }



    /* *
     * @Description 获取webrtc地址并二次访问----账号体系1.0接口
     * @param activity 上下文
     * @param account 商户号
     * @param serviceNo 服务号
     * @param fromCID 客户id
     * @return void
     */
    public static void startWebRtc(final Activity activity, final String account, final String serviceNo, String fromCID){
        // The value must be one or more digits: "12345" passes, while "12a" and "" are rejected
        // with a toast and nothing is started.
        if(!fromCID.matches("[0-9]+")){
            Toast.makeText(activity, "fromCID参数必须是纯数字字符串", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without RECORD_AUDIO the method only requests it (request code 1, API 23 and up) and
        // returns. The caller must call startWebRtc again after the grant, because nothing here
        // resumes the launch.
        if(!CommonUtils.checkPermission(activity, Manifest.permission.RECORD_AUDIO)){
            if (Build.VERSION.SDK_INT >= 23){
                activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
            }
            return;
        }
        // Unlike startCloudServe, this URL is built locally with no network lookup, so the
        // activity starts synchronously.
        final String url=initWebRtcUrl(account,serviceNo,fromCID);
        Intent intent =new Intent(activity, XMSimpleWebViewActivity.class);
        intent.putExtra("url",url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /* *
     * @Description 拼接webrtc地址，以test-开头的账户使用测试地址
     * @param account 商户号
     * @param serviceNo 服务号
     * @param fromCID 客户id
     * @return String
     */
    public static String initWebRtcUrl(String account, String serviceNo, String fromCID){
        // Example: account "test-abc" becomes realAccount "abc" and uses the test base. replace
        // removes every "test-", not only the prefix, so "test-a-test-b" becomes "a-b". Values are
        // concatenated as given, without the Uri.encode used in requestCloudUrl.
        if(account.startsWith("test-")){
            String realAccount = account.replace("test-","");
            return HollyUrl.WEBRTCURL_TEST+"/clientPhone?account="+realAccount+"&serviceNo="+serviceNo+"&fromCID="+fromCID+"&sdk_version="+VERSION_2;
        }
        return HollyUrl.WEBRTCURL2+"/clientPhone?account="+account+"&serviceNo="+serviceNo+"&fromCID="+fromCID+"&sdk_version="+VERSION_2;
    }

    /* *
     * @Description 请求域名文件
     * @param env 环境 0生产 1测试
     * @param account 商户账号
     * @param chatId 渠道号
     * @param parameter 参数对象
     * @param httpResponseCallBack 回调
     * @return void
     */
    public static void initCloudUrl(int env , final String account, final String chatId, final Map<String,String> parameter, final HttpResponseCallBack<String> httpResponseCallBack){
        // 0 selects production and 1 selects test, both through the domain lookup; 2 skips that
        // lookup. Any other value matches no case, so no request is made and no callback is
        // invoked.
        switch (env){
            case 0:
            case 1:
                // requstDomain reads this field to build its request, so it must be set before
                // that call.
                HollyUrl.REQUESTDOMAINURL = env==0?"https://domain.service.example/commonInte":"https://domain-test.service.example/commonInte";
                requstDomain(account, new HttpResponseCallBack<String>() {
                    @Override
                    public void onSuccess(String obj) {
                        // Runs only after requstDomain has written DOMAIN_URL; the success text
                        // requstDomain returns is ignored.
                        requestCloudUrl(account, chatId, parameter,httpResponseCallBack);
                    }

                    @Override
                    public void onFailUre(String msg) {
                        // The specific failure is replaced by the same generic text used for every
                        // other failure.
                        httpResponseCallBack.onFailUre("初始化失败");
                    }
                });
                break;
            case 2:
                // env 2 fixes both endpoints here, so requestCloudUrl can run immediately with no
                // domain lookup.
                HollyUrl.DOMAIN_URL = "https://boe.service.example/commonInte";
                HollyUrl.UPLOAD_URL = "https://boe.service.example/open_platform/uploadVoiceFile";
                requestCloudUrl(account, chatId, parameter,httpResponseCallBack);
                break;
        }

    }


    /* *
     * @Description 通过域名文件访问客服地址
     * @param account 商户账号
     * @param chatId 渠道号
     * @param parameter 参数对象
     * @param httpResponseCallBack 回调
     * @return void
     */
    public static void requestCloudUrl(final String account, final String chatId,final Map<String,String> parameter, final HttpResponseCallBack<String> httpResponseCallBack){
        // The flag=401 request sends the account and channel. The logged copy of the URL below
        // leaves out the md5 parameter.
        String url = HollyUrl.DOMAIN_URL+"?"+"md5=YOUR_MD5_KEY&flag=401&accountId="+account+"&chatId="+chatId;
        Log.i("ServiceSDK","requestCloudUrl====>url="+HollyUrl.DOMAIN_URL+"?flag=401&accountId="+account+"&chatId="+chatId);
        HttpUtils.getInstance().requestGet(url, new HttpUtils.HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    final JSONObject jsonObject = new JSONObject(obj);
                    // Success requires "success" to be true and a non-empty "interface". A missing
                    // key makes getBoolean or getString throw JSONException, which the catch below
                    // turns into the generic failure.
                    if (jsonObject.getBoolean("success")){
                        if (!TextUtils.isEmpty(jsonObject.getString("interface"))){
                            String baseUrl = jsonObject.getString("interface");
                            if(parameter!=null){
                                // Each entry is appended in map iteration order, using "?" for the
                                // first and "&" afterwards. Example: base "p" with {a:"1", b:"x
                                // y"} becomes "p?a=1&b=x%20y". Values that are null or the literal
                                // text "null" are skipped, and keys are not encoded.
                                for(Map.Entry<String,String> entry:parameter.entrySet()){
                                    if(entry.getValue()!=null && !entry.getValue().equals("null")){
                                        baseUrl = baseUrl.contains("?")?baseUrl+"&"+entry.getKey()+"="+Uri.encode(entry.getValue()):baseUrl+"?"+entry.getKey()+"="+Uri.encode(entry.getValue());
                                    }
                                }
                            }
                            Log.i("YYtest","newUrl="+baseUrl);
                            // The callback runs on the HttpUtils worker thread; startCloudServe
                            // handles the move to the main thread.
                            httpResponseCallBack.onSuccess(baseUrl);
                            return;
                        }else{
                            httpResponseCallBack.onFailUre("初始化失败");
                            return;
                        }
                    }else{
                        httpResponseCallBack.onFailUre("初始化失败");
                        return;
                    }
                } catch (Exception e) {
                    httpResponseCallBack.onFailUre("初始化失败");
                }
            }

            @Override
            public void onFailure() {
                httpResponseCallBack.onFailUre("初始化失败");
            }
        });
    }



    /* *
     * @Description 请求域名文件
     * @param account 商户账号
     * @param httpResponseCallBack 回调
     * @return void
     */
    public static void requstDomain(final String account, final HttpResponseCallBack<String> httpResponseCallBack){
        // The flag=414 request asks which node and base address serve this account; its result is
        // stored in HollyUrl rather than returned.
        String url = HollyUrl.REQUESTDOMAINURL +"?"+"flag=414&md5=YOUR_MD5_KEY"+"&accountId="+account;
        Log.i("ServiceSDK","requstDomain====>url="+HollyUrl.REQUESTDOMAINURL+"?flag=414&accountId="+account);
        HttpUtils.getInstance().requestGet(url, new HttpUtils.HttpResponseCallback<String>() {
            @Override
            public void onSuccess(String obj) {
                try {
                    final JSONObject jsonObject = new JSONObject(obj);
                    if (jsonObject.getBoolean("success")){
                        // The emptiness test uses the string form of "data", which is then read as
                        // an object; a non-object value throws and ends in the generic failure.
                        if (!TextUtils.isEmpty(jsonObject.getString("data"))){
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            // "node" must be non-empty. "nodeUrl" must exist, but its value is
                            // used only when it is non-empty.
                            if (!TextUtils.isEmpty(dataObject.getString("node"))){
                                String domain="";
                                if (!TextUtils.isEmpty(dataObject.getString("nodeUrl"))){
                                    domain =dataObject.getString("nodeUrl");
                                }
                                String node = dataObject.getString("node");
                                // The join always yields exactly one slash: a nodeUrl ending in
                                // "/" gets "commonInte" appended, and any other gets
                                // "/commonInte".
                                if(domain.endsWith("/")){
                                    HollyUrl.DOMAIN_URL=domain+"commonInte";
                                }else{
                                    HollyUrl.DOMAIN_URL=domain+"/commonInte";
                                }
                                //设置语音上传路径
                                if("test".equals(node)){
                                    HollyUrl.UPLOAD_URL="https://im-test.service.example/open_platform/uploadVoiceFile";
                                }else{
                                    HollyUrl.UPLOAD_URL="https://im.service.example/open_platform/uploadVoiceFile";
                                }
                                httpResponseCallBack.onSuccess("请求成功");
                                return;
                            }
                            // Reached when "node" is empty; unlike the sibling branches it has no
                            // return, but nothing follows it.
                            httpResponseCallBack.onFailUre("初始化失败");
                        }else{
                            httpResponseCallBack.onFailUre("初始化失败");
                            return;
                        }
                    }else{
                        httpResponseCallBack.onFailUre("初始化失败");
                        return;
                    }
                } catch (Exception e) {
                    httpResponseCallBack.onFailUre("初始化失败");
                }
            }

            @Override
            public void onFailure() {
                httpResponseCallBack.onFailUre("初始化失败");
            }
        });
    }



    //打印Toast
    public static void showToast(Context context, String text){
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /*****
     * 获取指定的颜色
     * @param id
     * @return
     */
    public static int getColor(Context context,int id){
        return context.getResources().getColor(id);
    }

    //将dip转成px
    public static int dip2px(Context context,float dipValues){
        // Adding 0.5 before truncation rounds positive results to the nearest pixel. Example:
        // density 2.75 and 10dp gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (int)(dipValues*(context.getResources().getDisplayMetrics().density)+0.5f);
    }

    //获取屏幕的宽度
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics =context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    //获取屏幕的高度
    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics =context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }


    //检测sd卡是否正常
    public static boolean isExistSD(){
        // Returns true only for MEDIA_MOUNTED; read-only or removed storage returns false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //检测权限是否授予
    public static boolean checkPermission(Context context, String permission) {
        // Below API 23 permissions are granted at install time, so the method reports them as
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return  false;
            }
        }
        return true;
    }

    //检测权限是否全部授予
    public static boolean checkPermission(Context context, String[] ary) {
        // Returns false if any entry in ary is not granted. An empty array, or any array below API
        // 23, returns true. Only the size of the collected list is used.
        boolean flag = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> list = new ArrayList<>();
            for(int i=0;i< ary.length;i++){
                String permission = ary[i];
                int result = ContextCompat.checkSelfPermission(context, permission);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    list.add(permission);
                }
            }
            if(list.size()!=0){
                flag = false;
            }
        }
        return flag;
    }

    //获取音乐目录
    public static String getAudioDir(Context mContext){
        // Uses the app-specific music directory and creates it if absent; the path is returned
        // even if mkdirs fails.
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    //获取视频目录
    public static String getVideoDir(Context mContext){
        File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    //获取图片的目录
    public static String getPicturePath(Context mContext) throws Exception {
        // Unlike getAudioDir and getVideoDir, this method checks storage state first and throws
        // instead of returning a path when storage is not mounted.
        String dir = "";
        if (CommonUtils.isExistSD()) {
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());
            if (!file.exists()) {
                file.mkdirs();
            }
            dir = file.getAbsolutePath();
        }else{
            throw new Exception("暂无SD卡");
        }
        return dir;
    }

    //获取照片的文件路径(包含文件名)
    public static String getPhotoPicturePath(Context mContext) throws Exception{
        // The file name is fixed, so each capture to this path overwrites the previous photo.
        String filePath = new File(CommonUtils.getPicturePath(mContext)).getAbsolutePath()+"/photo.jpg";
        return filePath;
    }


    //获取拍照的intent
    public static Intent getPhotoIntent(Context mContext,String filePath){
        Intent intent = null;
        //判断当前API版本
        if(Build.VERSION.SDK_INT>=  Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName()+".xmwebviewsdk.fileprovider", new File(filePath));
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }else {
            // Before API 24 a plain file Uri is accepted by the camera app.
            Uri uri = Uri.fromFile(new File(filePath));
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent = intent1;
        }
        return intent;
    }

    //获取录像的intent
    public static Intent getVideoIntent(Context mContext){
        Intent intent = null;
        //判断当前API版本
        if(Build.VERSION.SDK_INT>=  Build.VERSION_CODES.N) {
            // Records to a fixed video.mp4 in getVideoDir, overwriting it each time. Quality 1
            // asks for high quality, and the duration limit is 15 seconds.
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName()+".xmwebviewsdk.fileprovider", new File(getVideoDir(mContext),"video.mp4"));
            intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }else {
            Uri uri = Uri.fromFile(new File(getVideoDir(mContext), "video.mp4"));
            Intent intent1 = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent1.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent1.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
            intent = intent1;
        }
        return intent;
    }

    /* *
     * @Description 检测蓝牙的链接状态
     * @return boolean
     */
    public static boolean isBluetoothHeadsetConnected() {
        // getDefaultAdapter returns null on devices without Bluetooth, and the short-circuit stops
        // there. Reading the profile state requires the app's Bluetooth permission.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()
                && mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET) == BluetoothHeadset.STATE_CONNECTED;
    }


}
