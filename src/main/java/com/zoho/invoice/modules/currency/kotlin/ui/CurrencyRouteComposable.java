/*
 * Renders the exchange-rate list destination. It decodes the back-stack entry's arguments into a
 * CurrencyExchangeRateListScreen route and reads currencyId and currencyCode from it, turning null
 * into empty strings. It passes those values to CurrencyExchangeRateListScreen along with three
 * remembered navigation callbacks built from navController. The decoder's type map comes from the
 * arguments declared on the destination. The callbacks are reused across recompositions until the
 * navController instance changes.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.os.Bundle;

import androidx.camera.camera2.internal.z0_2;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.serialization.RouteDeserializerKt;

import com.zoho.finance.core.ui.components.ActionHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import qq.n;

public final class CurrencyRouteComposable implements n {
    public final NavHostController navController;

    public CurrencyRouteComposable(NavHostController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        AnimatedContentScope scope = (AnimatedContentScope) o;
        NavBackStackEntry entry = (NavBackStackEntry) o2;
        Composer $composer = (Composer) o3;
        // $changed feeds only the trace call. Everything the screen needs comes from the entry and
        // navController.
        int $changed = z0_2.a((Integer) o4, scope, "$this$composable", entry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1059567241, $changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigation.<anonymous>.<anonymous>.<anonymous> (CurrencyNavigation.kt:123)");
        }
        Bundle args = entry.getArguments();
        // An entry with no arguments decodes from an empty Bundle instead of passing null.
        if (args == null) {
            args = new Bundle();
        }
        Map arguments = entry.getDestination().getArguments();
        // mapCapacity sizes the map for the argument count, so copying does not trigger a rehash.
        // LinkedHashMap keeps the destination's declaration order.
        Map newHashMap = new LinkedHashMap<>(MapsKt.mapCapacity(arguments.size()));
        // Pairs each argument name with its NavType, which is the shape decodeArguments takes as
        // its type map.
        for (Map.Entry argumentEntry : (Set<Map.Entry>) arguments.entrySet()) {
            newHashMap.put(argumentEntry.getKey(), ((NavArgument) argumentEntry.getValue()).getType());
        }
        // The route is decoded again on every composition from the current bundle, not cached.
        CurrencyExchangeRateListScreen route = RouteDeserializerKt.decodeArguments(CurrencyExchangeRateListScreen.Companion.serializer(), args, newHashMap);
        String currencyId = route.currencyId;
        // A missing id reaches the screen as an empty string, so the screen never receives null
        // for it.
        if (currencyId == null) {
            currencyId = "";
        }
        String currencyCode = route.currencyCode;
        // currencyCode gets the same null-to-empty treatment as currencyId.
        if (currencyCode == null) {
            currencyCode = "";
        }
        NavHostController navController = this.navController;
        // As in the other destinations, the three remembered callbacks occupy consecutive slots.
        // Each is rebuilt only when changedInstance sees a different controller or its slot is
        // empty.
        boolean invalid$iv = $composer.changedInstance(navController);
        Object it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new ActionHandler(navController, 1);
            $composer.updateRememberedValue(it$iv);
        }
        Function2 function2 = (Function2) it$iv;
        invalid$iv = $composer.changedInstance(navController);
        it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new ExchangeRateSheetNavigator(navController);
            $composer.updateRememberedValue(it$iv);
        }
        // The second slot holds an ExchangeRateSheetNavigator, cast to the three-argument function
        // type the screen expects.
        Function3 function3 = (Function3) it$iv;
        invalid$iv = $composer.changedInstance(navController);
        it$iv = $composer.rememberedValue();
        if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new androidx.compose.foundation.text.input.internal.w1_2(navController, 14);
            $composer.updateRememberedValue(it$iv);
        }
        // currencyId comes before currencyCode here, matching the order in which the two were read
        // from the route.
        CurrencyExchangeRateListScreenKt.CurrencyExchangeRateListScreen(navController, null, currencyId, currencyCode, function2, function3, (Function0) it$iv, $composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
