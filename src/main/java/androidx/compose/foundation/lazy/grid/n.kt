/*
 * Evaluates, on each call, one of two functions of the captured State, chosen by [a].
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.State
import senderemail.UiStateHolder

// Runs the state-reading lambda body selected by [a].
class n(kind: Int, state: State<*>) : () -> Any? {
    /**
     * Any value other than 0 returns true only while the state's value equals
     * UiStateHolder.Loading.
     */
    @JvmField val a: Int = kind
    @JvmField val b_3: State<*> = state

    override fun invoke(): Any? {
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt", "rememberLazyGridItemProviderLambda\$lambda\$0\$0", b_3)
            else -> b_3.value == UiStateHolder.Loading
        }
    }
}
