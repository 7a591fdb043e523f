package androidx.compose.material;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged lambda of the app: only its case that a file here names is held (2, the comment
 * sheet's Done: the keyboard goes down, then the sheet's done action runs).
 */
public final class s4_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public s4_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke() {
        SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.b;
        if (keyboardController != null) {
            keyboardController.hide();
        }
        ((Function0) this.c).invoke();
        return Unit.INSTANCE;
    }
}
