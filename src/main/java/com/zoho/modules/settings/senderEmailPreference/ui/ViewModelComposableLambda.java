/*
 * One restart lambda class serving two composables, selected by lambdaIndex: the sender email
 * preference host screen and a custom field item. The three stored arguments are typed Object or
 * Function and cast in each branch, so the caller must pair them with the matching index. Each
 * branch calls its composable again with the captured flags and the force bit (1) set.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel;

import customfields.CustomField2;
import fieldviews.CustomFieldViewsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import preferencestate.SenderEmailPreferenceStateHolder;

public final class ViewModelComposableLambda implements Function2 {
	// 0 restarts the sender email preference screen, any other value the custom field
	public final int lambdaIndex;
	public final Object firstArgument;
	public final Object secondArgument;
	public final Function callback;
	public final int changedFlags;

	/**
	 * The fourth argument is the changed flags and the fifth the branch index; swapping them would
	 * pick the wrong branch.
	 */
	public ViewModelComposableLambda(Object obj, Object obj2, Function function, int i, int i2) {
		lambdaIndex = i2;
		firstArgument = obj;
		secondArgument = obj2;
		callback = function;
		changedFlags = i;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (lambdaIndex) {
		// Expects a view model, a state holder and a Function0 back callback; any other types
		// throw ClassCastException here.
		case 0: {
			SenderEmailPreferenceViewModel viewModel = (SenderEmailPreferenceViewModel) firstArgument;
			SenderEmailPreferenceStateHolder stateHolder = (SenderEmailPreferenceStateHolder) secondArgument;
			Function0 onBack = (Function0) callback;
			Composer composer1 = (Composer) composer;
			((Integer) changed).getClass();
			SenderEmailPreferenceHost.SenderEmailPreferenceHostScreen(viewModel, stateHolder, onBack, composer1, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
			return Unit.INSTANCE;
		}
		// Every nonzero index expects a CustomField2, a value-change Function1 and a validation
		// Function1.
		default: {
			CustomField2 customField = (CustomField2) firstArgument;
			Function1 onValueChanged = (Function1) secondArgument;
			Function1 onValidationAction = (Function1) callback;
			Composer composerStartRestartGroup = (Composer) composer;
			((Integer) changed).getClass();
			CustomFieldViewsKt.CustomFieldItem(customField, onValueChanged, onValidationAction, composerStartRestartGroup, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
			return Unit.INSTANCE;
		}
		}
	}
}
