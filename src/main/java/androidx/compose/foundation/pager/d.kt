package androidx.compose.foundation.pager

import android.app.Activity

/** A merged no-argument lambda over a captured value; [kind] picks the body. */
class d(private val captured: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Closing the currency screens closes their activity.
        else -> {
            (captured as Activity).finish()
            Unit
        }
    }
}
