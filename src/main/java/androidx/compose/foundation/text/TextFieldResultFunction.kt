/*
 * Implements a one-argument function with three captures, with the body chosen by kind. Kind 0
 * hands an edit processor, a callback, an object reference and the receiver's list of edit
 * commands to libraryLambda. Every other kind passes two strings, an optional string and the
 * receiver repository to ProxyResourceRepository.e. The constructor takes third before first and
 * second, and third is declared Serializable, so it must be both Serializable and the type its
 * branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback with three captured values, selected by [kind].
 */
class TextFieldResultFunction(
    @JvmField val kind: Int,
    @JvmField val third: Serializable?,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // In the non-zero branch, first is cast to a non-null String and fails when null, while
        // second and third may be null.
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldDelegate\$Companion", "restartInput\$lambda\$0", first as EditProcessor, second as Function1<Any?, Unit>, third as Ref.ObjectRef<Any?>, receiver as List<EditCommand>)
            else -> return ProxyResourceRepository.e(first as String, second as String?, third as String?, receiver as ResourceRepository)
        }
    }
}
