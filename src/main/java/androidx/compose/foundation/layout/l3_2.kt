/*
 * Implements four unrelated callback interfaces in one class. Three of them pass their arguments
 * to libraryLambda by class and method name and cast its result. The insets listener works on the
 * view directly. The companion holds two static helpers for sizing and filling maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.view.View

import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.google.gson.internal.ObjectConstructor

import java.util.HashMap

class l3_2 : (WindowInsets, LayoutDirection, Density) -> Int, DoubleFunction, ObjectConstructor<Any?>, OnApplyWindowInsetsListener {
    override fun invoke(windowInsets: WindowInsets, layoutDirection: LayoutDirection, density: Density): Int {
        return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsSizeKt", "startCalc\$lambda\$0", windowInsets, layoutDirection, density) as Int
    }

    override fun construct(): Any? {
        return app.lambda.libraryLambda("com.google.gson.internal.ConstructorConstructor", "lambda\$newCollectionConstructor\$10")
    }

    override fun invoke(d: Double): Double {
        return app.lambda.libraryLambda("androidx.compose.ui.graphics.colorspace.ColorSpaces", "ExtendedSrgb\$lambda\$0", d) as Double
    }

    // Pads the view's top by the status bar inset.
    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        // Replaces any top padding already set instead of adding to it, and keeps the left, right
        // and bottom padding as they are.
        view.setPadding(view.getPaddingLeft(), compat.getInsets(WindowInsetsCompat.Type.statusBars()).top, view.getPaddingRight(), view.getPaddingBottom())
        // Returns the insets unconsumed, so child views still receive them.
        return compat
    }

    companion object {
        @JvmStatic
        fun mapCapacityAtLeast(iterable: Iterable<*>, i: Int, i1: Int): Int {
            // Uses the collection's size, or i when the iterable is not a Collection, grows it by
            // the map load factor, then applies the floor i1; for example, a 6-element list gives
            // 9, and i1 = 16 raises that to 16.
            return mapCapacity(iterable.collectionSizeOrDefault(i)).coerceAtLeast(i1)
        }

        @JvmStatic
        fun putPair(i: Int, map: HashMap<String, Int>, s: String, i2: Int, s2: String) {
            // If s equals s2, the second put wins and the map keeps i2.
            map.put(s, i)
            map.put(s2, i2)
        }
    }
}
