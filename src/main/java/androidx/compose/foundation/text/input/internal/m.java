/*
 * A zero-argument callback that dispatches on id a over twelve explicit branches and a default,
 * each working on the captured object b. Some branches delegate to LibraryLambdas or a static
 * helper and return its result. Others act on a sheet state, view model, activity preferences or a
 * callback and return Unit. The default resolves a value from AutocompleteViewModelModule for the
 * captured Context.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.Context;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.room.InvalidationTracker;

import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel;
import com.stripe.android.paymentsheet.injection.AutocompleteViewModelModule;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.view.PaymentAuthWebViewActivityViewModel;
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.finance.util.PreferenceUtil;
import com.zoho.invoice.launcher.GSFragmentActivity;

import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class m implements Function0 {
    /**
     * Ids 0 through 11 select explicit branches; every other value, negative ones included, takes
     * the default.
     */
    public final int a;
    /**
     * The required runtime type depends on a; for example, branch 3 needs a BottomSheetState2 and
     * the default needs a Context.
     */
    public final Object b;

    /**
     * The parameters arrive object first and id second, opposite to the field order.
     */
    public m(Object obj, int id) {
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
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_$lambda$0", (SelectionManager) this.b);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.InvalidationTracker", "onRefreshScheduled$lambda$0", (InvalidationTracker) this.b);
            // Dismisses the captured sheet state and returns Unit.
            case 3:
                ((BottomSheetState2) this.b).dismiss();
                return Unit.INSTANCE;
            case 4:
                ((RichTextViewModel) this.b).submit();
                return Unit.INSTANCE;
            case 5:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor", "access$getOnWalletSelected$p", (DefaultPaymentMethodVerticalLayoutInteractor) this.b);
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeActivity", "access$dismissKeyboard", (ChallengeActivity) this.b);
            case 7:
                // Returns whatever KeyboardController.a produces for the captured controller.
                return KeyboardController.a((KeyboardController) this.b);
            case 8:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.PaymentAuthWebViewActivityViewModel", "access$getArgs$p", (PaymentAuthWebViewActivityViewModel) this.b);
            // Sends the Resume status with flag true, mirroring the Pause branch of l.
            case 9:
                ((RenbeLioDetailViewModel) this.b).updateJobCardStatus("Resume", true);
                return Unit.INSTANCE;
            case 10:
                GSFragmentActivity activity = (GSFragmentActivity) this.b;
                // Stores false under can_show_rooted_device_in_getting_started in the UserPrefs
                // file opened with mode 0 (MODE_PRIVATE), so later reads of that key see false.
                PreferenceUtil.putValue(activity.getSharedPreferences("UserPrefs", 0), "can_show_rooted_device_in_getting_started", Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                Function2 function2 = (Function2) this.b;
                // Invokes the callback with true and the shipping placeholder sheet key.
                function2.invoke(Boolean.TRUE, "shipping_address_placeholder_bottom_sheet");
                return Unit.INSTANCE;
            default:
                // Default branch: returns the module's result for the captured Context.
                return AutocompleteViewModelModule.Companion.a((Context) this.b);
        }
    }
}
