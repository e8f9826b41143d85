/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
 */
package com.tencent.aai.model;

public class AudioRecognizeResult {
    private final String text;

    AudioRecognizeResult(String text) {
        this.text = text;
    }

    /** The result for seconds of audio. */
    public static AudioRecognizeResult ofSeconds(double seconds) {
        return new AudioRecognizeResult(String.format(java.util.Locale.ROOT, "[%.1f s]", seconds));
    }

    public String getText() {
        return text;
    }
}
