/*
 * Writes either a layout callback result or a Boolean into a shared MutableState, chosen by mode.
 */
package com.zoho.invoice.compose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

class StateUpdater(private val state: MutableState<Any?>, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Any mode other than 0 casts data to Boolean, so data of another type, or null, makes the
        // cast throw.
        when (mode) {
            // Stores the measured size of a laid-out element
            0 -> {
                val coordinates = data as LayoutCoordinates
                state.value = IntSize(
                    width = coordinates.size.width,
                    height = coordinates.size.height)
            }
            else -> state.value = data as Boolean
        }
    }
}
