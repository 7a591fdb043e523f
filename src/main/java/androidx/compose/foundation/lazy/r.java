package androidx.compose.foundation.lazy;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.layout.Placeable;

import com.stripe.android.link.ui.inline.LinkInlineSignupKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

// Each constructor fixes the selector that decides how the captured values are used.
public final class r implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public r(List firstList, List secondList, boolean flag) {
        this.selector = 0;
        this.first = firstList;
        this.second = secondList;
        this.flag = flag;
    }

    public r(boolean flag, CoroutineScope coroutineScope, BringIntoViewRequester bringIntoViewRequester) {
        this.selector = 1;
        this.flag = flag;
        this.first = coroutineScope;
        this.second = bringIntoViewRequester;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.lazy.LazyListMeasureKt", "measureLazyList_pIk1_oM$lambda$8$0", (List) this.first, (List) this.second, this.flag, (Placeable.PlacementScope) p1);
            default:
                FocusState focusState = (FocusState) p1;
                return ((Function1) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.link.ui.inline.LinkInlineSignupKt$LinkInlineSignup$4", this.flag, (CoroutineScope) this.first, (BringIntoViewRequester) this.second)).invoke(focusState);
        }
    }
}
