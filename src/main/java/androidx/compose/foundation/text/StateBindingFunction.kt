/*
 * Implements a one-argument function bound to a mutable state that holds a three-argument
 * function.
 */
package androidx.compose.foundation.text

import app.lambda.libraryLambda
import androidx.compose.runtime.MutableState

/**
 * Single-argument callback bound to [state], selected by [kind].
 */
class StateBindingFunction(
    @JvmField val state: MutableState<Function3<*, *, *, *>>,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Kind 0 forwards the state and the receiver to libraryLambda. Any other kind stores the
        // receiver into the state, so readers of state.value see the new function, and then
        // returns Unit.
        return when (kind) {
            0 -> return libraryLambda("androidx.compose.foundation.text.BasicTextKt", "BasicText_CL7eQgs\$lambda\$5\$0", state, receiver)
            else -> {
                receiver as Function3<*, *, *, *>
                state.value = receiver
                Unit
            }
        }
    }
}
