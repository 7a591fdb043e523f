/*
 * Collects static helpers that share no state. They append a value to a builder and store its
 * text, run two Updater set steps on a Compose UI node, restore a draw canvas and then set its
 * size, add four strings to a set, and set a text sink from a string resource.
 */
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function2;

import app.databinding.ItemOtherDetailsBinding;
import app.databinding.TextSink;

public final class i {
    /**
     * The builder's text is stored after value is appended, then a fresh builder seeded with next
     * is returned; the passed builder keeps the appended value.
     */
    public static StringBuilder a(StringBuilder sb, long value, ArrayList arrayList, String next) { sb.append(value); arrayList.add(sb.toString()); return new StringBuilder(next); }
    /**
     * Sets the measure policy through the first composer and the resolved composition locals
     * through the second, in that order, and returns the composite key hash setter for the caller
     * to apply.
     */
    public static Function2 b(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer localsComposer, CompositionLocalMap compositionLocalMap) {
        app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "set-impl", composer, measurePolicy, companion.getSetMeasurePolicy());
        app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.Updater", "set-impl", localsComposer, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        return companion.getSetCompositeKeyHash();
    }
    /**
     * The canvas is restored first, and only then is the size set through the library member named
     * setSize-uvyYCjk.
     */
    public static void c(DrawContext drawContext, long size) { drawContext.getCanvas().restore(); app.lambda.LibraryLambdas.libraryMember(drawContext, "setSize-uvyYCjk", size); }
    /**
     * Duplicates collapse in the set: the same string passed four times adds one element.
     */
    public static void d(HashSet hashSet, String first, String second, String third, String fourth) { hashSet.add(first); hashSet.add(second); hashSet.add(third); hashSet.add(fourth); }
    /**
     * The string is looked up through the binding root's resources, so a resId missing there
     * throws Resources.NotFoundException.
     */
    public static void e(ItemOtherDetailsBinding itemOtherDetailsBinding, int resId, TextSink textSink) { textSink.setText(itemOtherDetailsBinding.getRoot().getResources().getString(resId)); }
}
