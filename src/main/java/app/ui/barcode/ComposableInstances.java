/*
 * Holds one ComposableLambda, built once at class initialization from a fixed key and an s(3)
 * body, with tracking turned off.
 */
package app.ui.barcode;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.s;

import org.jetbrains.annotations.NotNull;

public final class ComposableInstances {

    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1816679327, false, new s(3));
}
