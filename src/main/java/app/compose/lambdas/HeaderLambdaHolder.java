/*
 * Holds one static ComposableLambda, built once at class load, wrapping an s0_2 made with 2 and
 * with the tracked flag false.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.uicore.elements.s0_2;

import org.jetbrains.annotations.NotNull;

public final class HeaderLambdaHolder {
    @NotNull
    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(1068630819, false, new s0_2(2));
}
