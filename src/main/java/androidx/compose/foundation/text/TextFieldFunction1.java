/*
 * Adapts three captured values into a one-argument callback for three unrelated library bodies,
 * and kind chooses among them. Each branch casts the captures to its own types. It also casts the
 * call argument to a drawing scope, a context-menu builder scope or a Throwable. It then passes
 * them with a class name and member name to LibraryLambdas.libraryLambda and returns its result.
 */
package androidx.compose.foundation.text;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class TextFieldFunction1 implements Function1 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The constructor takes kind third, between arg1 and arg2, unlike the field order.
     */
    public TextFieldFunction1(Object arg0, Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The captured text field state, value and offset mapping stay fixed for the life
                // of this object, and only the DrawScope changes from call to call.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "defaultTextFieldDraw$lambda$0", (LegacyTextFieldState) this.arg0, (TextFieldValue) this.arg1, (OffsetMapping) this.arg2, (DrawScope) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3", (TextFieldSelectionManager) this.arg0, (CoroutineScope) this.arg1, (Context) this.arg2, (TextContextMenuBuilderScope) obj);
            default:
                // Reached by kind 2 and any kind other than 0 or 1; a null Throwable passes the
                // cast and is forwarded as null.
                return app.lambda.LibraryLambdas.libraryLambda("kotlinx.coroutines.tasks.TasksKt", "asTask$lambda$0", (CancellationTokenSource) this.arg0, (Deferred) this.arg1, (TaskCompletionSource) this.arg2, (Throwable) obj);
        }
    }
}
