/*
 * Each instance pairs a case number with one captured object, and invoke casts that object to the
 * type its case needs. Depending on the case, it forwards the object through LibraryLambdas or a
 * static helper, builds a DAO, or starts an activity. Other cases update a view model or state
 * holder, or open a documentation URL. Case 10 computes its Boolean locally from a scroll
 * position. Numbers 0 to 12 have their own branches, and any other value treats the object as a
 * Context.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.reporting.ReportingTagDao2;
import app.ui.state.LoadState2;

import com.stripe.android.analytics.SessionSavedStateHandler;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.stripeterminal.internal.common.connectivity.DefaultStripeNetworkHealthChecker;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.clientapi.expenses.MileageType;
import com.zoho.invoice.ui.CreateExpenseActivity;
import com.zoho.invoice.ui.MileageOptionsActivity;
import com.zoho.invoice.util.InvoiceUtil;
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent;
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b1_2 implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed at construction.
     */
    public final int a;
    /**
     * Each case casts this object to a different type, so it must match the case number.
     */
    public final Object b_3;

    public b1_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b_3;
        // Only case 10 writes this flag; it starts false so that a scroll value at or above the
        // threshold returns false.
        boolean z = false;
        switch (i) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.MagnifierNode", "getAnchorPositionInRoot_F1C5BW0$lambda$0", (MagnifierNode) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.lifecycle.SavedStateHandlesProvider", "viewModel_delegate$lambda$0", (ViewModelStoreOwner) obj);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.analytics.SessionSavedStateHandler", "attachTo$lambda$0", (SavedStateHandle) obj);
            case 3:
                // The class found by name must yield a Function0, which is invoked immediately, so
                // its result is returned.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState$awaitDismissal$2", (StripeBottomSheetState) obj)).invoke();
            case 4:
                return DefaultStripeNetworkHealthChecker.a((DefaultStripeNetworkHealthChecker) obj);
            case 5:
                ((CustomFieldCreationViewModel) obj).loadState.setValue(LoadState2.CustomFieldNone.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState = (MutableState) obj;
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                MileageOptionsActivity mileageOptionsActivity = (MileageOptionsActivity) obj;
                // Reading the static field forces class initialization.
                int mileageInitFlag = MileageOptionsActivity.INIT_FLAG;
                // Reads isMileageConfigured from the private ServicePrefs preferences, defaulting
                // to false. A missing key therefore goes to configureMileage, not to the expense
                // screen.
                if (mileageOptionsActivity.getSharedPreferences("ServicePrefs", 0).getBoolean("isMileageConfigured", false)) {
                    // The new expense screen receives the localized odometer label as src and
                    // MileageType.odometer as mileageType.
                    Intent intent = new Intent(mileageOptionsActivity, CreateExpenseActivity.class);
                    intent.putExtra("src", mileageOptionsActivity.getString(com.zoho.erp.manufacturing.R.string.ga_label_odometer_mileage));
                    intent.putExtra("mileageType", MileageType.odometer);
                    mileageOptionsActivity.startActivity(intent);
                } else {
                    mileageOptionsActivity.configureMileage();
                }
                return Unit.INSTANCE;
            case 8:
                ContactsPreferenceViewModel viewModel = (ContactsPreferenceViewModel) obj;
                viewModel.onEvent(ContactsPreferenceEvent.OnConfirm.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                MutableIntState mutableIntState = (MutableIntState) obj;
                mutableIntState.setIntValue(-1);
                return Unit.INSTANCE;
            case 10:
                // The integer scroll value is converted to float and wrapped as Dp directly, with
                // no density conversion applied here.
                float floatValue = (Float) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.unit.Dp", "constructor-impl", (float) ((ScrollState) obj).getValue());
                float threshold = (Float) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.unit.Dp", "constructor-impl", 200f);
                // True only when the value compares below 200. For example, 150 gives true, while
                // 200 or 350 give false.
                if ((Integer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.unit.Dp", "compareTo-0680j_4", floatValue, threshold) < 0) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                CommonRoomDatabase_Impl commonRoomDatabase_Impl = (CommonRoomDatabase_Impl) obj;
                // Reading the static field forces class initialization.
                int databaseInitFlag = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // Each invoke creates a fresh ReportingTagDao2 over the captured database.
                return new ReportingTagDao2(commonRoomDatabase_Impl);
            case 12:
                // Only index 0 is read, so an empty list throws IndexOutOfBoundsException.
                // kotlin-reflect's own lambda (R8's names kept; the served kotlin-reflect names them
                // otherwise, and no code here builds this case).
                return app.lambda.LibraryLambdas.libraryMember(((ArrayList) obj).get(0), "h");
            default:
                Context usingSdkInfoActivity = (Context) obj;
                // Opens a fixed documentation URL through InvoiceUtil.openUrl, using the captured
                // object as the Context.
                InvoiceUtil.openUrl(usingSdkInfoActivity, "https://docs.stripe.com/terminal/payments/setup-reader/tap-to-pay?platform=android#mobile-phones");
                return Unit.INSTANCE;
        }
    }
}
