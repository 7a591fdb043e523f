/*
 * Wraps one of three two-argument composable calls in a single Function2 object, and the kind set
 * at construction picks the call. arg0 and arg1 hold the captured values, and flags holds the
 * changed-flags captured with them. invoke receives the Composer and a boxed int. Kinds 0 and 1
 * pass a class name, a member name, the captures and both invoke arguments to
 * LibraryLambdas.libraryLambda and return its result. Any other kind calls AddLineItem on the
 * captured fragment directly and returns Unit.
 */
package androidx.compose.foundation.text;

import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.EWayBillLineItem;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnotatedStringComposeLambda implements Function2 {
    /**
     * Only 0 and 1 have their own branch, so every other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    /**
     * Changed-flags captured at construction; the library branches forward it as is, while the
     * direct branch sets its lowest bit first.
     */
    public final int flags;

    public AnnotatedStringComposeLambda(Object arg0, Object arg1, int flags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                AnnotatedString annotatedString = (AnnotatedString) this.arg0;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt", "InlineChildren$lambda$1", annotatedString, (List) this.arg1, flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SnackbarKt", "NewLineButtonSnackbar$lambda$1", (Function2) this.arg0, (Function2) this.arg1, flags, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                ItemDetailsBottomSheetFragment itemDetailsBottomSheetFragment = (ItemDetailsBottomSheetFragment) this.arg0;
                EWayBillLineItem eWayBillLineItem = (EWayBillLineItem) this.arg1;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changedArg value is unboxed but not used here, though a non-Integer still
                // fails with ClassCastException and null with NullPointerException. flags | 1 sets
                // the lowest bit before updateChangedFlags, so a captured 6 goes in as
                // updateChangedFlags(7).
                itemDetailsBottomSheetFragment.AddLineItem(eWayBillLineItem, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
