/*
 * Calls PlanFeaturesScreenKt.PlanFeaturesScreen again with values captured from an earlier call:
 * the view model, navigation controller, two Function0 callbacks and a Function2 content block.
 * Those flags are replayed with bit 0 forced.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscribeNavHostLambda implements Function2 {
    public final InAppSubscribeViewModel $viewModel;
    public final Function0 $onBackClick;
    public final NavHostController $navController;
    public final Function0 $onSubscribeClick;
    /**
     * This is kept as a raw Function2 and passed on as given; this class never invokes it.
     */
    public final Function2 $content;
    public final int $$changed;

    public SubscribeNavHostLambda(InAppSubscribeViewModel viewModel, Function0 onBackClick, NavHostController navController, Function0 onSubscribeClick, Function2 content, int changed) {
        this.$viewModel = viewModel;
        this.$onBackClick = onBackClick;
        this.$navController = navController;
        this.$onSubscribeClick = onSubscribeClick;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Argument order matches the constructor, with the composer slotted in just before the
        // flags. The changed argument of invoke goes unused.
        PlanFeaturesScreenKt.PlanFeaturesScreen(this.$viewModel, this.$onBackClick, this.$navController, this.$onSubscribeClick, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
