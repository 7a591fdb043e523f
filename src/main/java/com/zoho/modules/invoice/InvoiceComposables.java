/*
 * Holds one composable lambda, built once at class load from an s0_2 instance made with argument 1
 * and with its tracked flag false, and shared by every reader of this field.
 */
package com.zoho.modules.invoice;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.uicore.elements.s0_2;

import org.jetbrains.annotations.NotNull;

public final class InvoiceComposables {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(94579537, false, new s0_2(1));
}
