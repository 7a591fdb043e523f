package androidx.compose.material3

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * One of the app's merged one-argument lambdas; kind picks the body. 5 is the receipt image's
 * state callback: the captured decode-error flag follows whether loading the image failed.
 */
class m0_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Any?): Any? {
        when (kind) {
            5 -> (captured as MutableState<Boolean>).value = state is AsyncImagePainter.State.Error
        }
        return Unit
    }
}
