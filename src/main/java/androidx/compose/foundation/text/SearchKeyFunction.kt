/*
 * Implements a one-argument function with three captures, with the body chosen by kind. Every call
 * is forwarded to libraryLambda together with a class name and a member name. Kind 0 passes the
 * captures and the receiver uncast. Any other kind first casts them to the query string, search
 * bar state, string and semantics receiver. The constructor takes third before first and second,
 * so call sites must follow that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback with three captured values, selected by [kind].
 */
class SearchKeyFunction(
    @JvmField val kind: Int,
    @JvmField val third: Serializable?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Both branches return the forwarded result, but only the non-zero branch can fail on a
        // type mismatch before forwarding.
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1", first, second, third, receiver)
            else -> {
                app.lambda.libraryLambda(
                    "androidx.compose.material3.SearchBarDefaults", "InputField\$lambda\$11\$lambda\$10",
                    first as String?,
                    second as SearchBarState?,
                    third as String?,
                    receiver as SemanticsPropertyReceiver,
                )
            }
        }
    }
}
