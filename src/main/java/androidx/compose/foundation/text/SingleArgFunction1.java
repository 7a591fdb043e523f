/*
 * Maps a single argument to a result through one of thirteen operations chosen by kind, with no
 * captured state. Kinds 0 to 2 pass the argument with a class name and member name to
 * LibraryLambdas.libraryLambda. Kinds 3 to 7, 10, 11 and the default branch call a static method
 * on the cast argument. Kinds 8 and 9 read a field from a UI state object. Every branch except
 * kinds 1 and 2 casts the argument to its own type, so a wrong type throws ClassCastException
 * before anything runs.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material.SwipeableKt;
import androidx.compose.ui.text.SaversKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.stripe.android.challenge.PassiveChallengeViewModel;
import com.stripe.android.core.model.Country;
import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.elements.CardDetailsElement;
import com.stripe.android.uicore.elements.CountryConfig;
import com.stripe.android.uicore.elements.SameAsShippingController;
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries;
import com.stripe.hardware.reactive.ReaderInfoRepository;
import com.stripe.monitorlogsystem.data.MonitorProxySpanPbQueries;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState;

import inputtax.state.InputTaxCreditUiState;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

public final class SingleArgFunction1 implements Function1 {
    public final int kind;

    public SingleArgFunction1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo$lambda$1$0", (TextFieldPreparedSelection) obj);
            case 1:
                // The argument goes on as a plain Object with no cast here, so a value of any type
                // reaches the library call.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SwipeableKt", "getPreUpPostDownNestedScrollConnection$annotations", obj);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotatedStringSaver$lambda$1", obj);
            case 3:
                return PassiveChallengeViewModel.c((CreationExtras) obj);
            case 4:
                return CardDetailsElement.a((CardBrand) obj);
            case 5:
                return CountryConfig.b((Country) obj);
            case 6:
                // A null argument passes the Boolean cast and is handed on as null.
                return SameAsShippingController.a((Boolean) obj);
            case 7:
                return ReaderInfoRepository.a((ReaderInfoRepository.KeyType) obj);
            case 8:
                // Returns the details field of the expense state itself, not a copy, and a null
                // argument throws NullPointerException here.
                return ((ExpenseUIState) obj).details;
            case 9:
                return ((InputTaxCreditUiState) obj).itcEligibility;
            case 10:
                return Di.a((JsonBuilder) obj);
            case 11:
                return BatchDispatcherProxyEventPbQueries.d((Function1) obj);
            // Covers kind 12 and every value outside 0 to 11.
            default:
                return MonitorProxySpanPbQueries.a((Function1) obj);
        }
    }
}
