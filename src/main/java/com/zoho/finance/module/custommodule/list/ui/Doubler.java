/*
 * A singleton function that unboxes any Number with intValue and doubles it. For example, 7 gives
 * 14 and 2.9 gives 4, because intValue truncates.
 */
package com.zoho.finance.module.custommodule.list.ui;

import kotlin.jvm.functions.Function1;

public final class Doubler implements Function1 {
    public static final Doubler INSTANCE = new Doubler();

    @Override
    public final Object invoke(Object obj) {
        return ((Number) obj).intValue() * 2;
    }
}
