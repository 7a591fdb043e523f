/*
 * Three two-argument callbacks over one captured object. Case 0 saves a selection id through
 * LibraryLambdas.libraryLambda. Case 1 builds a named lambda class around a card number controller
 * and invokes it with a card brand and a list. The default copies the first float argument into a
 * MutableFloatState.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaverScope;

import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;

import components.BottomSheetMenuKt;
import components.BottomSheetState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class z0_2 implements Function2 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    public final Object b;

    public z0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextKt", "selectionIdSaver$lambda$0", (SelectionRegistrar) b, (SaverScope) obj, (Long) obj2);
                return result;
            case 1:
                // libraryLambdaClass returns an object that is cast to Function2 and invoked at
                // once; the instance is not kept.
                result = ((Function2) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.ui.core.elements.DefaultCardNumberController$selectedCardBrandFlow$1", (DefaultCardNumberController) b)).invoke((CardBrand) obj, (List) obj2);
                return result;
            default:
                MutableFloatState state = (MutableFloatState) b;
                // Unboxing a null obj throws NullPointerException.
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                // The composition local is read into a local that is never used.
                ProvidableCompositionLocal<BottomSheetState2> sheetLocal = BottomSheetMenuKt.LocalBottomSheetState;
                // Only the first argument reaches the state: invoke(0.5f, 1.0f) sets it to 0.5.
                state.setFloatValue(floatValue);
                return Unit.INSTANCE;
        }
    }
}
