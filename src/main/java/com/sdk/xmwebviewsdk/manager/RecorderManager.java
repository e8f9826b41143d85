/*
 * Records microphone audio into AMR-NB files inside a directory that is fixed when the
 * process-wide singleton is first created. prepareAudio creates the directory if needed, picks a
 * random file name, then configures and starts a MediaRecorder and notifies the listener. release
 * frees the recorder but keeps the file; cancel releases and then deletes the current file.
 * mMediaRecorder and mCurrentFilePath together track the single recording in progress.
 */
package com.sdk.xmwebviewsdk.manager;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class RecorderManager {

    private static RecorderManager mInstance;
    private MediaRecorder mMediaRecorder;
    private String mDir;
    private String mCurrentFilePath;
    private AudioStateListener mAudioStateListener;

    private RecorderManager(String dir){
        mDir =dir;

    }

    /**
     * A random UUID plus ".amr", for example "<uuid>.amr", gives each recording its own file in
     * the same directory.
     */
    private String generateFileName(){
        String ext = "amr";
        return UUID.randomUUID().toString() + "."+ext;
    }

    /**
     * 提供对外的get方法，获取实例
     */
    public static synchronized RecorderManager getInstance(String dir){

        // Only the first call's dir is used. Later calls return the same instance and ignore their
        // argument.
        if(mInstance == null){
            mInstance = new RecorderManager(dir);
        }

        return mInstance;
    }

    /**
     * Can be called when nothing is recording: release does nothing and the null path skips the
     * delete. Clearing the path stops a second cancel from deleting again.
     */
    public void  cancel(){
        release();
        if(mCurrentFilePath != null){
            File file = new File(mCurrentFilePath);
            file.delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath(){
        return mCurrentFilePath;
    }

    public void prepareAudio()throws IOException {
        // A second call while a recording is active returns early. It creates no new file and does
        // not notify the listener again.
        if(mMediaRecorder != null){
            Log.i("HollySDK", "继续");
            return;
        }

        File dir = new File(mDir);
        if(!dir.exists()){
            dir.mkdirs();
        }
        String name = generateFileName();
        File file = new File(dir, name);

        mCurrentFilePath = file.getAbsolutePath();

        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setOutputFile(mCurrentFilePath);
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mMediaRecorder.setAudioSamplingRate(16000);
        //准备
        mMediaRecorder.prepare();
        //开始录音
        mMediaRecorder.start();

        // The listener is told only after start() returns. If prepare() or start() throws an
        // IOException, it is not called.
        if(mAudioStateListener != null){
            mAudioStateListener.wellPrepared();
        }

    }

    /**
     * 释放资源
     */
    public void release(){
        if(mMediaRecorder != null){
            // reset() puts the recorder back to idle before release() frees it. Setting the field
            // to null lets the next prepareAudio build a fresh recorder.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void setOnAudioStateListener(AudioStateListener audioStateListener){
        mAudioStateListener = audioStateListener;
    }

    public interface AudioStateListener{
        public void wellPrepared();
    }

}
