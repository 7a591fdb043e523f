/*
 * Builds the detail screen's top bar. On each run it takes the view model's title, using an empty
 * string when the title is null, and passes it with the stored colour and click handler to
 * VerticalSpacer.TopBar with horizontal centring. Two child slots are made with
 * rememberComposableLambda: one wraps DetailScreenLambda over the view model, and the other wraps
 * ActionButtonContent over the click handler. The same onClick goes both to the action slot and to
 * TopBar itself.
 */
package com.zoho.finance.module.custommodule.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

import com.zoho.finance.core.ui.components.VerticalSpacer;
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DetailHeaderLambda implements Function2 {
    public final CustomModuleDetailViewModel $viewModel;
    public final long $color;
    public final Function0<Unit> $onClick;

    public DetailHeaderLambda(CustomModuleDetailViewModel viewModel, long color, Function0<Unit> onClick) {
        this.$viewModel = viewModel;
        this.$color = color;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer $composer = (Composer) composer;
        int $changed = (Integer) num;
        // The body is skipped when the low two bits of $changed equal 2 and the composer allows
        // skipping.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1974827019, $changed, -1, "com.zoho.finance.module.custommodule.details.ui.CustomModuleDetailScreen.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:355)");
            }
            CustomModuleDetailViewModel customModuleDetailViewModel =
                    this.$viewModel;
            String h = customModuleDetailViewModel.getTitle();
            String title = h == null ? "" : h;

            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();

            // rememberComposableLambda keeps one lambda instance per key across recompositions, so
            // the child slot keeps its identity while its block is refreshed.
            ComposableLambda function22 = ComposableLambdaKt.rememberComposableLambda(-91788984,
                    true, new DetailScreenLambda(customModuleDetailViewModel, 0), $composer, 54);

            Function0<Unit> onClick = this.$onClick;
            ComposableLambda function23 = ComposableLambdaKt.rememberComposableLambda(668345255, true,
                    new ActionButtonContent(onClick, 0),
                    $composer, 54);

            // The title is never null here, because a null title was replaced with an empty string
            // above.
            VerticalSpacer.TopBar(null, this.$color, title, true, centerHorizontally,
                    function22, function23, onClick, $composer,
                    113467392, 69);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
