/*
 * Runs one deferred call on its target by kind: kind 0 asks a Recorder to try servicing a pending
 * recording, kind 1 goes through LibraryLambdas.libraryMember on a BufferedAudioStream, and any
 * other kind updates a CustomMaterial3Switch.
 */
package androidx.camera.video;

import androidx.camera.video.internal.audio.BufferedAudioStream;

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui.CustomMaterial3Switch;

public final class j implements Runnable {
    public final int kind;
    public final Object target;

    public j(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Recorder) target).tryServicePendingRecording();
                return;
            case 1:
                app.lambda.LibraryLambdas.libraryMember((BufferedAudioStream) target, "lambda$stop$1");
                return;
            default: {
                CustomMaterial3Switch customMaterial3Switch = (CustomMaterial3Switch) target;
                int state = CustomMaterial3Switch.DEFAULT_STATE;
                // Passes false to updateState on the switch each time this branch runs.
                customMaterial3Switch.updateState(false);
                return;
            }
        }
    }
}
