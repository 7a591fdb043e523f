/*
 * Holds the values one composable body needs and, when invoked with a composer, draws
 * SubscriptionScreens.CurrentPlanDetails with them. Unlike the restart lambdas beside it, it reads
 * the changed flags it is invoked with. It skips its body when those flags allow, and otherwise
 * draws the details inside a trace section.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;

public final class CurrentPlanContentLambda implements Function2 {
    public final InAppSubscribeUiState $planState;
    public final CustomModuleNavigator $navigator;
    public final LicenseDetails $licenseDetails;
    public final boolean $isMonthly;
    public final boolean $isYearly;
    public final Function0 $onCancelClick;
    public final y1_2 $modifier;
    public final Function0 $onUpgradeClick;
    public final int $planStatus;
    public final int $planId;
    public final String $planName;
    public final Function0 $onManageClick;
    public final boolean $canShowCta;

    public CurrentPlanContentLambda(InAppSubscribeUiState planState, CustomModuleNavigator navigator, LicenseDetails licenseDetails, boolean isMonthly, boolean isYearly, Function0 onCancelClick, y1_2 modifier, Function0 onUpgradeClick, int planStatus, int planId, String planName, Function0 onManageClick, boolean canShowCta) {
        this.$planState = planState;
        this.$navigator = navigator;
        this.$licenseDetails = licenseDetails;
        this.$isMonthly = isMonthly;
        this.$isYearly = isYearly;
        this.$onCancelClick = onCancelClick;
        this.$modifier = modifier;
        this.$onUpgradeClick = onUpgradeClick;
        this.$planStatus = planStatus;
        this.$planId = planId;
        this.$planName = planName;
        this.$onManageClick = onManageClick;
        this.$canShowCta = canShowCta;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when bit 0 is clear and bit 1 is set, for example changed 2.
        // Changed 0, 1 or 3 runs the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1677384290, changed, -1, "com.zoho.invoice.settings.subscription2.screens.CurrentPlanLayout.<anonymous>.<anonymous> (NewSubscribeScreen.kt:439)");
            }
            // Both flag words are passed as 0, so CurrentPlanDetails is told nothing about its
            // arguments and must compare them itself. The constructor takes the captured values in
            // a different order from this call, so they must be matched by name when editing.
            SubscriptionScreens.CurrentPlanDetails(this.$planStatus, this.$planId, 0, 0, this.$modifier, composer, this.$navigator, this.$licenseDetails, this.$planName, this.$onCancelClick, this.$onUpgradeClick, this.$onManageClick, this.$planState, this.$isMonthly, this.$isYearly, this.$canShowCta);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When skipped, the output of the previous run stays as it is.
        composer.skipToGroupEnd();
    }
}
