/*
 * Provides two-argument Compose callbacks that receive a Composer and a changed-flags integer,
 * using a case number and two captured objects. Case 0 forwards a captured string and content
 * lambda, with the composer, to the library lambda helper. The default case renders the
 * transporter screen of AddOrEditTransporterFragment. It reads the captured State of
 * TransporterViewState, builds a Scaffold whose bottom bar and body depend on the loading flag,
 * and registers a back callback that is remembered per fragment instance. Every group start needs
 * its matching end call, because the Composer relies on balanced pairs.
 */
package androidx.compose.foundation;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.h0_2;
import androidx.compose.material.y1_2;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.EmptyTransporterBar;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.TransporterScaffoldContent;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.TransporterScreenContent;
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.TransporterViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TooltipAndTransporterLambda implements Function2 {
    /**
     * 0 picks the tooltip branch; any other value picks the transporter screen.
     */
    public final int kind;
    /**
     * A String for case 0; the fragment otherwise.
     */
    public final Object first;
    /**
     * A content lambda for case 0; otherwise the State that holds TransporterViewState.
     */
    public final Object second;

    public TooltipAndTransporterLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$1", (String) this.first, (Function2) this.second, (Composer) obj, ((Integer) obj2).intValue());
            default:
                AddOrEditTransporterFragment addOrEditTransporterFragment = (AddOrEditTransporterFragment) this.first;
                State state = (State) this.second;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the two low bits equal 2. For example,
                // intValue 2 gives false, while 0 or 3 gives true. When shouldExecute returns
                // false, the else branch skips the whole group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing runs only while a trace is active, and this event is closed by
                        // traceEventEnd at the end of the branch.
                        ComposerKt.traceEventStart(-900020959, intValue, -1, "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.AddOrEditTransporterFragment.updateViews.<anonymous>.<anonymous> (AddOrEditTransporterFragment.kt:120)");
                    }
                    composer.startReplaceGroup(-1631708374);
                    // The loading flag is read once and used for both the bottom bar choice and
                    // the scaffold body, so both reflect the same state value.
                    boolean isLoading = ((TransporterViewState) state.getValue()).loadState.isLoading();
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-548247141, true, new TransporterScreenContent(addOrEditTransporterFragment), composer, 54);
                    ComposableLambda value;
                    // Each branch opens its own group with a distinct key, so the composer can
                    // tell the two layouts apart when the loading flag flips.
                    if (isLoading) {
                        composer.startReplaceGroup(-274855109);
                        composer.endReplaceGroup();
                        value = EmptyTransporterBar.content;
                    } else {
                        composer.startReplaceGroup(-274879568);
                        value = ComposableLambdaKt.rememberComposableLambda(-419581569, true, new y1_2(addOrEditTransporterFragment, 6), composer, 54);
                        composer.endReplaceGroup();
                    }
                    // The top bar comes from TransporterScreenContent and the bottom bar from the
                    // branch above. The body lambda captures the loading flag, the state and the
                    // fragment.
                    ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) rememberComposableLambda, (Function2) value, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1776215280, true, new TransporterScaffoldContent(isLoading, state, addOrEditTransporterFragment), composer, 54), composer, 805306416, 505);
                    composer.endReplaceGroup();
                    // The back callback is rebuilt only when the fragment instance changes or
                    // nothing has been remembered yet. Otherwise the same remembered Function0 is
                    // reused across recompositions.
                    boolean changedInstance = composer.changedInstance(addOrEditTransporterFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new h0_2(addOrEditTransporterFragment, 18);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) rememberedValue, composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the composer reuses this group's previous output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
