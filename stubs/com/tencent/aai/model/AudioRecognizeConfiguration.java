/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is recognised: AAIClient.startAudioRecognize answers at once with onFailure (a ClientException).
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
