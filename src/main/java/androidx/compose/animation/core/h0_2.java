/*
 * Gathers twenty-one one-object callbacks into a single Function0; the id fixed at construction
 * selects the branch, and the stored object is cast to that branch's type only when invoke runs.
 * Ids 0 to 13 forward the object to a named library lambda and return its result, id 14 returns
 * what DefaultFeatureFlagsRepository.a gives, and id 19 boxes a scroll state's maximum. The
 * remaining ids act for effect and return Unit: setting a state to null, popping the navigation
 * back stack, passing an empty string to a callback, calling showExitConfirmationDialog on a
 * fragment's activity, or running a stored callback.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.ripple.AndroidRippleIndicationInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.navigation.NavHostController;
import androidx.room.RoomDatabase;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import coil3.ComponentRegistry;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.StripeActivity;
import com.stripe.jvmcore.featureflag.DefaultFeatureFlagsRepository;
import com.zoho.invoice.handler.common.CommonDialogClickListener;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.Channel;

public final class h0_2 implements Function0 {
    /**
     * Branch selector: ids 0 to 19 have their own case and any other value runs the stored object
     * as a Function0.
     */
    public final int a;
    /**
     * The sole input; the type it must have depends on the id, and a mismatch shows up as
     * ClassCastException inside invoke.
     */
    public final Object b;

    public h0_2(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Forwards to the same Transition member as branch 0 of e0_2.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.animation.core.Transition", "totalDurationNanos_delegate$lambda$0", (Transition) this.b);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.ScrollNode", "applySemantics$lambda$0", (ScrollNode) this.b);
            case 2:
                // A Channel is the input here, forwarded to the mouse wheel scrolling member.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.MouseWheelScrollingLogic", "sumOrNull$lambda$0", (Channel) this.b);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1", "canScrollBackward_delegate$lambda$1", (TextFieldScrollerPosition) this.b);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SnackbarHostKt", "FadeInFadeOutWithScale$lambda$2$0$1$0$0", (SnackbarData) this.b);
            case 5:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SwitchKt", "Switch$lambda$11$0$0", (AnchoredDraggableState) this.b);
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ripple.AndroidRippleIndicationInstance", "access$getInvalidateTick", (AndroidRippleIndicationInstance) this.b);
            case 7:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.MultiParagraphIntrinsics", "minIntrinsicWidth_delegate$lambda$0", (MultiParagraphIntrinsics) this.b);
            case 8:
                // The stored object is cast to Callable before it is forwarded to RoomDatabase's
                // named lambda.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.RoomDatabase", "runInTransaction$lambda$11", (Callable) this.b);
            case 9:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid$lambda$0", (SafeActivityEmbeddingComponentProvider) this.b);
            case 10:
                // The image loader's components resolve their lazy decoder factories once, keeping
                // factory order.
                return app.lambda.LibraryLambdas.libraryLambda("coil3.ComponentRegistry", "decoderFactories_delegate$lambda$5", (ComponentRegistry) this.b);
            case 11:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.googlepaylauncher.GooglePayLauncherActivity", "access$getViewModel", (GooglePayLauncherActivity) this.b);
            case 12:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeActivity", "access$dismissKeyboard", (ChallengeActivity) this.b);
            case 13:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.StripeActivity", "access$getViewBinding", (StripeActivity) this.b);
            case 14:
                // The repository is passed to DefaultFeatureFlagsRepository.a and its result is
                // returned as is.
                return DefaultFeatureFlagsRepository.a((DefaultFeatureFlagsRepository) this.b);
            case 15:
                ((MutableState) this.b).setValue(null);
                // The state holds null afterwards, so whatever reads it next sees null.
                return Unit.INSTANCE;
            case 16:
                ((NavHostController) this.b).popBackStack();
                // The boolean from popBackStack is dropped; Unit is returned whether or not an
                // entry was popped.
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.b).invoke("");
                // The one-argument callback receives an empty string and its result is ignored.
                return Unit.INSTANCE;
            case 18: {
                AddOrEditTransporterFragment addOrEditTransporterFragment = (AddOrEditTransporterFragment) this.b;
                // The listener is built from the fragment and 2 and passed to
                // showExitConfirmationDialog; if getMActivity returns null the call throws
                // NullPointerException.
                addOrEditTransporterFragment.getMActivity().showExitConfirmationDialog(new CommonDialogClickListener(addOrEditTransporterFragment, 2));
                return Unit.INSTANCE;
            }
            case 19:
                // The maximum is read when invoke runs, not at construction; a maximum of 240
                // comes back as Integer 240.
                return Integer.valueOf(((ScrollState) this.b).getMaxValue());
            default:
                ((Function0) this.b).invoke();
                // Every id above 19 or below 0 lands here, so the stored object must then be a
                // Function0.
                return Unit.INSTANCE;
        }
    }
}
