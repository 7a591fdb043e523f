/*
 * Each instance pairs a case number with one captured object, and invoke switches on that number.
 * It casts the object to the type the case expects. Depending on the case, it then forwards the
 * object through LibraryLambdas or a static helper, builds a DAO, or picks a content URI. The
 * remaining cases change a view model, an activity or an int state and return Unit. Numbers 0 to 9
 * have their own branches; any other value takes the default branch, which builds a network client
 * from a factory supplier.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.runtime.MutableIntState;

import app.reporting.ReportingTagDependentsDao;

import com.stripe.stripeterminal.internal.common.deviceinfo.DefaultDeviceUuidSharedPrefsProvider;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity;
import com.zoho.invoice.provider.ManufacturingContract;
import com.zoho.modules.settings.preference.contacts.presentation.ContactsPreferenceEvent;
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel;

import exception.list.ExceptionListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Call;

public final class q implements Function0 {
    /**
     * Chooses the branch of invoke. It is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int a;
    /**
     * Each case casts this object to its own type, so an object that does not match the case
     * number fails with ClassCastException only when invoke runs.
     */
    public final Object b_3;

    public q(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b_3;
        switch (i) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.SeekableTransitionState", "recalculateTotalDurationNanos$lambda$0", (SeekableTransitionState) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl", "totalItemCount_delegate$lambda$0", (FlowColumnOverflowScopeImpl) obj);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics$lambda$3", (TextAnnotatedStringNode) obj);
            case 3:
                // The class found by name is cast to Function0 and invoked at once. The result is
                // that function's return value, not the function itself.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory$createRemoteCardAccountRangeSource$4$1", (String) obj)).invoke();
            case 4:
                return DefaultDeviceUuidSharedPrefsProvider.a((DefaultDeviceUuidSharedPrefsProvider) obj);
            case 5:
                EmailContactChooseActivity emailContactChooseActivity = (EmailContactChooseActivity) obj;
                // Reading the static field forces class initialization.
                int chooserId = EmailContactChooseActivity.EMAIL_CHOOSER_ID;
                emailContactChooseActivity.finishWithResult(0);
                return Unit.INSTANCE;
            case 6:
                ContactsPreferenceViewModel viewModel = (ContactsPreferenceViewModel) obj;
                viewModel.onEvent(ContactsPreferenceEvent.OnDismiss.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                MutableIntState mutableIntState = (MutableIntState) obj;
                // Steps a counter down and wraps at zero: 0 becomes 2, and any other value drops
                // by one. Starting at 1, successive calls give 0, 2, 1, 0. A negative start such
                // as -1 keeps falling and never wraps.
                if (mutableIntState.getIntValue() == 0) {
                    mutableIntState.setIntValue(2);
                } else {
                    mutableIntState.setIntValue(mutableIntState.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            case 8:
                CommonRoomDatabase_Impl commonRoomDatabase_Impl = (CommonRoomDatabase_Impl) obj;
                // Reading the static field forces class initialization.
                int initFlag = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // A new ReportingTagDependentsDao over the captured database is created on every
                // invoke; nothing is kept between calls.
                return new ReportingTagDependentsDao(commonRoomDatabase_Impl);
            case 9:
                // Maps the presenter's entity type to a tax-exception content URI. Switching on a
                // null string throws NullPointerException.
                switch (((ExceptionListPresenter) obj).entityType) {
                    case "customers":
                        return ManufacturingContract.CustomersTaxException.contentUri;
                    case "invoices":
                        return ManufacturingContract.InvoiceTaxException.contentUri;
                    case "items":
                        return ManufacturingContract.ItemsTaxException.contentUri;
                    case "recurring_invoices":
                        // This label breaks out of the switch, as does any string that matches no
                        // label. Both reach the recurring-invoice URI below, so "bills" would also
                        // yield that URI.
                        break;
                }
                return ManufacturingContract.RecurringInvoiceTaxException.contentUri;

            default:
                // The factory supplier (a merged n0 of text/) is invoked on every call, so each client
                // wraps whatever Call.Factory it returns at that moment.
                Call.Factory factory = (Call.Factory) ((Function0) obj).invoke();
                // coil's OkHttp network client over that factory (coil-network-okhttp, which the
                // build does not serve; no code here builds this case).
                return app.lambda.LibraryLambdas.libraryLambdaClass("coil3.network.okhttp.internal.CallFactoryNetworkClient", factory);
        }
    }
}
