/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
 */
package com.tencent.aai.model;

public class AudioRecognizeConfiguration {
    /** Timing options are accepted and dropped. */
    public static class Builder {
        public Builder sliceTime(int sliceTime) {
            return this;
        }

        public Builder setSilentDetectTimeOut(boolean silentDetectTimeOut) {
            return this;
        }

        public Builder audioFlowSilenceTimeOut(int timeOut) {
            return this;
        }

        public Builder minVolumeCallbackTime(int time) {
            return this;
        }

        public AudioRecognizeConfiguration build() {
            return new AudioRecognizeConfiguration();
        }
    }
}
