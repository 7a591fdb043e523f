/*
 * Supplies a no-argument callback that holds three captured values whose meaning depends on kind.
 * Kind 0 passes a coroutine scope, a mutable state and a text-field selection manager to
 * LibraryLambdas.libraryLambda under a context-menu member name and returns its result. Any other
 * kind closes a bottom sheet, then starts an activity-result launcher with a string array and
 * returns Unit.
 */
package androidx.compose.foundation.text;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ContextMenuAreaLambda implements Function0 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public ContextMenuAreaLambda(Object arg0, Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea$lambda$3$0", (CoroutineScope) this.arg0, (MutableState) this.arg1, (TextFieldSelectionManager) this.arg2);
            default:
                BottomSheetState2 bottomSheetState2 = (BottomSheetState2) this.arg0;
                // arg1 must be a ManagedActivityResultLauncher, not just any
                // ActivityResultLauncher, or this cast throws ClassCastException.
                ActivityResultLauncher activityResultLauncher = (ManagedActivityResultLauncher) this.arg1;
                String[] strArr = (String[]) this.arg2;
                // Dismiss runs before launch on every call, and if dismiss throws, the launcher is
                // not started.
                bottomSheetState2.dismiss();
                activityResultLauncher.launch(strArr);
                return Unit.INSTANCE;
        }
    }
}
