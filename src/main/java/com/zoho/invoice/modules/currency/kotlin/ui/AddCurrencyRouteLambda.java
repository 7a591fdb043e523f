/*
 * Renders the add-currency destination of a navigation graph. It decodes the back-stack entry's
 * arguments into an AddCurrencyRoute2, then calls AddCurrencyScreen with the decoded currency code
 * and the edit and default flags. A back action built from the navigation controller, the close
 * callback and the captured editing flag is kept in the composition and reused until one of those
 * three inputs changes. The editing flag given to the screen comes from the route, while the one
 * given to the back action comes from the constructor, so the two can differ.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.serialization.RouteDeserializerKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class AddCurrencyRouteLambda implements sql.LazyItemContent {
    public final NavHostController navController;
    public final Function0 onClose;
    public final boolean isEditing;

    public AddCurrencyRouteLambda(NavHostController navController, Function0 onClose, boolean isEditing) {
        this.navController = navController;
        this.isEditing = isEditing;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        AnimatedContentScope composable = (AnimatedContentScope) scopeObj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObj;
        Composer composer = (Composer) composerObj;
        // The resulting value is used only as the changed mask reported to the trace event below.
        int changed = androidx.camera.camera2.internal.z0_2.a((Integer) changedObj, composable, "$this$composable", backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1821448552, changed, -1, "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyNavigation.<anonymous>.<anonymous>.<anonymous> (CurrencyNavigation.kt:171)");
        }
        Bundle arguments = backStackEntry.getArguments();
        // An entry without arguments gets an empty Bundle, so decoding never receives null.
        Bundle bundle = arguments == null ? new Bundle() : arguments;
        // Map each destination argument name to its navigation type for route decoding
        Map destinationArguments = backStackEntry.getDestination().getArguments();
        // mapCapacity sizes the map to hold every destination argument without rehashing, and
        // LinkedHashMap keeps the destination's argument order.
        Map typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(destinationArguments.size()));
        for (Map.Entry argument : (Set<Map.Entry>) destinationArguments.entrySet()) {
            typeMap.put(argument.getKey(), ((NavArgument) argument.getValue()).getType());
        }
        // decodeArguments reads each route field from the bundle, using the navigation type
        // recorded for that name in typeMap.
        AddCurrencyRoute2 route = RouteDeserializerKt.decodeArguments(AddCurrencyRoute2.Companion.serializer(), bundle, typeMap);
        String currencyCode = route.currencyCode;
        // A missing code becomes an empty string, so the screen never receives null for it.
        if (currencyCode == null) {
            currencyCode = "";
        }
        boolean isEditing = this.isEditing;
        // changed compares isEditing and onClose by equality, while changedInstance compares
        // navController by identity. Any true result rebuilds the back action.
        boolean invalid = composer.changed(isEditing);
        Function0 onClose = this.onClose;
        invalid = invalid | composer.changed(onClose);
        NavHostController navController = this.navController;
        invalid = invalid | composer.changedInstance(navController);
        Object backAction = composer.rememberedValue();
        // getEmpty() marks a slot that has never been written, so on the first composition the
        // action is always created.
        if (invalid || backAction == Composer.Companion.getEmpty()) {
            backAction = new BackOrPopAction(navController, onClose, isEditing);
            composer.updateRememberedValue(backAction);
        }
        // The null second argument is paired with default mask 2, whose only set bit matches that
        // argument. Changed mask 0 leaves the screen to compare all of its inputs itself.
        AddCurrencyScreenKt.AddCurrencyScreen(navController, null, currencyCode, route.isEdit, route.isDefault, (Function0) backAction, composer, 0, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
