package com.zoho.invoice.settings.subscription2.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.gestures.i1_2;
import androidx.compose.foundation.layout.b0_2;
import androidx.compose.foundation.layout.l1_2;
import androidx.compose.foundation.layout.s1_2;
import androidx.compose.foundation.layout.y1_2;
import androidx.compose.foundation.text.v2_2;
import androidx.compose.material.qa;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;

import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity;
import com.zoho.invoice.settings.subscription2.screens.SubscriptionScreens;
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import functions.LazyItemContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Content of the in-app subscribe home destination. It sets the title, top bar and navigate
 * action, then forwards the captured values to InAppSubscribeScreen.
 */
public final class InAppSubscribeRouteContent implements LazyItemContent {
    public final i1_2 titleCallback;
    public final b0_2 topBarCallback;
    public final s1_2 navigateCallback;
    public final InAppSubscribeViewModel viewModel;
    public final int selectedPlanIndex;
    public final int selectedFeatureIndex;
    public final boolean showPrices;
    public final boolean showBanner;
    public final boolean isLoading;
    public final v2_2 onFeatureClick;
    public final com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator navigator;
    public final Function0 onRestore;
    public final Function0 onManage;
    public final Function0 onPrivacy;
    public final Function0 onTerms;
    public final String planName;
    public final boolean isTrial;
    public final y1_2 pageSlot;
    public final Function1 onPlanChange;
    public final Function0 onBackPress;

    public InAppSubscribeRouteContent(i1_2 titleCallback, b0_2 topBarCallback, s1_2 navigateCallback, InAppSubscribeViewModel viewModel, int selectedPlanIndex, int selectedFeatureIndex, boolean showPrices, boolean showBanner, boolean isLoading, v2_2 onFeatureClick, com.zoho.finance.module.custommodule.navigation.CustomModuleNavigator navigator, Function0 onRestore, Function0 onManage, Function0 onPrivacy, Function0 onTerms, String planName, boolean isTrial, y1_2 pageSlot, Function1 onPlanChange, Function0 onBackPress) {
        this.titleCallback = titleCallback;
        this.topBarCallback = topBarCallback;
        this.navigateCallback = navigateCallback;
        this.viewModel = viewModel;
        this.selectedPlanIndex = selectedPlanIndex;
        this.selectedFeatureIndex = selectedFeatureIndex;
        this.showPrices = showPrices;
        this.showBanner = showBanner;
        this.isLoading = isLoading;
        this.onFeatureClick = onFeatureClick;
        this.navigator = navigator;
        this.onRestore = onRestore;
        this.onManage = onManage;
        this.onPrivacy = onPrivacy;
        this.onTerms = onTerms;
        this.planName = planName;
        this.isTrial = isTrial;
        this.pageSlot = pageSlot;
        this.onPlanChange = onPlanChange;
        this.onBackPress = onBackPress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = z0_2.a((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // Paired with the end call below. Both are guarded by the same check, so they must move
        // together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(750879470, intValue, -1, "com.zoho.invoice.settings.subscription2.navigation.inAppSubscribeScreen.<anonymous> (IN_APP_SUBSCRIBE_HOME_PAGE_ROUTE.kt:43)");
        }
        Object consume = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Null when the local context is not a NewSubscriptionActivity. The remembered action then
        // captures null.
        NewSubscriptionActivity newSubscriptionActivity = (NewSubscriptionActivity) (!(consume instanceof NewSubscriptionActivity) ? null : consume);
        this.titleCallback.invoke(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_iap_subscriptions, composer, 0));
        // The top bar wraps onBackPress, and onBackPress reaches the screen only this way. It is
        // not passed to InAppSubscribeScreen below.
        this.topBarCallback.invoke(ComposableLambdaKt.rememberComposableLambda(234524586, true, new qa(this.onBackPress, 1), composer, 54));
        // The navigate action is rebuilt only when the activity instance changes, including a
        // change to or from null.
        boolean changedInstance = composer.changedInstance(newSubscriptionActivity);
        NewSubscriptionActivity newSubscriptionActivity2 = newSubscriptionActivity;
        Object rememberedValue = composer.rememberedValue();
        // Empty means nothing is remembered in this slot yet, so the first composition always
        // builds the action.
        if (changedInstance || rememberedValue == Composer.Companion_2.getEmpty()) {
            rememberedValue = new l1_2(newSubscriptionActivity2, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        this.navigateCallback.invoke((Function0) rememberedValue);
        // Order must match the screen's parameters. Neighbours share types (four booleans, two
        // ints, four Function0 callbacks), so a swap still compiles but passes values to the wrong
        // parameters.
        SubscriptionScreens.InAppSubscribeScreen(this.viewModel, this.selectedPlanIndex, this.selectedFeatureIndex, this.showPrices, this.showBanner, this.isLoading, this.onFeatureClick, this.navigator, this.onRestore, this.onManage, this.onPrivacy, this.onTerms, this.planName, this.isTrial, this.pageSlot, this.onPlanChange, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
