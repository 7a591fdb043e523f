/*
 * A one-argument callback with two behaviours chosen by id. Id 0 forwards the captured Function0
 * and a DragAndDropEvent to LibraryLambdas. Any other id ignores its Offset argument and runs the
 * captured callback when it is present.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class m2_2 implements Function1 {
    public final int a;
    public final Function0 b;

    public m2_2(Function0 function0, int id) {
        this.a = id;
        this.b = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt", "textFieldDragAndDropNode$lambda$0", this.b, (DragAndDropEvent) obj);
            default:
                // The cast still runs, so a non-Offset argument throws ClassCastException even
                // though the value is not used.
                Offset offset = (Offset) obj;
                Function0 callback = this.b;
                // A null callback is allowed here and skipped, and Unit is returned either way.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
