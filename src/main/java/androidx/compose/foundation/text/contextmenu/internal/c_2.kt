package androidx.compose.foundation.text.contextmenu.internal

/**
 * One of the app's merged no-argument lambdas: kind picks the body over the two captured values.
 * 3 is the custom module record screen's back: the screen below it, or the flow's own back when it is the first.
 * 5 is a Tap to Pay value chip's click: the value row's callback gets the chip's value.
 */
class c_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            3 -> if (!(first as androidx.navigation.NavController).popBackStack()) (second as () -> Unit)()
            5 -> (first as ((String?) -> Unit?)?)?.invoke(second as String?)
        }
        return Unit
    }
}
