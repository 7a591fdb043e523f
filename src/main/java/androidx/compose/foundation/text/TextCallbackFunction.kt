/*
 * Implements a no-argument function with three captures, where kind only selects which class and
 * member name libraryLambda receives. Kind 0 uses the text-link names and every other kind uses
 * the selection-handle drag names. The captures are passed uncast, so no type check happens here.
 * The constructor order is first, second, kind, third.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.internal.Ref

/**
 * No-argument callback with three captured values, selected by [kind].
 */
class TextCallbackFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int,
    @JvmField val third: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "LinksComposables\$lambda\$0\$2\$0", first, second, third)
            else -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "detectSelectionHandleDragGestures\$lambda\$1", first, second, third)
        }
    }
}
