/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is recognised: AAIClient.startAudioRecognize answers at once with onFailure (a ClientException).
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
