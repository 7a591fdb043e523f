@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Takes one untyped argument and, depending on the selector fixed at construction, casts it to the
 * type the chosen branch expects and returns that branch's result. The branches are independent
 * and share no state. A caller must pair the selector with a matching argument type, or the cast
 * throws ClassCastException. The branches cover text input, animation keyframes, view-model
 * creation, payment UI, a sliding content transition, field reads, a custom draw, a fixed offset
 * and a table wipe.
 */
package androidx.compose.foundation.text

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material.t
import androidx.compose.material3.j
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.SQLiteConnection

import com.stripe.android.challenge.warmer.activity.PassiveChallengeWarmerViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.d
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/**
 * The selector a is read only in invoke, and any value outside 0 to 12 falls through to the SQLite
 * branch.
 */
class k3_2(val a: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "_init_\$lambda\$0", p1 as TextFieldValue)
            1 -> t(p1 as KeyframesSpec.KeyframesSpecConfig)
            2 -> j(p1 as KeyframesSpec.KeyframesSpecConfig)
            3 -> PassiveChallengeWarmerViewModel.c(p1 as CreationExtras)
            4 -> d(p1 as PrimaryButton.UIState)
            5 -> CardDetailsElement.f(p1 as FormFieldEntry)
            6 -> SdkRequest.Companion.a(p1 as ReaderSoftwareUpdate.UpdateComponent)
            7 -> TransactionCoordinator.i(p1 as Disposition)
            // Returns an enter transition that slides the new content in toward the left edge of
            // the container.
            8 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Companion.Left)
            9 -> (p1 as CustomField).isInheritedValue
            10 -> (p1 as ExpenseUIState).location.locationName
            11 -> {
                val scope = p1 as CacheDrawScope
                // The 50-pixel radius is used only on the two left corners and the right corners
                // stay square, so the shape is a tab with a rounded left end.
                val cornerRadius = CornerRadius(50.0f)
                val path = Path()
                val offset = Offset.Zero
                val width = scope.size.width
                val height = scope.size.height
                path.addRoundRect(
                    RoundRect(
                        Rect(offset, Size(width, height)),
                        topLeft = cornerRadius,
                        topRight = CornerRadius.Zero,
                        bottomRight = CornerRadius.Zero,
                        bottomLeft = cornerRadius
                    )
                )
                // The second path is a small triangle below the bottom edge. For a 200x40 area, f
                // is 180 and the points are (180,40), (180,70) and (198,40), so the triangle
                // extends 30 pixels below the drawn bounds.
                val f = scope.size.width - 20.0f
                val path1 = Path()
                path1.reset()
                path1.moveTo(f, scope.size.height)
                path1.lineTo(f, scope.size.height + 30.0f)
                path1.lineTo(f + 18.0f, scope.size.height)
                path1.close()
                // Both paths are built inside the cache block and handed to the draw lambda, so
                // they are rebuilt only when the cache is invalidated, for example when the size
                // changes.
                return scope.onDrawWithContent(
                    androidx.compose.foundation.text.selection.s1_2(7, path, path1) as ContentDrawScope.() -> Unit
                )
            }
            12 -> {
                // The incoming size is ignored, and the result is always a 100-pixel horizontal
                // offset with no vertical shift.
                p1 as IntSize
                IntOffset(100, 0)
            }
            else -> {
                p1 as SQLiteConnection
                // Removes every row of the table in one statement. The finally block closes the
                // statement even if step throws, so the connection is not left holding an open
                // statement.
                val statement = p1.prepare("DELETE FROM EWayBillLineItemTable")
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
        }
    }
}
