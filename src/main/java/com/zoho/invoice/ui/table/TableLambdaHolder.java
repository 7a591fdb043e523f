/*
 * Holds one shared ComposableLambda, created once at class load around an AddressDetailsView, with
 * tracking turned off.
 */
package com.zoho.invoice.ui.table;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class TableLambdaHolder {

    @NotNull
    public static final ComposableLambda tableLambda = ComposableLambdaKt.composableLambdaInstance(1153680348, false, new AddressDetailsView());
}
