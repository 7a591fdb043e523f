/*
 * A zero-argument callback that runs one of fourteen branches, chosen by id a, on the single
 * captured object b. Branches 0 to 6 fetch a value or delegate to a library or static helper and
 * return its result. Branches 7 to 12 perform actions on view models, activities or a callback and
 * mostly return Unit. Any id above 12 or below 0 reaches the default, which builds a new
 * CustomModuleDaoImpl each time.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.material3.SliderState;
import androidx.compose.runtime.State;
import androidx.room.InvalidationTracker;

import currency.CurrencyEvent;

import com.stripe.android.paymentsheet.navigation.NavigationHandler;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.android.view.PaymentAuthWebViewClient;
import com.zoho.finance.core.custommodules.model.CustomModuleFieldValidationState;
import com.zoho.finance.module.custommodule.database.CustomModuleDatabase_Impl;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;

import dao.CustomModuleDaoImpl;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l implements Function0 {
    /**
     * Ids 0 through 12 select explicit branches; all other values take the default branch.
     */
    public final int a;
    /**
     * The required runtime type depends on a; for example, branch 12 needs a Function2 and the
     * default needs the database implementation.
     */
    public final Object b;

    /**
     * The parameters arrive object first and id second, opposite to the field order.
     */
    public l(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // a selects which of the merged lambda bodies runs on the captured value b.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_$lambda$0", (CoreTextFieldSemanticsModifierNode) this.b);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.SliderState", "gestureEndAction$lambda$1", (SliderState) this.b);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.InvalidationTracker", "onRefreshScheduled$lambda$0", (InvalidationTracker) this.b);
            case 3:
                return NavigationHandler.d((NavigationHandler) this.b);
            case 4:
                PaymentMethodVerticalLayoutInteractor paymentMethodVerticalLayoutInteractor = (PaymentMethodVerticalLayoutInteractor) this.b;
                return PaymentMethodVerticalLayoutUIKt.d(paymentMethodVerticalLayoutInteractor);
            case 5:
                PaymentAuthWebViewClient paymentAuthWebViewClient = (PaymentAuthWebViewClient) this.b;
                // Passes the captured web view client to the activity's static W helper and
                // returns its result unchanged.
                return PaymentAuthWebViewActivity.W(paymentAuthWebViewClient);
            case 6:
                // Returns the current state value cast to CustomModuleFieldValidationState; a
                // value of another type throws ClassCastException on invoke.
                return (CustomModuleFieldValidationState) ((State) this.b).getValue();
            case 7:
                CustomModuleDetailViewModel customModuleDetailViewModel = (CustomModuleDetailViewModel) this.b;
                // The comments-and-history sheet is requested before the analytics event, so
                // tracking runs only after the sheet call has returned normally.
                customModuleDetailViewModel.showBottomSheet("comments_history_bottom_sheet");
                String moduleName = customModuleDetailViewModel.getModuleName();
                // Logs the click with the module name as a property; a null name is sent as an
                // empty string, so the map never holds null.
                AppticsTrackingHelper.trackEventWithProperties("cm_comments_and_history_click", "cm_details",
                        MapsKt.d(TuplesKt.to("module_name", moduleName == null ? "" : moduleName)));
                return Unit.INSTANCE;
            // Sends the Pause status with flag true; branch 9 of m sends Resume the same way.
            case 8:
                ((RenbeLioDetailViewModel) this.b).updateJobCardStatus("Pause", true);
                return Unit.INSTANCE;
            // Finishes the captured activity and returns Unit, giving the caller a plain callback
            // result.
            case 9:
                ((GSFragmentActivity) this.b).finish();
                return Unit.INSTANCE;
            case 10:
                EmailTransactionActivity emailTransactionActivity = (EmailTransactionActivity) this.b;
                // Returns whatever the activity's static navigation handler yields for the
                // captured activity.
                return EmailTransactionActivity.handleNavigationClick(emailTransactionActivity);
            case 11:
                CurrencyCreationViewModel currencyCreationViewModel = (CurrencyCreationViewModel) this.b;
                // Dispatches the CurrencyCleared singleton event to the view model, then returns
                // Unit.
                currencyCreationViewModel.onEvent(CurrencyEvent.CurrencyCleared.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                Function2 function2 = (Function2) this.b;
                // Invokes the two-argument callback with true and the billing placeholder sheet
                // key; branch 11 of m does the same with the shipping key.
                function2.invoke(Boolean.TRUE, "billing_address_placeholder_bottom_sheet");
                return Unit.INSTANCE;
            default:
                CustomModuleDatabase_Impl customModuleDatabase_Impl = (CustomModuleDatabase_Impl) this.b;
                int version = CustomModuleDatabase_Impl.VERSION;
                // Default branch: a fresh CustomModuleDaoImpl is created over the database on
                // every invoke.
                return new CustomModuleDaoImpl(customModuleDatabase_Impl);
        }
    }
}
