@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.input.TextFieldValue
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import kotlin.jvm.internal.Ref

/** Single-argument function over three captured values; the default branch swaps painters into image loading states. */
class PainterStateMapper(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {
    /**
     * The meaning of first, second and third depends on kind, and each branch casts them to its
     * own types.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda(
                "androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt", "contextMenuBuilder\$lambda\$0",
                first as State<TextFieldValue>,
                second as TextFieldSelectionManager,
                third as ContextMenuState,
                p1 as ContextMenuScope,
            )
            1 -> app.lambda.libraryLambda(
                "androidx.compose.material3.AppBarKt", "settleAppBar\$lambda\$54",
                first as Ref.FloatRef,
                second as TopAppBarState,
                third as Ref.FloatRef,
                p1 as AnimationScope<*, *>,
            )
            else -> {
                // Loading takes the placeholder painter. Error takes the fallback painter when the
                // request data was null (NullRequestDataException), and the error painter
                // otherwise. When the chosen painter is null, the original state is kept. Every
                // other state, including null, passes through unchanged.
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                when (val state = p1 as AsyncImagePainter.State?) {
                    is AsyncImagePainter.State.Loading -> placeholder?.let(AsyncImagePainter.State::Loading) ?: state
                    is AsyncImagePainter.State.Error -> when (state.result.throwable) {
                        is NullRequestDataException -> fallback?.let { AsyncImagePainter.State.Error(it, state.result) }
                        else -> error?.let { AsyncImagePainter.State.Error(it, state.result) }
                    } ?: state
                    else -> state
                }
            }
        }
    }
}
