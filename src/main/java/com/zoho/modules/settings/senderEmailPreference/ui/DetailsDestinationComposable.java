/*
 * Navigation destination content for the domain details screen. It decodes the back stack entry's
 * arguments into DomainTypeArgs, uses the decoded index to pick a SenderEmailPreferenceDomainType
 * entry, and renders DomainDetailsScreen with the view model and four navigation callbacks. Each
 * callback captures the NavHostController and is stored in the composition, rebuilt only when a
 * different controller instance arrives.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.xd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.serialization.RouteDeserializerKt;

import com.zoho.modules.settings.senderEmailPreference.model.SenderEmailPreferenceDomainType;
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import composefunctions.ComposeItemRenderer;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailsDestinationComposable implements ComposeItemRenderer {
	public final SenderEmailPreferenceViewModel viewModel;
	public final NavHostController navController;

	public DetailsDestinationComposable(NavHostController navController,
			SenderEmailPreferenceViewModel senderEmailPreferenceViewModel) {
		this.viewModel = senderEmailPreferenceViewModel;
		this.navController = navController;
	}

	@Override
	public final Object invoke(Object animScope, Object navStackEntry, Object composer, Object integer) {

		AnimatedContentScope composable = (AnimatedContentScope) animScope;
		NavBackStackEntry backStackEntry = (NavBackStackEntry) navStackEntry;
		Composer cmp = (Composer) composer;
		// The resulting int is used only as the flags argument of traceEventStart below.
		int i = androidx.camera.camera2.internal.z0_2.a((Integer) integer, composable, "$this$composable", backStackEntry,
				"backStackEntry");

		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1622884432, i, -1, "com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceNavigation.<anonymous>.<anonymous>.<anonymous> (SenderEmailPreferenceNavigation.kt:169)");
		}
		Bundle arguments = backStackEntry.getArguments();

		// Null arguments are replaced by an empty Bundle so decodeArguments always receives a
		// bundle.
		if (arguments == null) {
			arguments = new Bundle();
		}
		// Maps each declared argument name to its NavType, with mapCapacity sizing the map for
		// that many entries; decodeArguments needs these types to read each value from the bundle.
		Map<String, NavArgument> arguments2 = backStackEntry.getDestination().getArguments();
		LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(arguments2.size()));
		Iterator<Map.Entry<String, NavArgument>> it = arguments2.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, NavArgument> next = it.next();
			linkedHashMap.put(next.getKey(), next.getValue().getType());
		}

		// decodeArguments reads the bundle fields through the DomainTypeArgs serializer and the
		// collected types, so a field missing from both bundle and defaults makes decoding fail.
		Object objDecodeArguments = RouteDeserializerKt.decodeArguments(DomainTypeArgs.Companion.serializer(), arguments, linkedHashMap);
		int index = ((DomainTypeArgs) objDecodeArguments).index;

		// index must lie within getEntries(): 1 selects the second declared domain type, while a
		// negative value or one equal to or above the entry count makes get throw
		// IndexOutOfBoundsException.
		SenderEmailPreferenceDomainType senderEmailPreferenceDomainType = (SenderEmailPreferenceDomainType) SenderEmailPreferenceDomainType.getEntries().get(index);

		Composer composer2 = cmp;

		SenderEmailPreferenceViewModel senderEmailPreferenceViewModel = this.viewModel;
		NavHostController navHostController = this.navController;
		// Each of the four remember blocks checks the controller with changedInstance, so a new
		// NavHostController rebuilds every callback while recompositions with the same controller
		// reuse them. The blocks must run in the same order each composition, because
		// rememberedValue reads slots by position.
		boolean zChangedInstance = composer2.changedInstance(navHostController);
		Object objRememberedValue = composer2.rememberedValue();
		if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
			objRememberedValue = new androidx.compose.foundation.lazy.grid.b0_2(navHostController, 9);
			composer2.updateRememberedValue(objRememberedValue);
		}
		Function1 function1 = (Function1) objRememberedValue;
		NavHostController navHostController2 = this.navController;
		boolean zChangedInstance2 = composer2.changedInstance(navHostController2);
		Object objRememberedValue2 = composer2.rememberedValue();
		if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
			objRememberedValue2 = new xd_2(navHostController2, 10);
			composer2.updateRememberedValue(objRememberedValue2);
		}
		Function1 function12 = (Function1) objRememberedValue2;
		NavHostController navHostController3 = this.navController;
		boolean zChangedInstance3 = composer2.changedInstance(navHostController3);
		Object objRememberedValue3 = composer2.rememberedValue();
		if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
			objRememberedValue3 = new androidx.compose.foundation.gestures.m0_2(navHostController3, 12);
			composer2.updateRememberedValue(objRememberedValue3);
		}
		Function1 function13 = (Function1) objRememberedValue3;
		NavHostController navHostController4 = this.navController;
		boolean zChangedInstance4 = composer2.changedInstance(navHostController4);
		Object objRememberedValue4 = composer2.rememberedValue();
		if (zChangedInstance4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
			objRememberedValue4 = new NavigateUpCallback(navHostController4);
			composer2.updateRememberedValue(objRememberedValue4);
		}
		// Passing 0 as flags marks every argument's state as unknown, so DomainDetailsScreen
		// compares the arguments itself.
		DomainDetailsRow.DomainDetailsScreen(senderEmailPreferenceViewModel, senderEmailPreferenceDomainType, function1, function12, function13, (Function0) objRememberedValue4, composer2, 0);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
