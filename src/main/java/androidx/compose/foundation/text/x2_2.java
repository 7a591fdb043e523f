/*
 * Three two-argument callbacks selected by a. One forwards a drag-gesture event, with its pointer
 * change and offset, to LibraryLambdas.libraryLambda. The other two are composable bodies that
 * receive a Composer and a change bitmask. They run their content only when shouldExecute allows,
 * wrap it in trace start and end events while tracing is active, and otherwise skip to the end of
 * the group. One shows an approval bottom sheet from the current detail state; the other applies
 * the app theme around the sender-email preference content.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import com.zoho.finance.approvals.ui.ApprovarDetailsBottomSheetKt;
import com.zoho.modules.settings.senderEmailPreference.SenderEmailPreferenceActivity;

import details.DetailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import senderemail.SenderEmailPreferenceContent;

import theme.AppTheme;

public final class x2_2 implements Function2 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    public final Object b;

    public x2_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.a) {
            case 0:
                // b is the drag observer, obj the PointerInputChange and obj2 the Offset.
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver$lambda$3", (TextDragObserver) this.b, (PointerInputChange) obj, (Offset) obj2);
                return result;
            case 1: {
                State state = (State) this.b;
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException if obj2 is null.
                int changed = (Integer) obj2;
                // Worked example: changed = 2 gives 2 & 3 = 2, so the first argument is false and
                // the body may be skipped; changed = 3 gives 3 and passes true, with changed & 1 =
                // 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Opens a trace section under a fixed key. The matching traceEventEnd sits
                        // under the same isTraceInProgress check so that starts and ends stay
                        // paired.
                        ComposerKt.traceEventStart(-446207650, changed, -1,
                                "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:659)");
                    }
                    // Reading the state's value inside the composable ties this body to that
                    // state, so a change to it schedules a recomposition.
                    DetailState detail = (DetailState) state.getValue();
                    ApprovarDetailsBottomSheetKt.ApprovalBottomSheet(detail.getApprovalDetails(), detail.getSubmitterName(),
                            detail.getPendingMessage(), detail.getSubmittedDate(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the content emitted earlier unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SenderEmailPreferenceActivity activity = (SenderEmailPreferenceActivity) this.b;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Static read; the value is unused.
                int stability = SenderEmailPreferenceActivity.stability;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1828705807, changed, -1,
                                "com.zoho.modules.settings.senderEmailPreference.SenderEmailPreferenceActivity.onCreate.<anonymous> (SenderEmailPreferenceActivity.kt:24)");
                    }
                    // The content lambda is remembered under a fixed key, so it is reused across
                    // recompositions instead of rebuilt.
                    AppTheme.composeTheme(false,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-1294032566, true,
                                    new SenderEmailPreferenceContent(activity), composer, 54),
                            composer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
