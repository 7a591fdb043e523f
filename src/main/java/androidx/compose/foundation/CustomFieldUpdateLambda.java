/*
 * Bundles thirteen no-argument callbacks into one Function0 class. The constructor stores a
 * captured object and a case number, and invoke switches on that number, casts the object to the
 * type that case expects and acts on it. Some cases pass the object to the library lambda helper
 * or a static factory and return its result; others write view-model or Compose state and return
 * Unit. Every case casts without checking, so the case number must match the captured object's
 * type or a ClassCastException follows.
 */
package androidx.compose.foundation;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;
import com.stripe.stripeterminal.dagger.TerminalModule;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.dagger.FirmwareStackTraceModule;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel;
import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.launcher.LauncherUtils;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel;
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel;

import currency.Resource;
import app.expense.MasterDataDaoImpl;
import types.TypeEntry;
import app.ui.state.LoadState2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CustomFieldUpdateLambda implements Function0 {
    /**
     * Selects the branch in invoke. It is fixed at construction, so one instance always runs the
     * same branch, and any value outside 0 to 11 reaches the default branch.
     */
    public final int kind;
    /**
     * Captured object read by every branch. Its runtime type must fit the cast in the chosen
     * branch, and case 11 returns it unchanged.
     */
    public final Object target;

    public CustomFieldUpdateLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.MagnifierNode", "getAnchorPositionInRoot_F1C5BW0$lambda$0", (MagnifierNode) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.AnchoredDraggableState", "_init_$lambda$0", (AnchoredDraggableState) obj);
            case 2:
                return FirmwareStackTraceModule.a((TerminalStatusManager) obj);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetKeyboardHandler", "access$isKeyboardVisible$p", (StripeBottomSheetKeyboardHandler) obj);
            case 4:
                return TerminalModule.a((SimulatedOfflineModeRepository) obj);
            case 5:
                ((CustomFieldCreationViewModel) obj).creationState.setValue(LoadState2.CustomFieldNone.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                GSFragmentActivity this_apply = (GSFragmentActivity) obj;
                int i2 = GSFragmentActivity.defaultValue;
                // The pending action runs first, and only then is the rooted-device feedback shown
                // for the same activity.
                this_apply.performPendingAction();
                LauncherUtils.showRootedDeviceFeedback(this_apply);
                return Unit.INSTANCE;
            case 7:
                ((CurrencyCreationViewModel) obj).reload();
                return Unit.INSTANCE;
            case 8:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                ((CurrencyExchangeRateViewModel) obj).exchangeRateState.setValue(Resource.ResourceLoading.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                CommonRoomDatabase_Impl this_masterDataDao = (CommonRoomDatabase_Impl) obj;
                int i3 = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // Builds a new MasterDataDaoImpl on the captured database each time this case
                // runs; nothing is cached here.
                return new MasterDataDaoImpl(this_masterDataDao);
            case 11:
                // Returns the captured object itself, so this case acts as a constant supplier.
                return obj;
            default:
                // The target must be a List whose first element is a TypeEntry, and only element 0
                // is resolved. An empty list throws IndexOutOfBoundsException.
                return ((TypeEntry) ((List) obj).get(0)).resolve();
        }
    }
}
