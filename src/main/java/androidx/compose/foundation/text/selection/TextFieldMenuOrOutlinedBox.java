/*
 * A Function2 with two uses chosen by kind. Kind 0 receives a menu builder scope and a Context. It
 * forwards them, with the captured TextFieldSelectionManager and CoroutineScope, to the library
 * lambda that adds text field context menu items. Any other kind is a composable body that shows a
 * chip item's name in a captured TextStyle, and it skips work when the composer reports nothing
 * changed.
 */
package androidx.compose.foundation.text.selection;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import com.zoho.finance.core.ui.components.AppText;
import com.zoho.finance.core.ui.components.SelectableChipItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldMenuOrOutlinedBox implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object owner;

    /**
     * The first object becomes owner and the second becomes receiver, the reverse of the field
     * order.
     */
    public TextFieldMenuOrOutlinedBox(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.receiver = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The arguments arrive as scope then context, but the library lambda takes the
                // context first, so obj2 is passed before obj.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3", (TextFieldSelectionManager) this.owner, (CoroutineScope) this.receiver, (Context) obj2, (TextContextMenuBuilderScope) obj);
            default:
                SelectableChipItem selectableChipItem = (SelectableChipItem) this.owner;
                TextStyle textStyle = (TextStyle) this.receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the mask decide this. A value of 2, as in 6 & 3 = 2,
                // passes false so the composer may skip. A value of 0, 1 or 3 passes true and the
                // text is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace start and trace end sit behind the same check, so they stay paired
                    // when tracing is off.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1107112823, intValue, -1, "com.zoho.finance.core.ui.components.OutlinedMultiSelectBox.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OutlinedMultiSelectBox.kt:167)");
                    }
                    AppText.Text(selectableChipItem.getName(), null, null, 0L, null, 0L, 0L, 0, null, textStyle, composer, 0, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still has to close the group so the composer's slot table stays
                    // aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
