/*
 * Stateless scan-complete listener that forwards the scanned path and its Uri, together with the
 * Recorder$RecordingRecord class and member names, to LibraryLambdas.libraryLambda.
 */
package androidx.camera.video;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class y_2 implements MediaScannerConnection.OnScanCompletedListener {
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        app.lambda.LibraryLambdas.libraryLambda("androidx.camera.video.Recorder$RecordingRecord", "lambda$initializeRecording$3", path, uri);
    }
}
