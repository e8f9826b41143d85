/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is recognised: AAIClient.startAudioRecognize answers at once with onFailure (a ClientException).
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onStopRecord(AudioRecognizeRequest request);

    void onSilentDetectTimeOut();

    void onNextAudioData(short[] data, int size);
}
