/*
 * Pairs a text inclusion strategy that defers to the library's AnyOverlap check with builder
 * helpers that append a string, list, map or long and then either add a closing character and
 * return the text or store the text in a list.
 */
package androidx.compose.animation;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class m implements TextInclusionStrategy {
    public static String a(StringBuilder sb, String str, char c) { sb.append(str); sb.append(c); return sb.toString(); }
    public static String b(StringBuilder sb, List list, char c) { sb.append(list); sb.append(c); return sb.toString(); }
    public static String c(StringBuilder sb, Map map, char c) { sb.append(map); sb.append(c); return sb.toString(); }
    /**
     * The stored entry is a snapshot, so later appends to sb don't change the string already
     * added.
     */
    public static void d(StringBuilder sb, long value, ArrayList arrayList) { sb.append(value); arrayList.add(sb.toString()); }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public final boolean isIncluded(Rect rect, Rect otherRect) {
        return (Boolean) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.TextInclusionStrategy$Companion", "AnyOverlap$lambda$0", rect, otherRect);
    }
}
