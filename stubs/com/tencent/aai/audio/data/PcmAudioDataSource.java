/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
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
