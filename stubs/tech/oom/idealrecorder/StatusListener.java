/*
 * Small replacement for the app's voice recorder library (obfuscated as `oc.*`; its API matches
 * IdealRecorder, tech.oom.idealrecorder, JitPack only), on the platform's AudioRecord: callbacks of a
 * recording, all on the main thread. Each does nothing unless overridden.
 */
package tech.oom.idealrecorder;

public abstract class StatusListener {
    public void onStartRecording() {
    }

    public void onStopRecording() {
    }

    public void onRecordError(int code, String errorMsg) {
    }

    /** All PCM bytes recorded, once the recording has stopped. */
    public void onRecordedAllData(byte[] arr) {
    }

    public void onFileSaveSuccess(String fileUri) {
    }

    public void onFileSaveFailed(String error) {
    }
}
