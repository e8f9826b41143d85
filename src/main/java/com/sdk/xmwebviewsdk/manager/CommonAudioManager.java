/*
 * Gets the system AudioManager from the given Context and passes mute, speakerphone, audio-mode
 * and Bluetooth SCO requests straight through to it. The only extra logic is that turning SCO on
 * depends on a headset check in CommonUtils.
 */
package com.sdk.xmwebviewsdk.manager;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import com.sdk.xmwebviewsdk.utils.CommonUtils;

public class CommonAudioManager {

    private AudioManager mAudioManager;

    public CommonAudioManager(Context context){
        mAudioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isMicrophoneMute(){
        return mAudioManager.isMicrophoneMute();
    }

    public boolean isSpeakerphoneOn(){
        return mAudioManager.isSpeakerphoneOn();
    }

    public void setBluetoothSco(boolean on){
        if(on){
            // A request to turn SCO on is silently ignored when no Bluetooth headset is reported.
            // Turning it off always stops SCO, even if it was never started.
            if(CommonUtils.isBluetoothHeadsetConnected()){
                Log.i("YYtest", "开启蓝牙");
                // The SCO link is started first, and then audio is routed over it.
                mAudioManager.startBluetoothSco();
                mAudioManager.setBluetoothScoOn(true);
            }
        }else{
            Log.i("YYtest", "关闭蓝牙");
            mAudioManager.stopBluetoothSco();
            mAudioManager.setBluetoothScoOn(false);
        }
    }

    public void setMicrophoneMute(boolean on){
        mAudioManager.setMicrophoneMute(on);
    }

    /**
     * 设置android系统音频模式
     */
    public void setMode(int mode){
        if(mAudioManager != null){
            mAudioManager.setMode(mode);
        }
    }

    public void setSpeakerphoneOn(boolean on){
        mAudioManager.setSpeakerphoneOn(on);
    }

}
