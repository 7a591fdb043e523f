/*
 * A no-argument callback that passes the negation of the stored value to the change handler. A
 * stored true therefore reports false, and a stored false reports true.
 */
package com.zoho.invoice.compose.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleInvoker implements Function0 {
	public final Function1 $onValueChange;
	public final boolean $value;

	public ToggleInvoker(Function1 function1, boolean z) {
		this.$onValueChange = function1;
		this.$value = z;
	}

	@Override
	public final Object invoke() {
		Boolean valueOf = !this.$value;
		this.$onValueChange.invoke(valueOf);
		return Unit.INSTANCE;
	}
}
