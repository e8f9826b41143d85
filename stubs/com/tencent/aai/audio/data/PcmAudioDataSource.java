/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is recognised: AAIClient.startAudioRecognize answers at once with onFailure (a ClientException).
 */
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

/** A source of 16-bit PCM samples for recognition (the app may supply its own recording). */
public interface PcmAudioDataSource {
    void start() throws ClientException;

    /** Reads up to length samples into audioPcmData; returns how many were read, or a negative value at the end. */
    int read(short[] audioPcmData, int length);

    void stop();

    int maxLengthOnceRead();
}
