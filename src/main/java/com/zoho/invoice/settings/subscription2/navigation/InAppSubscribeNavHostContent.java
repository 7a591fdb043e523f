/*
 * Composable body that builds the in-app subscribe scaffold. It wraps a SubscribeButtonContent and
 * a NavHostContent in remembered composable lambdas and passes them to InAppSubscribeScaffold.
 * Both share the same three states, so a change written by one is seen by the other. When Compose
 * reports that nothing changed and skipping is allowed, the whole group is skipped instead.
 */
package com.zoho.invoice.settings.subscription2.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;

import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InAppSubscribeNavHostContent implements Function2 {
    public final MutableState titleState;
    public final MutableState bodyState;
    public final MutableState sheetState;
    public final NavHostController navController;
    public final InAppSubscribeViewModel viewModel;

    public InAppSubscribeNavHostContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, NavHostController navHostController, InAppSubscribeViewModel inAppSubscribeViewModel) {
        this.titleState = mutableState;
        this.bodyState = mutableState2;
        this.sheetState = mutableState3;
        this.navController = navHostController;
        this.viewModel = inAppSubscribeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The first argument is false only when the low two bits are exactly 2. For example, flags
        // 2 give false and the composer may skip, while 0, 1 or 3 give true and the body runs. The
        // second argument passes on the force bit.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1625997198, intValue, -1, "com.zoho.invoice.settings.subscription2.navigation.InAppSubscribeNavHost.<anonymous> (InAppSubscribeNavHost.kt:79)");
            }
            // NavHostContent takes bodyState before titleState, unlike SubscribeButtonContent.
            // Both are MutableState, so swapping them would still compile.
            InAppSubscribeScaffoldKt.InAppSubscribeScaffold((Function2) ComposableLambdaKt.rememberComposableLambda(1525993298, true, new SubscribeButtonContent(this.titleState, this.bodyState, this.sheetState), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(1865290845, true, new NavHostContent(this.bodyState, this.titleState, this.sheetState, this.navController, this.viewModel), composer, 54), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On this path the states, nav controller and view model are not read, and the output
            // from the last run stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
