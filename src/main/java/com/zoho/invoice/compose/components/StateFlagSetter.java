/*
 * A no-argument callback that writes a boolean into a shared MutableState. The action code chosen
 * at construction decides which value is written.
 */
package com.zoho.invoice.compose.components;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagSetter implements Function0 {
	public final int $action;
	public final MutableState $visibilityState;

	/**
	 * The constructor takes the state first and the action second, the reverse of the field order.
	 */
	public StateFlagSetter(MutableState mutableState, int i) {
		this.$action = i;
		this.$visibilityState = mutableState;
	}

	@Override
	public final Object invoke() {
		Unit unit;
		// 0 sets the state to true, any other value sets it to false
		switch (this.$action) {
			case 0:
				this.$visibilityState.setValue(Boolean.TRUE);
				unit = Unit.INSTANCE;
				break;
			default:
				this.$visibilityState.setValue(Boolean.FALSE);
				unit = Unit.INSTANCE;
				break;
		}
		return unit;
	}
}
