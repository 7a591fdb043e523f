/*
 * Holds a one-argument callable that reads a captured State. Case 0 applies the function stored in
 * the state to an Offset, and any other index sets both scale axes of a graphics layer from the
 * state's numeric value.
 */
package androidx.compose.foundation.gestures

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

// Runs one of two state-reading lambda bodies, chosen by caseIndex.
class c1_2(
    val caseIndex: Int,
    val state: State<*>
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> (state.value as (Offset) -> Offset)(p as Offset)
        else -> {
            val p_state = state
            (p as GraphicsLayerScope).apply {
                scaleX = (p_state.value as Number).toFloat()
                scaleY = (p_state.value as Number).toFloat()
            }
            Unit
        }
    }
}
