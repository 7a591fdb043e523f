/*
 * Groups three static helpers with four stateless interface methods. The watch clock, the top
 * window-insets height and the extended sRGB function each forward to a named library lambda, and
 * construct returns ConstructorConstructor.a(). Because no method reads fields, one instance can
 * serve all four interfaces.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.unit.Density;
import androidx.room.support.AutoCloser;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.s.gl.Stripe;

public final class m3_2 implements WindowInsetsHeightCalculator, DoubleFunction, AutoCloser.Watch, ObjectConstructor {
    /**
     * Puts the flag's text between the two strings, so prefix "a", suffix "b" and true give
     * "atrueb".
     */
    public static String b(String prefix, String suffix, boolean flag) {
        return new StringBuilder(prefix).append(flag).append(suffix).toString();
    }

    public static byte[] c(int value, Stripe stripe) {
        return stripe.As(value).d_().Build();
    }

    /**
     * Uses Java's remainder, so a negative sum stays negative: (1 + 2 - 5) % 4 is -2. A modulus of
     * 0 throws ArithmeticException.
     */
    public static int a(int value, int added, int subtracted, int modulus) {
        return (value + added - subtracted) % modulus;
    }

    @Override // androidx.room.support.AutoCloser.Watch
    public final long getMillis() {
        // Takes no input, so the time comes wholly from AutoCloser's init lambda.
        return (Long) app.lambda.LibraryLambdas.libraryLambda("androidx.room.support.AutoCloser", "_init_$lambda$0");
    }

    @Override // androidx.compose.foundation.layout.WindowInsetsHeightCalculator
    public final int calculate(WindowInsets windowInsets, Density density) {
        // Passes the insets and density unchanged to the top-height lambda and unboxes its Integer
        // result.
        return (Integer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "topCalc$lambda$0", windowInsets, density);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        return (Double) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "ExtendedSrgb$lambda$0", d);
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        return ConstructorConstructor.a();
    }
}
