/*
 * Asks the Android media scanner to index one file and passes the resulting content URI to a
 * listener. The constructor connects at once, but scanning begins only in onMediaScannerConnected.
 * onScanCompleted disconnects before calling back, so each helper handles a single file.
 */
package app.elevator.call.presenter;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * @desc 媒体扫描接口
 */
public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection scanner;
    public MediaScanHelper.ScanCompleteListener callback;
    public File file;

    public interface ScanCompleteListener {
        /**
         * @param uri 扫描完成后文件的URI
         */
        void onScanned(Uri uri);
    }

    public MediaScanHelper(Context context, File file, MediaScanHelper.ScanCompleteListener callback) {
        this.callback = callback; //扫描完成之后返回的callback
        this.file = file;//需要被扫描的文件
        scanner = new MediaScannerConnection(context, this);
        scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        //扫描文件
        scanner.scanFile(file.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnecting before the callback releases the connection even if the listener throws.
        // The uri passed on can be null when the scan failed.
        scanner.disconnect();
        //返回扫描的URI
        callback.onScanned(uri);
    }
}
