/*
 * Acts as a no-argument callback whose kind a picks one of ten branches, 0 through 8 and every
 * other value. Each branch casts the single captured argument b_3 to the type it needs. The
 * branches read values from overflow, bank-account, card-range, bottom-sheet and device-ID
 * objects, reset view model state, start mileage tracking, or create a reporting-tag DAO over a
 * Room database.
 */
package androidx.compose.foundation.layout;

import android.content.Intent;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract;
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.stripeterminal.internal.common.deviceinfo.DefaultDeviceUuidProvider;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel;
import com.zoho.invoice.ui.MileageGPSActivity;
import com.zoho.invoice.ui.MileageOptionsActivity;

import currency.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.reporting.ModuleReportingTagDetailsDao;

import app.ui.state.LoadState2;

public final class q0_2 implements Function0 {
    public final int a;
    public final Object b_3;

    /**
     * The argument must have the type the chosen kind casts to; a mismatch throws
     * ClassCastException only when invoke runs, not here.
     */
    public q0_2(Object argument, int kind) {
        this.a = kind;
        this.b_3 = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Intent intent;
        switch (this.a) {
            // Kinds 0 to 5 are the served libraries' own lambdas; each does what the library's does.
            case 0:
                // The overflow scope's count of the items shown.
                return ((FlowColumnOverflowScopeImpl) this.b_3).getShownItemCount();
            case 1:
                // The bank account collection's publishable key.
                return ((CollectBankAccountContract.Args) this.b_3).getPublishableKey();
            case 2:
                // The card range repository's publishable key, read from the payment configuration of its context.
                try {
                    // Reads the context through reflection from the declared appContext field,
                    // which must be made accessible before get is called.
                    java.lang.reflect.Field appContext = DefaultCardAccountRangeRepositoryFactory.class.getDeclaredField("appContext");
                    appContext.setAccessible(true);
                    return PaymentConfiguration.getInstance((android.content.Context) appContext.get(this.b_3)).getPublishableKey();
                } catch (ReflectiveOperationException e) {
                    // Surfaces a missing field or denied access as IllegalStateException wrapping
                    // the reflective cause.
                    throw new IllegalStateException(e);
                }
            case 3:
                // The address form's close: the address element is dismissed as canceled.
                ((InputAddressViewModel) this.b_3).getNavigator().dismiss(AddressLauncherResult.Canceled.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // Whether the bottom sheet is still visible.
                return ((StripeBottomSheetState) this.b_3).getModalBottomSheetState().isVisible();
            case 5:
                return DefaultDeviceUuidProvider.a((DefaultDeviceUuidProvider) this.b_3);
            // Overwrites any earlier load state with CustomFieldNone and returns Unit.
            case 6:
                ((CustomFieldCreationViewModel) this.b_3).loadState.setValue(LoadState2.CustomFieldNone.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                // The list's state flow (uiState) is the view model's mutable one.
                ((kotlinx.coroutines.flow.MutableStateFlow) ((CurrencyListViewModel) this.b_3).getUiState()).setValue(Resource.Loading.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Opens the GPS mileage screen only when ServicePrefs holds true for
                // isMileageConfigured. A missing key reads as false, so without a stored value the
                // user is prompted instead.
                MileageOptionsActivity mileageOptionsActivity = (MileageOptionsActivity) this.b_3;
                int requestCode = MileageOptionsActivity.REQUEST_CODE;
                if (mileageOptionsActivity.getSharedPreferences("ServicePrefs", 0).getBoolean("isMileageConfigured", false)) {
                    intent = new Intent(mileageOptionsActivity, MileageGPSActivity.class);
                    // Puts the GPS mileage label into the src extra of the screen's intent.
                    intent.putExtra("src", mileageOptionsActivity.getString(com.zoho.erp.manufacturing.R.string.ga_label_gps_mileage));
                } else {
                    intent = null;
                }
                // intent is null exactly when mileage isn't configured, so this check chooses
                // between starting the screen and calling promptMileageConfiguration.
                if (intent != null) {
                    mileageOptionsActivity.startActivity(intent);
                    return Unit.INSTANCE;
                }
                mileageOptionsActivity.promptMileageConfiguration();
                return Unit.INSTANCE;
            default:
                CommonRoomDatabase_Impl commonRoomDatabase_Impl = (CommonRoomDatabase_Impl) this.b_3;
                int schemaVersion = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // Builds a new DAO over the captured database on each call, with nothing cached
                // between calls.
                return new ModuleReportingTagDetailsDao(commonRoomDatabase_Impl);
        }
    }
}
