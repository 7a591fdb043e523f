/*
 * Restarts one of two text selection composables with the flag, objects and changed mask captured
 * at construction. Each constructor fixes the kind, so the argument types always match the branch.
 * Kind 0 restarts the context menu area and kind 1 restarts a selection handle.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.jvm.functions.Function2;

public final class s1_2 implements Function2 {
    public final int a;
    public final Object d;
    /**
     * Passed first to the handle but second to the menu area; only the branch decides its place.
     */
    public final boolean b;
    public final Object e;
    /**
     * The changed mask of the original call; invoke sets its lowest bit before passing it on.
     */
    public final int c;

    /**
     * Sets kind 1 with the direction in `d` and the manager in `e`.
     */
    public s1_2(boolean flag, ResolvedTextDirection resolvedTextDirection, TextFieldSelectionManager textFieldSelectionManager, int flags) {
        this.a = 1;
        this.b = flag;
        this.d = resolvedTextDirection;
        this.e = textFieldSelectionManager;
        this.c = flags;
    }

    /**
     * Sets kind 0 with the selection state in `d` and the content lambda in `e`.
     */
    public s1_2(TextFieldSelectionState textFieldSelectionState, boolean flag, Function2 function2, int flags) {
        this.a = 0;
        this.d = textFieldSelectionState;
        this.b = flag;
        this.e = function2;
        this.c = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                // Bit 1 marks a forced call, so the menu area recomposes on restart even with
                // equal arguments.
                ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionState) this.d, this.b, (Function2) this.e, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return kotlin.Unit.INSTANCE;
            default:
                // The handle gets the flag, direction and manager in that order, again with bit 1
                // forced.
                TextFieldSelectionManagerKt.TextFieldSelectionHandle(this.b, (ResolvedTextDirection) this.d, (TextFieldSelectionManager) this.e, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
