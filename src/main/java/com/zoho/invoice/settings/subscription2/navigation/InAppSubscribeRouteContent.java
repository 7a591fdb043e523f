/*
 * Content of the in-app subscribe home destination. On each composition it reads the local context
 * and keeps it as a NewSubscriptionActivity only when it is one, otherwise null. It gives
 * titleCallback the subscriptions string and gives topBarCallback a remembered composable that
 * wraps logUserOut. It gives navigateCallback a cached Function0 built from that activity. Last,
 * it shows InAppSubscribeScreen with the view model and the other captured values. All fields are
 * final, so new values need a new instance.
 */
package com.zoho.invoice.settings.subscription2.navigation;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.l1_2;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class InAppSubscribeRouteContent implements Function4 {
    public final Function1 titleCallback;
    public final Function1 topBarCallback;
    public final Function1 navigateCallback;
    public final InAppSubscribeViewModel viewModel;
    public final int launchCount;
    public final int themeIndex;
    public final boolean isLoggedIn;
    public final boolean isSubscriptionEmpty;
    public final boolean isSubscribeEnabled;
    public final Function0 checkLastSubscriptionObtainedAtTime;
    public final Function1 navigationController;
    public final Function0 refreshRequest;
    public final Function0 obtainReceiptByETVM;
    public final Function0 getSubscription;
    public final Function0 navigateToSignInPage;
    public final String currencyCode;
    public final boolean biometricEnabled;
    public final Function0 onOldPlanPurchaseRequested;
    public final Function1 onActionEvent;
    public final Function0 logUserOut;

    /**
     * All twenty values are stored unchanged. The three host callbacks receive values during
     * composition, logUserOut is used only by the top bar, and the other sixteen go to
     * InAppSubscribeScreen in field order.
     */
    public InAppSubscribeRouteContent(Function1 titleCallback, Function1 topBarCallback, Function1 navigateCallback, InAppSubscribeViewModel viewModel, int launchCount, int themeIndex, boolean isLoggedIn, boolean isSubscriptionEmpty, boolean isSubscribeEnabled, Function0 checkLastSubscriptionObtainedAtTime, Function1 navigationController, Function0 refreshRequest, Function0 obtainReceiptByETVM, Function0 getSubscription, Function0 navigateToSignInPage, String currencyCode, boolean biometricEnabled, Function0 onOldPlanPurchaseRequested, Function1 onActionEvent, Function0 logUserOut) {
        this.titleCallback = titleCallback;
        this.topBarCallback = topBarCallback;
        this.navigateCallback = navigateCallback;
        this.viewModel = viewModel;
        this.launchCount = launchCount;
        this.themeIndex = themeIndex;
        this.isLoggedIn = isLoggedIn;
        this.isSubscriptionEmpty = isSubscriptionEmpty;
        this.isSubscribeEnabled = isSubscribeEnabled;
        this.checkLastSubscriptionObtainedAtTime = checkLastSubscriptionObtainedAtTime;
        this.navigationController = navigationController;
        this.refreshRequest = refreshRequest;
        this.obtainReceiptByETVM = obtainReceiptByETVM;
        this.getSubscription = getSubscription;
        this.navigateToSignInPage = navigateToSignInPage;
        this.currencyCode = currencyCode;
        this.biometricEnabled = biometricEnabled;
        this.onOldPlanPurchaseRequested = onOldPlanPurchaseRequested;
        this.onActionEvent = onActionEvent;
        this.logUserOut = logUserOut;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // z0_2.a receives the boxed changed flags with both arguments and their parameter names.
        // Its result is used only as the trace flags.
        int intValue = z0_2.a((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
        // The trace start and the end below each run only while tracing is on. The key and source
        // text only label the event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(750879470, intValue, -1, "com.zoho.invoice.settings.subscription2.navigation.inAppSubscribeScreen.<anonymous> (IN_APP_SUBSCRIBE_HOME_PAGE_ROUTE.kt:43)");
        }
        Object consume = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Any context that is not a NewSubscriptionActivity becomes null here instead of throwing
        // ClassCastException. That null is still what l1_2 below is built with.
        NewSubscriptionActivity newSubscriptionActivity = (NewSubscriptionActivity) (!(consume instanceof NewSubscriptionActivity) ? null : consume);
        // The title is resolved on every composition and handed to the host, not cached here.
        this.titleCallback.invoke(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_iap_subscriptions, composer, 0));
        // The top bar wraps logUserOut, and logUserOut reaches the screen only this way. It is
        // not passed to InAppSubscribeScreen below.
        this.topBarCallback.invoke(ComposableLambdaKt.rememberComposableLambda(234524586, true, new qa(this.logUserOut, 1), composer, 54));
        // The cache is keyed on the activity instance. A different activity gets a new Function0,
        // while recompositions within the same activity, or with null both times, reuse the stored
        // one.
        boolean changedInstance = composer.changedInstance(newSubscriptionActivity);
        NewSubscriptionActivity newSubscriptionActivity2 = newSubscriptionActivity;
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new l1_2(newSubscriptionActivity2, 8);
            composer.updateRememberedValue(rememberedValue);
        }
        this.navigateCallback.invoke((Function0) rememberedValue);
        // The two trailing zeros are changed-flag ints, since Compose spreads the flags for a long
        // parameter list across more than one int. Zero gives no hints, so every parameter is
        // compared by the screen.
        SubscriptionScreens.InAppSubscribeScreen(this.viewModel, this.launchCount, this.themeIndex, this.isLoggedIn, this.isSubscriptionEmpty, this.isSubscribeEnabled, this.checkLastSubscriptionObtainedAtTime, this.navigationController, this.refreshRequest, this.obtainReceiptByETVM, this.getSubscription, this.navigateToSignInPage, this.currencyCode, this.biometricEnabled, this.onOldPlanPurchaseRequested, this.onActionEvent, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
