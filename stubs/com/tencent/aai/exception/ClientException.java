/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
