/*
 * Keeps one ComposableLambda in a static field, created once when the class loads, wrapping a
 * SingletonLambda built with 2 and with the tracked flag false.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ralvalix.SingletonLambda;

import org.jetbrains.annotations.NotNull;

public final class ContentLambdaHolder {
    @NotNull
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(1310137623, false, new SingletonLambda(2));
}
