/*
 * Implements a two-argument function with two bodies, and each public constructor fixes the arity.
 * The state constructor sets arity 0, so invoke acts as a drag handler: it adds each vertical drag
 * to a running amount, and once that amount passes half an item's height it reports a one-slot
 * move and updates the current index. The string constructor sets arity 1, so invoke forwards its
 * strings, size, Composer and flags to UpdatePaymentMethodUIKt.o.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt

class DragOffsetLambda private constructor(
    // Selects which body invoke runs.
    val arity: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val size: Int
) : Function2<Any?, Any?, Any?> {

    constructor(size: Int, first: String, second: String, third: String, fourth: String) : this(
        1,
        first,
        second,
        third,
        fourth,
        size
    )

    /**
     * The fields are stored as first = drag amount, second = item height, third = current index
     * and fourth = move callback.
     */
    constructor(upDownDragAmount: MutableFloatState, itemHeightPx: MutableIntState, currentIndex: MutableIntState, size: Int, state: State<(Int, Int) -> Unit>) : this(
        0,
        upDownDragAmount,
        itemHeightPx,
        currentIndex,
        state,
        size
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                change.consume()
                (first as MutableFloatState).floatValue += dragAmount.y
                val heightPx = (second as MutableIntState).intValue
                // With no measured height (0 or less), the drag still accumulates but no move is
                // made.
                if (heightPx > 0) {
                    var newIndex = (third as MutableIntState).intValue
                    val delta = heightPx.toFloat()
                    val threshold = delta * 0.5f

                    // Move the item by one slot once the drag passes half an item's height.
                    if ((first as MutableFloatState).floatValue > threshold && newIndex < size - 1) {
                        (fourth as State<(Int, Int) -> Unit>).value(
                            newIndex,
                            newIndex + 1
                        )
                        // Example: height 100, amount 60, index 2, size 5 calls the callback with
                        // (2, 3), sets the index to 3 and leaves 60 - 100 = -40. An event moves at
                        // most one slot, however large the drag.
                        newIndex++
                        (third as MutableIntState).intValue = newIndex
                        (first as MutableFloatState).floatValue -= delta
                    } else if ((first as MutableFloatState).floatValue < -threshold && newIndex > 0) {
                        (fourth as State<(Int, Int) -> Unit>).value(
                            newIndex,
                            newIndex - 1
                        )
                        newIndex--
                        (third as MutableIntState).intValue = newIndex
                        (first as MutableFloatState).floatValue += delta
                    }
                }
            }

            else -> return UpdatePaymentMethodUIKt.o(
                first as String,
                second as String,
                third as String,
                fourth as String,
                size,
                p1 as Composer,
                p2 as Int,
            )
        }
        return Unit
    }
}
