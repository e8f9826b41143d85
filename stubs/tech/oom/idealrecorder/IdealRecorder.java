/*
 * Small replacement for the app's voice recorder library (obfuscated as `oc.*`; its API matches
 * IdealRecorder, tech.oom.idealrecorder, JitPack only), on the platform's AudioRecord: start() records
 * PCM from the microphone on a background thread until stop() or the maximum time, then writes it as a
 * WAV file to the path set, and reports to the StatusListener on the main thread.
 */
package tech.oom.idealrecorder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IdealRecorder {
    public static final int ERROR_INIT = 1;
    public static final int ERROR_RECORDING = 2;

    private static volatile IdealRecorder instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private RecordConfig config = new RecordConfig();
    private long maxRecordTime = 60000;
    private String recordFilePath;
    private volatile StatusListener statusListener;
    /** The latest recording and its thread: a stop ends that recording only, never one started after it. */
    private Recording recording;
    private Thread thread;

    /** One recording's own flag: stopped by stop(), the maximum time or an error. */
    private static final class Recording {
        volatile boolean stopped;
    }

    public static IdealRecorder getInstance() {
        if (instance == null) {
            synchronized (IdealRecorder.class) {
                if (instance == null) {
                    instance = new IdealRecorder();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public IdealRecorder setRecordConfig(RecordConfig config) {
        this.config = config;
        return this;
    }

    public IdealRecorder setMaxRecordTime(long maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
        return this;
    }

    public IdealRecorder setRecordFilePath(String path) {
        this.recordFilePath = path;
        return this;
    }

    public IdealRecorder setStatusListener(StatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    /** Starts a recording; returns false if one is already running. */
    public synchronized boolean start() {
        if (recording != null && !recording.stopped) {
            return false;
        }
        final Recording current = new Recording();
        final Thread previous = thread;
        final RecordConfig cfg = config;
        final String path = recordFilePath;
        final long maxTime = maxRecordTime;
        recording = current;
        thread = new Thread(() -> {
            // the recording before, stopped, finishes first (it still holds the microphone)
            if (previous != null) {
                try {
                    previous.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            record(current, cfg, path, maxTime);
        }, "IdealRecorder");
        thread.start();
        return true;
    }

    public synchronized void stop() {
        if (recording != null) {
            recording.stopped = true;
        }
    }

    @SuppressLint("MissingPermission")
    private void record(Recording recording, RecordConfig cfg, String path, long maxTime) {
        int minBuffer = AudioRecord.getMinBufferSize(cfg.sampleRate, cfg.channelConfig, cfg.audioFormat);
        AudioRecord audioRecord = null;
        try {
            if (minBuffer > 0) {
                audioRecord = new AudioRecord(cfg.audioSource, cfg.sampleRate, cfg.channelConfig, cfg.audioFormat, minBuffer * 2);
            }
        } catch (RuntimeException e) {
            audioRecord = null;
        }
        if (audioRecord == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            if (audioRecord != null) {
                audioRecord.release();
            }
            recording.stopped = true;
            post(l -> l.onRecordError(ERROR_INIT, "AudioRecord could not be initialized"));
            return;
        }
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        byte[] buffer = new byte[minBuffer];
        long end = System.currentTimeMillis() + maxTime;
        try {
            audioRecord.startRecording();
            post(StatusListener::onStartRecording);
            while (!recording.stopped && System.currentTimeMillis() < end) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read < 0) {
                    final int code = read;
                    post(l -> l.onRecordError(ERROR_RECORDING, "AudioRecord read failed: " + code));
                    break;
                }
                pcm.write(buffer, 0, read);
            }
            audioRecord.stop();
        } catch (IllegalStateException e) {
            post(l -> l.onRecordError(ERROR_RECORDING, String.valueOf(e.getMessage())));
        } finally {
            audioRecord.release();
            recording.stopped = true;
        }
        post(StatusListener::onStopRecording);
        final byte[] data = pcm.toByteArray();
        post(l -> l.onRecordedAllData(data));
        if (path == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(wavHeader(cfg, data.length));
            out.write(data);
            post(l -> l.onFileSaveSuccess(path));
        } catch (IOException e) {
            post(l -> l.onFileSaveFailed(String.valueOf(e.getMessage())));
        }
    }

    private static byte[] wavHeader(RecordConfig cfg, int dataLength) {
        int channels = cfg.channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = cfg.audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        int byteRate = cfg.sampleRate * channels * bits / 8;
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[]{'R', 'I', 'F', 'F'}).putInt(36 + dataLength).put(new byte[]{'W', 'A', 'V', 'E'});
        b.put(new byte[]{'f', 'm', 't', ' '}).putInt(16).putShort((short) 1).putShort((short) channels);
        b.putInt(cfg.sampleRate).putInt(byteRate).putShort((short) (channels * bits / 8)).putShort((short) bits);
        b.put(new byte[]{'d', 'a', 't', 'a'}).putInt(dataLength);
        return b.array();
    }

    private interface Call {
        void on(StatusListener listener);
    }

    private void post(Call call) {
        mainHandler.post(() -> {
            StatusListener l = statusListener;
            if (l != null) {
                call.on(l);
            }
        });
    }

    /** Microphone, sample rate, channels and sample format of a recording. */
    public static class RecordConfig {
        int audioSource = MediaRecorder.AudioSource.MIC;
        int sampleRate = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        public RecordConfig setChannelConfig(int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public RecordConfig setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public RecordConfig setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }
    }
}
