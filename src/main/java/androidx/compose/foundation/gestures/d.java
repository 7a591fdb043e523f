/*
 * Bundles thirteen no-argument callbacks behind Function0, chosen by the kind number and acting on
 * the captured object in b. Most kinds hand a class name, a method name and the captured object to
 * LibraryLambdas.libraryLambda and return its result. Others dismiss a bottom sheet, call
 * KeyboardControllerKt.c, stop a timer on RenbeLioDetailViewModel, or move a voice input screen
 * from listening to keyboard editing. The voice branch is the only one with its own logic: it
 * stops speech recognition if it is running, then rewrites the view model's state flow in a
 * compare-and-set loop.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;
import androidx.room.InvalidationTracker;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.uicore.navigation.KeyboardControllerKt;
import com.stripe.android.view.CardInputWidget;
import com.zoho.finance.module.renbelio.details.viewmodel.RenbeLioDetailViewModel;
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft;
import com.zoho.invoice.ui.voiceInput.viewmodel.CommandInputMode;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState2;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel;

import components.BottomSheetState2;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class d implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same branch.
     */
    public final int a;
    /**
     * Each branch casts this to the type it needs, so it must match the kind chosen.
     */
    public final Object b;

    public d(Object target, int kind) {
        a = kind;
        b = target;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableKt", "AnchoredDraggableState$lambda$0", (Density) b);
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_$lambda$0", (CoreTextFieldSemanticsModifierNode) b);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents$lambda$0$3$0$0", (TextFieldSelectionManager) b);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.room.InvalidationTracker", "onRefreshScheduled$lambda$0", (InvalidationTracker) b);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid$lambda$0", (SafeActivityEmbeddingComponentProvider) b);
            case 5:
                ((BottomSheetState2) b).dismiss();
                return Unit.INSTANCE;
            case 6:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor", "access$getOnWalletSelected$p", (DefaultPaymentMethodVerticalLayoutInteractor) b);
            case 7:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.stripe3ds2.views.ChallengeActivity", "access$dismissKeyboard", (ChallengeActivity) b);
            case 8:
                return KeyboardControllerKt.c((SoftwareKeyboardController) b);
            case 9:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.CardInputWidget", "access$scrollEnd", (CardInputWidget) b);
            case 10:
                ((RenbeLioDetailViewModel) b).onStopTimerClick();
                return Unit.INSTANCE;
            case 11:
                {
                    VoiceInputViewModel viewModel = (VoiceInputViewModel) b;
                    MutableStateFlow uiState = viewModel.uiState;
                    // Speech capture is stopped once, before the update loop, and only when the
                    // current state says it is listening; retries of the loop never call it again.
                    if (((VoiceInputState) uiState.getValue()).isListening) {
                        viewModel.speechController.stopListening();
                    }
                    Object current;
                    VoiceInputState state;
                    String text;
                    MatchedInvoiceDraft draft;
                    // retry until the new state replaces the one it was built from
                    do {
                        Object value;
                        // Each pass rereads the flow, so text and draft are derived from the very
                        // value that compareAndSet compares against.
                        current = value = uiState.getValue();
                        state = (VoiceInputState) value;
                        VoiceInputState2 status = state.status;
                        // Only a ReadyToProceed status carries a draft; any other status leaves
                        // draft null in the new state.
                        boolean isReady = status instanceof VoiceInputState2.ReadyToProceed;
                        text = null;
                        VoiceInputState2.ReadyToProceed ready;
                        if (isReady) {
                            ready = (VoiceInputState2.ReadyToProceed) status;
                        } else {
                            ready = null;
                        }
                        draft = ready != null ? ready.draft : null;
                        // CollectionsKt.H picks a candidate from the transcripts, and the result
                        // may be null.
                        String candidate = (String) CollectionsKt.H(state.transcripts);
                        if (candidate != null) {
                            // A blank candidate counts as no transcript: for "  " text stays null
                            // and the code falls back to state.text, while "two hours" is kept as
                            // the text.
                            if (!StringsKt.isBlank(candidate)) {
                                text = candidate;
                            }
                            if (text != null) {
                                // In a do-while loop, continue jumps straight to the loop
                                // condition, so the transcript text goes into compareAndSet and
                                // the fallback below is skipped.
                                continue;
                            }
                        }
                        // Reached when there is no usable transcript; the text already in the
                        // state is carried over.
                        text = state.text;
                    } while (!uiState.compareAndSet(current,
                            VoiceInputState.copy(state, null, false, true, text, null, false,
                            VoiceInputState2.KeyboardMode.instance, null, false, draft, null, null, CommandInputMode.EditMerged, 6945)));
                    // Reached only after compareAndSet succeeds. If another writer replaced the
                    // value in between, the loop rebuilds from the new value. The stored state
                    // carries the chosen text and draft, VoiceInputState2.KeyboardMode and
                    // CommandInputMode.EditMerged.
                    return Unit.INSTANCE;
                }
            // Kind 12 and any other kind not listed above land here, and the captured object is
            // cast to a Provider.
            default:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.injection.PaymentSheetCommonModule$Companion", "provideAnalyticsRequestFactory$lambda$0", (Provider) b);
        }
    }
}
