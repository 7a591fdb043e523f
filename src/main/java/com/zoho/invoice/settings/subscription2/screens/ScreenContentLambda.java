/*
 * Calls SubscriptionScreens.CurrentPlanLayout again with the thirteen arguments and two flag words
 * captured from an earlier call. It takes the same values in the same constructor order as
 * PlanCardLambda, which targets CurrentPlanDetails instead. The two classes differ only in which
 * composable they call and in the order their fields are assigned.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;

public final class ScreenContentLambda implements Function2 {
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
    public final boolean $canShowCta;
    public final Function0 $onManageClick;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Argument order mirrors CurrentPlanLayout's parameters with the composer left out: planStatus
     * and planId come first, the flag words third and fourth.
     */
    public ScreenContentLambda(int planStatus, int planId, int changed, int changed1, y1_2 modifier, CustomModuleNavigator navigator, LicenseDetails licenseDetails, String planName, Function0 onCancelClick, Function0 onUpgradeClick, Function0 onManageClick, InAppSubscribeUiState planState, boolean isMonthly, boolean isYearly, boolean canShowCta) {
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
        this.$canShowCta = canShowCta;
        this.$onManageClick = onManageClick;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The first flag word is ORed with 1 to force the rerun, and the second only passes
        // through updateChangedFlags. The changed argument of invoke is not read.
        SubscriptionScreens.CurrentPlanLayout(this.$planStatus, this.$planId, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$modifier, composer, this.$navigator, this.$licenseDetails, this.$planName, this.$onCancelClick, this.$onUpgradeClick, this.$onManageClick, this.$planState, this.$isMonthly, this.$isYearly, this.$canShowCta);
    }
}
