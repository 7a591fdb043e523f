package androidx.compose.foundation;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.ui.text.platform.style.ShaderBrushSpan;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.google.gson.Gson;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.StripeActivity;
import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule;
import com.stripe.jvmcore.logging.DefaultMetricLogger;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.module.custommodule.common.CMActionState;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;
import com.zoho.finance.util.PreferenceUtil;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment;

import dagger.Lazy;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Each instance pairs a case number with one captured object, and invoke casts that object to the
 * type its case needs. It then either forwards the object through LibraryLambdas or a static
 * helper, or performs a small side effect and returns Unit. The side effects set a preference
 * flag, switch a view model's action state, null out a saved-state key and dismiss through a view
 * model. Numbers 0 to 15 have their own branches, and any other value takes the ShaderBrushSpan
 * branch.
 */
public final class q1_2 implements Function0 {
    /**
     * Selects the branch of invoke; it is fixed at construction and never changes.
     */
    public final int a;
    /**
     * Each case casts this object to its own type, so a mismatch with the case number fails with
     * ClassCastException when invoke runs.
     */
    public final Object b_3;

    public q1_2(Object obj, int i) {
        this.a = i;
        this.b_3 = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b_3;
        switch (i) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.ScrollState", "canScrollForward_delegate$lambda$0", (ScrollState) obj);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableState", "_init_$lambda$0", (AnchoredDraggableState) obj);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "SelectionHandle_wLIcFTc$lambda$1$0$0$0$0", (OffsetProvider) obj);
            case 3:
                Animatable animatable = (Animatable) obj;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.SearchBarKt", "SearchBarImpl_j1jLAyQ$lambda$31$lambda$30", animatable);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid$lambda$0", (SafeActivityEmbeddingComponentProvider) obj);
            case 5:
                // Returns a list whose single element is the captured pair.
                return CollectionsKt.listOf((Pair) obj);
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity", "access$getStarterArgs", (PaymentLauncherConfirmationActivity) obj);
            case 7:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeFragment", "access$getCresData$p", (ChallengeFragment) obj);
            case 8:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.CardMultilineWidget", "access$getCardValidCallback$p", (CardMultilineWidget) obj);
            case 9:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.StripeActivity", "access$getViewBinding", (StripeActivity) obj);
            case 10:
                return DefaultMetricLogger.a((BatchDispatcher) obj);
            case 11:
                BaseAppDelegate baseAppDelegate = (BaseAppDelegate) obj;
                // Reading the static field forces class initialization.
                Gson gson = BaseAppDelegate.gson;
                // Stores is_abi_failed as true in the UserPrefs preferences of the application
                // context; nothing here ever sets it back.
                PreferenceUtil.putValue(PreferenceUtil.getPreferences(baseAppDelegate.getApplicationContext(), "UserPrefs"), "is_abi_failed", Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                CustomModuleDetailViewModel customModuleDetailViewModel = (CustomModuleDetailViewModel) obj;
                // The shared OpenAttachmentPreviewState instance is passed each time, so repeated
                // calls set the same object.
                CMActionState.OpenAttachmentPreviewState openAttachmentPreviewState = CMActionState.OpenAttachmentPreviewState.instance;
                customModuleDetailViewModel.setActionState(openAttachmentPreviewState);
                return Unit.INSTANCE;
            case 13:
                NavBackStackEntry lastBackStackEntry = (NavBackStackEntry) obj;
                SavedStateHandle savedStateHandle = lastBackStackEntry.getSavedStateHandle();
                String key = "jobcard_status_changed";
                // Writing null under jobcard_status_changed means a later read of that key from
                // this entry's saved state returns null.
                savedStateHandle.set(key, null);
                return Unit.INSTANCE;
            case 14:
                AddOrEditTransporterFragment addOrEditTransporterFragment = (AddOrEditTransporterFragment) obj;
                // Dismissal is left to the fragment's view model; the fragment itself does nothing
                // else here.
                addOrEditTransporterFragment.getViewModel().onDismiss();
                return Unit.INSTANCE;
            case 15:
                return ClientLoggerDispatchersModule.b((Lazy) obj);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.platform.style.ShaderBrushSpan", "shaderState$lambda$0", (ShaderBrushSpan) obj);
        }
    }
}
