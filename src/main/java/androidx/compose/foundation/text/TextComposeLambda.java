/*
 * Runs one of two composable calls, and the constructor used to build the object fixes the kind.
 * The cursor-handle form stores an OffsetProvider and a Modifier. It forwards them to
 * LibraryLambdas.libraryLambda with the text size, both flag words and the invoke arguments. The
 * label form stores a String and a TextUnit, calls ActionButton.Label directly and returns Unit.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnit;

import com.zoho.invoice.compose.components.ActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposeLambda implements Function2 {
    public final int kind;
    public final Object owner;
    /**
     * Holds a Modifier for kind 0 but a TextUnit for kind 1, so its name only fits the first
     * constructor.
     */
    public final Object modifier;
    /**
     * Passed through unchanged in both branches; nothing here reads or alters it.
     */
    public final long textSize;
    public final int flags;
    public final int extraFlags;

    /**
     * Sets kind 0 and stores the OffsetProvider and Modifier that the kind 0 branch casts to.
     */
    public TextComposeLambda(OffsetProvider owner, Modifier modifier, long textSize, int flags, int extraFlags) {
        this.kind = 0;
        this.owner = owner;
        this.modifier = modifier;
        this.textSize = textSize;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets kind 1 and puts the String and TextUnit into owner and modifier, matching the casts in
     * the label branch.
     */
    public TextComposeLambda(String text, long textSize, TextUnit textUnit, int flags, int extraFlags) {
        this.kind = 1;
        this.owner = text;
        this.textSize = textSize;
        this.modifier = textUnit;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int k = this.kind;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if (k != 0) {
            String str = (String) this.owner;
            TextUnit textUnit = (TextUnit) this.modifier;
            ((Integer) changedArg).intValue();
            // Only flags gets the lowest bit set and goes through updateChangedFlags, so 8 becomes
            // updateChangedFlags(9); extraFlags is passed unchanged.
            ActionButton.Label(str, textSize, textUnit, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), extraFlags);
            return Unit.INSTANCE;
        }
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", "CursorHandle_USBMPiE$lambda$2", (OffsetProvider) this.owner, (Modifier) this.modifier, textSize, flags, extraFlags, composer, intValue);
    }
}
