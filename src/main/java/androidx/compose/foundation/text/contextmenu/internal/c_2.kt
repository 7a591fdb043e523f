package androidx.compose.foundation.text.contextmenu.internal

/**
 * One of the app's merged no-argument lambdas: kind picks the body over the two captured values.
 * 5 is a Tap to Pay value chip's click: the value row's callback gets the chip's value.
 */
class c_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            5 -> (first as ((String?) -> Unit?)?)?.invoke(second as String?)
        }
        return Unit
    }
}
