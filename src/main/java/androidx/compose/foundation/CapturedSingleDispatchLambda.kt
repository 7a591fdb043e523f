/*
 * Holds one captured value and, when invoked with one argument, uses caseIndex to pick one of nine
 * bodies. Some cases call library lambda bodies through app.lambda.libraryLambda by class and
 * method name, passing the captured value and the argument. Others do small jobs inline: placing a
 * Placeable at the origin, writing a layout size into state, or running a callback when a Float
 * reaches exactly one. The file-level suppression lets the code reference members the Kotlin
 * compiler would otherwise treat as invisible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import com.finance.commentsandhistory.ui.ViewModelDisposer
import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import kotlin.jvm.internal.Ref

/**
 * The captured value comes first in the constructor, and its expected type depends entirely on
 * caseIndex. Any index outside 0 through 7 reaches the card scan branch.
 */
class CapturedSingleDispatchLambda(
    val capturedValue: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?) = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.ClickableKt", "hasScrollableContainer\$lambda\$0", capturedValue as Ref.BooleanRef, value as TraversableNode)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.OffsetKt", "offset\$lambda\$0", capturedValue as (Any?) -> Any?, value as InspectorInfo)
        2 -> app.lambda.libraryLambda("androidx.compose.material.TabRowDefaults", "tabIndicatorOffset\$lambda\$1\$2\$0", capturedValue as State<*>, value as Density)
        // Case 3 places the captured Placeable at offset (0, 0), with no shift, inside the given
        // placement scope.
        3 -> with(value as Placeable.PlacementScope) { (capturedValue as Placeable).place(0, 0) }
        // Case 4 only checks that the argument is a DisposableEffectScope. It returns a new
        // ViewModelDisposer built around the captured view model.
        4 -> { value as DisposableEffectScope; ViewModelDisposer(capturedValue as CommentsAndHistoryViewModel) }
        5 -> app.lambda.libraryLambda("com.squareup.wire.internal.FieldBinding", "getBuilderGetter\$lambda\$3", capturedValue as WireField, value as Message.Builder<*, *>)
        6 -> (capturedValue as MutableState<Size>).let {
            // LayoutCoordinates.size is in whole pixels, and toSize converts it to floats. For
            // example, a 120 by 40 layout stores Size(120f, 40f).
            it.value = (value as LayoutCoordinates).size.toSize()
        }
        // The callback runs only when the Float equals 1F exactly. A value of 0.99F does nothing,
        // and the branch returns Unit either way.
        7 -> { if ((value as Float) == 1F) (capturedValue as () -> Unit)(); Unit }
        else -> CardScanGoogleLauncher.a(capturedValue as CardScanGoogleLauncher, value as Throwable)
    }
}
