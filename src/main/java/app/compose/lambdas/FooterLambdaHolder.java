/*
 * Holds one static ComposableLambda, built once at class load, whose body is a LambdaRouter made
 * with 4 and whose tracked flag is false.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ralvalix.LambdaRouter;

import org.jetbrains.annotations.NotNull;

public final class FooterLambdaHolder {
    @NotNull
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(2114194, false, new LambdaRouter(4));
}
