/*
 * Calls SubscriptionScreens.PlanDetailsLayout again with the fifteen values and two flag words
 * captured from an earlier call. The values include the plan state, license details and navigator,
 * the display and selection switches, and the plan status, id and name. They also include a y1_2
 * modifier and five Function0 values. The composer comes only from invoke, and the flags passed to
 * invoke are never read.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.model.settings.subscription.LicenseDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uistate.InAppSubscribeUiState;

public final class PlanDetailsLambda implements Function2 {
    public final InAppSubscribeUiState $planState;
    public final LicenseDetails $licenseDetails;
    public final CustomModuleNavigator $navigator;
    public final boolean $showDiscount;
    public final boolean $showTrial;
    public final Function0 $onChooseClick;
    public final int $planStatus;
    public final Function0 $onSubscribeClick;
    public final y1_2 $modifier;
    public final Function0 $onRestoreClick;
    public final int $planId;
    public final String $planName;
    public final boolean $isSelected;
    public final Function0 $textStyle;
    public final Function0 $onCancelClick;
    /**
     * Unlike the sibling classes, these two fields carry one dollar sign. $changed is the first
     * flag word and $changed1 the second.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Parameter order is exactly the order PlanDetailsLayout takes its captured values, with the
     * flag words appended. A new argument must go into both at the same position.
     */
    public PlanDetailsLambda(InAppSubscribeUiState planState, LicenseDetails licenseDetails, CustomModuleNavigator navigator, boolean showDiscount, boolean showTrial, Function0 onChooseClick, int planStatus, Function0 onSubscribeClick, y1_2 modifier, Function0 onRestoreClick, int planId, String planName, boolean isSelected, Function0 textStyle, Function0 onCancelClick, int changed, int changed1) {
        this.$planState = planState;
        this.$licenseDetails = licenseDetails;
        this.$navigator = navigator;
        this.$showDiscount = showDiscount;
        this.$showTrial = showTrial;
        this.$onChooseClick = onChooseClick;
        this.$planStatus = planStatus;
        this.$onSubscribeClick = onSubscribeClick;
        this.$modifier = modifier;
        this.$onRestoreClick = onRestoreClick;
        this.$planId = planId;
        this.$planName = planName;
        this.$isSelected = isSelected;
        this.$textStyle = textStyle;
        this.$onCancelClick = onCancelClick;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Bit 0 is set only in the first flag word before both pass through updateChangedFlags.
        // The composer follows the fifteen captured values.
        SubscriptionScreens.PlanDetailsLayout(this.$planState, this.$licenseDetails, this.$navigator, this.$showDiscount, this.$showTrial, this.$onChooseClick, this.$planStatus, this.$onSubscribeClick, this.$modifier, this.$onRestoreClick, this.$planId, this.$planName, this.$isSelected, this.$textStyle, this.$onCancelClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changed1));
    }
}
