/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
 */
package com.tencent.aai;

import android.content.Context;

import com.tencent.aai.audio.data.PcmAudioDataSource;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

public class AAIClient {
    /** Samples a second of the 16 kHz PCM that the app records. */
    private static final int SAMPLE_RATE = 16000;

    private volatile boolean stopped;
    /** A released client recognises nothing more. */
    private volatile boolean released;

    public AAIClient(Context context, int appId, int projectId, String secretId, String secretKey, String token) {
    }

    /** Runs on the caller's thread until stopAudioRecognize or the end of the source. */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        if (released) return;
        stopped = false;
        PcmAudioDataSource source = request.getPcmAudioDataSource();
        try {
            source.start();
        } catch (ClientException e) {
            resultListener.onFailure(request, e, null, null);
            return;
        }
        stateListener.onStartRecord(request);
        short[] buffer = new short[Math.max(1, source.maxLengthOnceRead())];
        long samples = 0;
        int seq = 0;
        while (!stopped) {
            int read = source.read(buffer, buffer.length);
            if (read < 0) break;
            if (read == 0) continue;
            stateListener.onNextAudioData(buffer, read);
            samples += read;
            if (samples / SAMPLE_RATE > seq) {
                resultListener.onSliceSuccess(request, AudioRecognizeResult.ofSeconds((double) samples / SAMPLE_RATE), seq++);
            }
        }
        source.stop();
        AudioRecognizeResult result = AudioRecognizeResult.ofSeconds((double) samples / SAMPLE_RATE);
        resultListener.onSegmentSuccess(request, result, seq);
        resultListener.onSuccess(request, result.getText());
        stateListener.onStopRecord(request);
    }

    public void stopAudioRecognize() {
        stopped = true;
    }

    public void release() {
        released = true;
        stopped = true;
    }
}
