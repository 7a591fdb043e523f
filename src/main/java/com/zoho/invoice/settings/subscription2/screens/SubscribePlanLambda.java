/*
 * Restart lambda for SubscriptionScreens.subscribePlan. It stores the view model, two int flags,
 * the trial, loading, error and enabled booleans, a title, padding values, the navigator, the
 * subscribe, restore, manage, close and plan-selection callbacks, and two changed masks. On invoke
 * it casts the runtime's arguments, keeps only the composer, and replays subscribePlan with the
 * captured values in constructor order.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.foundation.layout.y1_2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscribePlanLambda implements Function2 {
    public final InAppSubscribeViewModel viewModel;
    public final int flags;
    public final int flags2;
    public final boolean isTrial;
    public final boolean isLoading;
    public final boolean isError;
    public final Function0 textStyle;
    public final CustomModuleNavigator navigator;
    public final Function0 onSubscribe;
    public final Function0 onRestore;
    public final Function0 onManage;
    public final Function0 onClose;
    public final String title;
    public final boolean isEnabled;
    public final y1_2 paddingValues;
    /**
     * This is the only Function1 among the callbacks, so it takes one argument where the others
     * take none.
     */
    public final Function1 onPlanSelected;
    public final int changedFlags;
    public final int changedFlags2;

    public SubscribePlanLambda(InAppSubscribeViewModel viewModel, int flags, int flags2, boolean isTrial, boolean isLoading, boolean isError, Function0 textStyle, CustomModuleNavigator navigator, Function0 onSubscribe, Function0 onRestore, Function0 onManage, Function0 onClose, String title, boolean isEnabled, y1_2 paddingValues, Function1 onPlanSelected, int changedFlags, int changedFlags2) {
        this.viewModel = viewModel;
        this.flags = flags;
        this.flags2 = flags2;
        this.isTrial = isTrial;
        this.isLoading = isLoading;
        this.isError = isError;
        this.textStyle = textStyle;
        this.navigator = navigator;
        this.onSubscribe = onSubscribe;
        this.onRestore = onRestore;
        this.onManage = onManage;
        this.onClose = onClose;
        this.title = title;
        this.isEnabled = isEnabled;
        this.paddingValues = paddingValues;
        this.onPlanSelected = onPlanSelected;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first mask has its low bit set by OR 1 before updateChangedFlags, so for a stored 0
        // the call gets updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask goes through updateChangedFlags without the OR, so only the first mask
        // gains the low bit; with changedFlags2 of 4 the call receives updateChangedFlags(4).
        SubscriptionScreens.subscribePlan(this.viewModel, this.flags, this.flags2, this.isTrial, this.isLoading, this.isError, this.textStyle, this.navigator, this.onSubscribe, this.onRestore, this.onManage, this.onClose, this.title, this.isEnabled, this.paddingValues, this.onPlanSelected, composer, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return Unit.INSTANCE;
    }
}
