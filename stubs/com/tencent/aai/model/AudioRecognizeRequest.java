/*
 * Stand-in for Tencent Cloud real-time speech recognition (com.tencent.aai), which no registry serves.
 * Nothing is understood: AAIClient.startAudioRecognize reads the request's PCM source and hands the listener, as
 * its "text", the length of the audio read so far (e.g. "[2.0 s]"), a slice a second and a segment at the end.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.PcmAudioDataSource;

public class AudioRecognizeRequest {
    private final PcmAudioDataSource pcmAudioDataSource;

    AudioRecognizeRequest(PcmAudioDataSource pcmAudioDataSource) {
        this.pcmAudioDataSource = pcmAudioDataSource;
    }

    public PcmAudioDataSource getPcmAudioDataSource() {
        return pcmAudioDataSource;
    }

    /** Recognition options are accepted and dropped. */
    public static class Builder {
        private PcmAudioDataSource pcmAudioDataSource;

        public Builder pcmAudioDataSource(PcmAudioDataSource source) {
            this.pcmAudioDataSource = source;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(pcmAudioDataSource);
        }
    }
}
