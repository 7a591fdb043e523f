/*
 * Wraps three unrelated one-argument actions in one callback type. The integer a is fixed at
 * construction and picks which action runs, while c, b and d hold the objects that action
 * captured. invoke casts those fields and its argument to the types the chosen branch expects, so
 * a mismatched pairing of a and fields fails with ClassCastException only when the callback is
 * called.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.Unit
import kotlin.jvm.functions.Function1
import attachment2.AttachmentPreviewer

class w(
    val c: Any?,
    val b: Any?,
    val a: Int,
    val d: Any?
) : Function1<Any?, Any?> {

    /**
     * Branch 1 reads the state from b and the other two states from c and d, so the arguments are
     * reordered: w(state, source, extra) stores b = state, c = source and d = extra.
     */
    constructor(state: MutableState<*>, source: State<*>, extra: State<*>) : this(
        source, state, 1, extra
    )

    override fun invoke(p0: Any?): Any? {
        when (a) {
            0 -> {
                return app.lambda.libraryLambda(
                    "androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$24\$0",
                    c as Function1<*, *>, b as MutableState<*>, d as MutableState<*>, p0 as TextFieldValue
                )
            }
            1 -> {
                return app.lambda.libraryLambda(
                    "androidx.compose.material.MenuKt", "DropdownMenuContent\$lambda\$6\$0",
                    b as MutableState<*>, c as State<*>, d as State<*>, p0 as GraphicsLayerScope
                )
            }
            else -> {
                val c = this.c as AttachmentPreviewer
                val password = b as Context
                val fingerprint = d as String?
                val map = p0 as Map<*, Boolean>
                // The pending action runs only when every request was granted; otherwise the message is shown.
                if (!map.values.any { !it }) {
                    val action = c.pendingAction
                    // A null pending action is skipped silently, even when every request was
                    // granted.
                    action?.invoke()
                } else {
                    Toast.makeText(password, fingerprint, 0).show()
                }
            }
        }
        // Branches 0 and 1 return their callee's result, so only the permission branch reaches
        // this Unit.
        return Unit
    }
}
