/*
 * A one-argument function chosen by `selector` that captures nothing, so every branch works on
 * `p1` alone. Most branches cast `p1` and return a value: a forwarded call, a property read, or a
 * test of a character. Branch 7 empties a table on the given SQLite connection. Branch 8 draws a
 * filled circle with an outline. Any selector above 15 returns a left slide-out transition, and a
 * wrong `p1` type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.material.BackdropValue
import androidx.compose.material3.DrawerState
import androidx.compose.material3.internal.ChildSemanticsNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.sqlite.SQLiteConnection

import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper
import com.stripe.android.paymentsheet.CustomerStateHolder
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.internal.common.proto.KotlinxJsonSerializer
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import kotlinx.serialization.json.JsonBuilder

import reportingtags.ReportingTagsState

public class o0_2(val selector: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      // Forwards a class name, a member name and the cast `p1` to `app.lambda.libraryLambda`, as
      // branches 1 to 6 also do.
      0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "SeekableTransitionStateTotalDurationChanged\$lambda\$0", p1 as SeekableTransitionState<*>)
      // Compose's own lambda (R8's name kept): the served foundation's OffsetSmoother holds two bodies
      // of this shape (an offset's x and y), and no code here builds this case.
      1 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.OffsetSmoother", "a", p1 as Long)
      2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt", "finishComposingText\$lambda\$0", p1 as TextFieldBuffer)
      3 -> return app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldKt", "BackdropScaffoldState\$lambda\$0", p1 as BackdropValue)
      4 -> return app.lambda.libraryLambda("androidx.compose.material3.ChipKt", "Chip_nkUnTEs\$lambda\$17\$lambda\$16", p1 as SemanticsPropertyReceiver)
      5 -> return app.lambda.libraryLambda("androidx.compose.material3.DrawerState", "anchoredDraggableState\$lambda\$1", p1 as Float)
      6 -> return app.lambda.libraryLambda("androidx.compose.material3.internal.ChildSemanticsNode", "onDetach\$lambda\$2", p1 as TraversableNode)
      7 -> {
        val connection = p1 as SQLiteConnection
        // The statement deletes every row of `expense_states`, since it has no WHERE clause.
        val statement = connection.prepare("DELETE FROM expense_states")
        try {
          statement.step()
        } finally {
          // Closing in `finally` releases the statement even when `step` throws.
          statement.close()
        }
      }
      8 -> {
        val drawScope = p1 as DrawScope
        // The radius is half the smaller side, so a 40 by 30 px canvas gives a 15 px circle
        // centred in the scope.
        drawScope.drawCircle(
          color = Color.White,
          radius = drawScope.size.minDimension / 2f
        )
        // Drawn after the white fill so the outline sits on top of it.
        drawScope.drawCircle(
          color = Color(0xFFDDE1EF),
          radius = drawScope.size.minDimension / 2f,
          style = Stroke(
            width = with(drawScope) { Dp(1.5f).toPx() },
            pathEffect = null
          )
        )
      }
      9 -> return EmbeddedFormInteractorFactory.a(p1 as FormActivityStateHelper.State)
      10 -> return CustomerStateHolder.c(p1 as CustomerState)
      11 -> return TransactionCoordinator.o(p1 as Disposition)
      // Returns the markup percent taken from the state's markup details.
      12 -> return (p1 as ExpenseUIState).markupDetails.markupPercent
      13 -> return (p1 as ReportingTagsState).tags
      14 -> return KotlinxJsonSerializer.a(p1 as JsonBuilder)
      // True only for a colon; any other character gives false.
      15 -> return (p1 as Char) == ':'
      else -> {
        val scope = p1 as AnimatedContentTransitionScope<*>
        // The content slides out towards the left over a 300 ms tween.
        return scope.slideOutOfContainer(
          towards = AnimatedContentTransitionScope.SlideDirection.Left,
          animationSpec = tween(300)
        )
      }
    }
    // Only branches 7 and 8 get here; every other branch returns inside the `when`.
    return Unit
  }
}
