/*
 * Declares ten static composable lambdas, each created once at class initialisation from a group
 * key, a tracked flag of false and a block object. Screens can read these fields rather than build
 * new lambdas while composing, so every use of one field shares the same instance. No field
 * depends on another, so their order carries no meaning.
 */
package com.zoho.invoice.modules.currency.kotlin.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zoho.invoice.address.fragment.AddressLambdaFactory;

import org.jetbrains.annotations.NotNull;

public final class CurrencyComposableLambdaGroupW {
    /**
     * The leading integer is the group key the runtime uses for this lambda. Changing it makes
     * Compose treat the lambda as a different group, so keys here should not collide with each
     * other or with keys in the sibling holder classes.
     */
    @NotNull
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(927607395, false, new androidx.compose.material.n(6));
    @NotNull
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-536524688, false, new com.stripe.android.uicore.elements.b0_2(1));
    @NotNull
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1916310001, false, new androidx.compose.material3.internal.e_2(2));
    @NotNull
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(867068905, false, new com.stripe.teldedor.internal.common.adapter.m(1));
    @NotNull
    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1788720468, false, new androidx.compose.material.internal.a_2(2));
    @NotNull
    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(1774351502, false, new com.stripe.paymentcollection.metrics.a_2(2));
    @NotNull
    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1919526127, false, new androidx.compose.ui.text.l(1));
    @NotNull
    public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(1822252997, false, new com.stripe.paymentcollection.metrics.b(1));
    @NotNull
    public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(-351161976, false, new androidx.compose.ui.text.m(2));
    /**
     * This entry's block comes from the address fragment package rather than the compose
     * libraries. It is built with argument 1, which that factory receives as given.
     */
    @NotNull
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-1932400732, false, new AddressLambdaFactory(1));
}
