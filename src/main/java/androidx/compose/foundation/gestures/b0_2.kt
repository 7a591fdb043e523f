/*
 * Holds a three-argument callable with one captured value. Case 0 passes a captured pointer
 * callback, two PointerInputChange values and an Offset to a named library lambda. Every other
 * index reads the arguments as a LazyItemScope, a Composer and a changed mask. It then renders a
 * placeholder sized to 77 percent of the lazy list parent's height.
 */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zoho.modules.settings.preference.core.presentation.CustomFieldViewHandler

// Runs one of several three-argument lambda bodies, chosen by caseIndex.
class b0_2(
    val captured: Any?,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda(
            "androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$3",
            captured as (PointerInputChange) -> Unit,
            p1 as PointerInputChange,
            p2 as PointerInputChange,
            p3 as Offset
        )
        else -> {
            val modifier = captured as Modifier
            val scope = p1 as LazyItemScope

            val composer = p2 as Composer
            var changed = p3 as Int
            // When neither bit 1 nor bit 2 describes the scope yet, the composer is asked: bit 2
            // is set if the scope changed, bit 1 if it did not.
            if (changed and 0x6 == 0) {
                changed = changed or if (composer.changed(scope)) 0x4 else 0x2
            }
            // Skipping needs bits 1 and 4 set with bit 0 clear. For example, changed = 0x10 with
            // an unchanged scope becomes 0x12, and 0x12 and 0x13 is 0x12, so shouldExecute is told
            // the body need not run.
            if (composer.shouldExecute((changed and 0x13) != 0x12, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1716374114,
                        changed,
                        -1,
                        "com.zoho.modules.settings.preference.core.presentation.customFieldListItemView.<anonymous> (CustomFieldViewHandler.kt:60)"
                    )
                }
                CustomFieldViewHandler.PlaceholderView(
                    with(scope) { modifier.fillParentMaxHeight(0.77f) },
                    composer,
                    0
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
