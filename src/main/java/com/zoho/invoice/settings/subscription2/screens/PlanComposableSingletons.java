/*
 * Holds nine composable lambdas, built once when the class is initialized and kept in static final
 * fields, so each composition gets the same instances. Each pairs a fixed integer key with a block
 * object and is created with tracking off. Each field name repeats its key's digits without the
 * sign.
 */
package com.zoho.invoice.settings.subscription2.screens;

import androidx.compose.material.i3_2;
import androidx.compose.material.j3_2;
import androidx.compose.material.l3_2;
import androidx.compose.material.m3_2;
import androidx.compose.material.sb;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class PlanComposableSingletons {

    @NotNull
    public static final ComposableLambda lambda1308422528 = ComposableLambdaKt.composableLambdaInstance(1308422528, false, new androidx.compose.ui.text.q(7));

    @NotNull
    public static final ComposableLambda lambda1802608675 = ComposableLambdaKt.composableLambdaInstance(-1802608675, false, new androidx.compose.foundation.lazy.grid.a0_2(7));

    /**
     * Unlike its neighbours, this block object is built with no constructor argument.
     */
    @NotNull
    public static final ComposableLambda lambda1521715376 = ComposableLambdaKt.composableLambdaInstance(-1521715376, false, new BulkUpdateErrorSheet());

    @NotNull
    public static final ComposableLambda lambda890450082 = ComposableLambdaKt.composableLambdaInstance(-890450082, false, new androidx.compose.foundation.lazy.grid.c0_2(10));

    @NotNull
    public static final ComposableLambda lambda656086815 = ComposableLambdaKt.composableLambdaInstance(-656086815, false, new i3_2(6));

    @NotNull
    public static final ComposableLambda lambda1941577323 = ComposableLambdaKt.composableLambdaInstance(-1941577323, false, new j3_2(8));

    @NotNull
    public static final ComposableLambda lambda56777128 = ComposableLambdaKt.composableLambdaInstance(-56777128, false, new sb(8));

    @NotNull
    public static final ComposableLambda lambda98086471 = ComposableLambdaKt.composableLambdaInstance(-98086471, false, new l3_2(9));

    @NotNull
    public static final ComposableLambda lambda2023465852 = ComposableLambdaKt.composableLambdaInstance(2023465852, false, new m3_2(7));
}
