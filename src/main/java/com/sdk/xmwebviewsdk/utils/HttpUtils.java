/*
 * Performs HTTP GET, POST, file download and multipart file upload with HttpURLConnection,
 * starting a new Thread for each call. Results are reported through the two nested callback
 * interfaces on that worker thread, so callers must switch threads before touching the UI, as
 * CommonUtils does with its Handler. Only status 200 counts as success; any other status, an
 * unreadable body or an exception leads to onFailure. Each method disconnects its connection in a
 * finally block, and the singleton holds no state besides itself.
 */
package com.sdk.xmwebviewsdk.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    public static HttpUtils mHttpUtils;


    private HttpUtils(){

    }

    /**
     * synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized HttpUtils getInstance(){
        if(mHttpUtils==null){
            mHttpUtils = new HttpUtils();
        }
        return mHttpUtils;
    }

    //流转字符串
    private String streamToString(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buf)) != -1) {
                baos.write(buf, 0,len);
            }
            baos.close();
            inputStream.close();
            byte[] result = baos.toByteArray();
            String resultPayload=new String(result);
            return resultPayload;
        }catch (Exception e){
            return null;
        }




    }



    //get请求
    public void requestGet(final String url, final HttpResponseCallback<String> httpResponseCallback){
        // There is no pooling: every call starts its own thread and connection.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) new URL(url).openConnection();
                    //设置请求头
                    urlConnection.setConnectTimeout(20000);
                    urlConnection.setReadTimeout(20000);
                    urlConnection.setUseCaches(true);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.addRequestProperty("Connection", "Keep-Alive");
                    urlConnection.connect();
                    if (urlConnection.getResponseCode() == 200){
                        String response = streamToString(urlConnection.getInputStream());
                        if(response!=null){
                            // onSuccess runs on this worker thread; an exception thrown inside it
                            // is caught below, which then calls onFailure as well.
                            httpResponseCallback.onSuccess(response);
                        }else{
                            Log.i("ServiceHttp","请求url失败1");
                            httpResponseCallback.onFailure();
                        }
                    }else{
                        Log.i("ServiceHttp","请求url失败2");
                        httpResponseCallback.onFailure();
                    }
                }catch (Exception e){
                    // String.valueOf turns a null message into "null", because Log.i does not
                    // accept a null message.
                    Log.i("ServiceHttp",String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    httpResponseCallback.onFailure();
                }finally {
                    if(urlConnection!=null){
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }


    //Post请求
    public void requestPost(final String url, final String content, final HttpResponseCallback<String> httpResponseCallback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;

                try {
                    // The body is encoded with the platform default charset and written after
                    // connect.
                    byte[] cotentByte = content.getBytes();
                    urlConnection = (HttpURLConnection) new URL(url).openConnection();
                    //设置请求头
                    urlConnection.setConnectTimeout(20000);
                    urlConnection.setReadTimeout(20000);
                    urlConnection.setDoOutput(true);
                    urlConnection.setDoInput(true);
                    urlConnection.setUseCaches(false);
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.connect();
                    // The body must be written and closed before getResponseCode, which completes
                    // the request and reads the status.
                    DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
                    outputStream.write(cotentByte);
                    outputStream.flush();
                    outputStream.close();

                    if (urlConnection.getResponseCode() == 200){
                        String response = streamToString(urlConnection.getInputStream());
                        if(response!=null){
                            httpResponseCallback.onSuccess(response);
                        }else{
                            httpResponseCallback.onFailure();
                        }
                    }else{
                        httpResponseCallback.onFailure();
                    }
                }catch (Exception e){
                    httpResponseCallback.onFailure();
                }finally {
                    if(urlConnection!=null){
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }


    //下载文件
    public void downloadFile(final String url, final String downPath, final HttpResponseFileCallback httpResponseFileCallback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) new URL(url).openConnection();
                    //设置请求头
                    urlConnection.setConnectTimeout(20000);
                    urlConnection.setReadTimeout(20000);
                    urlConnection.setUseCaches(true);
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.addRequestProperty("Connection", "Keep-Alive");
                    urlConnection.connect();
                    if (urlConnection.getResponseCode() == 200){
                        // The target file is created or truncated only after a 200 response. The
                        // nested finally blocks close the input and then the file even if a write
                        // or onProcess throws.
                        FileOutputStream fileOutputStream = new FileOutputStream(downPath);
                        try {
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            long length = 0;
                            // getContentLength returns -1 when the server sends no length, so
                            // count in onProcess can be -1.
                            long totalLength = urlConnection.getContentLength();
                            InputStream inputStream = urlConnection.getInputStream();
                            try {
                                while ((len =inputStream.read(buffer))!=-1){
                                    length = length+len;
                                    fileOutputStream.write(buffer,0,len);
                                    //返回下载进度
                                    httpResponseFileCallback.onProcess(length,totalLength);
                                }
                            } finally {
                                inputStream.close();
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                        // The success text is fixed and carries no response data.
                        httpResponseFileCallback.onSuccess("上传成功");
                    }else{
                        httpResponseFileCallback.onFailure();
                    }
                }catch (Exception e){
                    httpResponseFileCallback.onFailure();
                }finally {
                    if(urlConnection!=null){
                        urlConnection.disconnect();
                    }
                }
            }
        }).start();
    }

    //上传文件
    public void upLoadFile(final String url, final String filePath, final HttpResponseFileCallback httpResponseFileCallback){
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    File file = new File(filePath);
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setDoOutput(true);// 设置是否向connection输出，因为这个是post请求，参数要放在http正文内，因此需要设为true
                    conn.setDoInput(true);// 设置是否从httpUrlConnection读入，默认情况下是true;
                    conn.setUseCaches(false);// post请求不能使用缓存
                    // 设置请求头信息
                    conn.setConnectTimeout(20000);
                    conn.setReadTimeout(20000);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("connection", "Keep-Alive");
                    conn.setRequestProperty("Accept-Charset", "UTF-8");
                    // The boundary "*****" declared here must match the "--*****" delimiter lines
                    // written into the body below.
                    conn.setRequestProperty("Content-Type",
                            "multipart/form-data; boundary=*****");
                    DataOutputStream dos = new DataOutputStream(
                            conn.getOutputStream());
                    // the file goes in one form-data part between the boundary's delimiters
                    dos.writeBytes("--*****\r\n");
                    // The part header carries the file name encoded as UTF-8, followed by the
                    // blank line that separates it from the raw file bytes; no part Content-Type
                    // is sent.
                    dos.write(("Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n\r\n").getBytes("UTF-8"));

                    InputStream is = new FileInputStream(file);

                    // 获得文件大小
                    long totalFileSize = file.length();

                    // 每次上传值
                    int buffer_size = 1024;
                    // 已上传大小

                    long hasUploadSize = 0;
                    // 获得一次上传的字节码
                    byte[] buffer = new byte[buffer_size];
                    int len = -1;

                    DataInputStream in = new DataInputStream(is);
                    // Progress counts bytes written into the request stream against file.length().
                    // Example: a 2500-byte file reports 1024, 2048 and 2500 of 2500.
                    while ((len = in.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                        hasUploadSize = hasUploadSize + len;
                        httpResponseFileCallback.onProcess(hasUploadSize, totalFileSize);

                    }
                    // The leading CRLF ends the file data, and "--*****--" closes the multipart
                    // body.
                    dos.writeBytes("\r\n--*****--\r\n");
                    dos.flush();
                    dos.close();
                    is.close();

                    // Unlike the download method, a successful upload passes the server's response
                    // body to onSuccess.
                    if (conn.getResponseCode() == 200) {

                        // 上传成功
                        String response = streamToString(conn.getInputStream());
                        if (response!=null) {
                            // 返回成功结果
                            httpResponseFileCallback.onSuccess(response);
                        } else {
                            // 返回失败结果
                            httpResponseFileCallback.onFailure();
                        }
                    } else {
                        httpResponseFileCallback.onFailure();
                    }

                } catch (IOException e) {
                    httpResponseFileCallback.onFailure();
                }finally {
                    if(conn!=null){
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Callback for requests that return a text body; every use in these files has T as String.
     */
    public interface HttpResponseCallback<T> {
        void onSuccess(T obj);
        void onFailure();
    }

    /**
     * Callback shared by download and upload; onProcess may be called many times before exactly
     * one of onSuccess or onFailure.
     */
    public interface HttpResponseFileCallback{
        void onSuccess(String msg);
        void onFailure();
        //进度：已传输字节数与总字节数
        void onProcess(long progress,long count);

    }

}
