/*
 * Asks the media scanner to index one file and reports when it is done. The constructor connects,
 * onMediaScannerConnected starts the scan of filePath, and onScanCompleted disconnects and calls
 * the listener. Each instance scans once, since connection is set to null after the scan.
 */
package com.prinerix.ailover.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {

    public MediaScannerConnection connection;
    public final String filePath;
    public final ScanFinishListener listener;

    public MediaScanHelper(@Nullable Context context, @NonNull final String filePath, @Nullable ScanFinishListener l) {
        this.filePath = filePath;
        this.listener = l;

        connection = new MediaScannerConnection(context, this);
        connection.connect();
    }


    @Override
    public void onMediaScannerConnected() {
        // A null MIME type lets the scanner infer the type from the file extension.
        connection.scanFile(filePath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        connection.disconnect();
        connection = null;

        if (listener != null) {
            listener.onScanFinish();
        }
    }

    public interface ScanFinishListener {
        public void onScanFinish();
    }
}
