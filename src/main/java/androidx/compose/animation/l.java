/*
 * Pairs a text inclusion strategy that defers to the library's ContainsAll check with static
 * helpers for arithmetic, string joining, raising errors and storing builder text in a list.
 */
package androidx.compose.animation;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.sqlite.SQLite;

import com.stripe.jvmcore.restclient.Sleeper;

import java.util.ArrayList;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class l implements TextInclusionStrategy, Sleeper {
    /**
     * Multiplication and the offset come before scaling: a(2, 3, 4, 0.5) = (2*3 + 4) * 0.5 = 5.
     */
    public static float a(float x, float y, float offset, float scale) { return (x * y + offset) * scale; }
    public static String b(String first, String second, String third, String fourth) { return first + second + third + fourth; }
    /**
     * The exception object is built only after throwSQLiteException comes back to this method.
     */
    public static KotlinNothingValueException c(int code, String message) { SQLite.throwSQLiteException(code, message); return new KotlinNothingValueException(); }
    /**
     * The message is the prefix followed by the number: "index " and 3 give "index 3".
     */
    public static void d(int value, String prefix) { ComposerKt.composeImmediateRuntimeError(new StringBuilder(prefix).append(value).toString()); }
    public static void e(StringBuilder sb, ArrayList arrayList, List list) { sb.append(list); arrayList.add(sb.toString()); }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect otherRect) {
        // The library's Boolean result is unboxed, so a null result would throw
        // NullPointerException.
        return (Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.TextInclusionStrategy$Companion", "ContainsAll$lambda$0", rect, otherRect);
    }
}
