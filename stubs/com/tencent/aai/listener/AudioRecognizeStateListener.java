/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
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
