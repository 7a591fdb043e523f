/*
 * Dispatches a three-argument function on a stored case number, with one captured value shared by
 * every case. Kinds 0 and 1 forward the captured value and the three arguments to a library member
 * looked up by class and member name. Kind 2 navigates to the add-currency route. Every other
 * number renders a table header cell as composable content, taking in order a column list as the
 * captured value, a column index, a Composer and a changed-flags integer.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.material3.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.navigation.NavHostController

import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyRoute2
import com.zoho.invoice.ui.table.TableUtil

class BoundMultiCaseFunction3(
  val captured: Any?,
  val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
    when (kind) {
      0 -> return app.lambda.libraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "textFieldLabelMinHeight\$lambda\$26", captured as () -> Float, first as MeasureScope, second as Measurable, third as Constraints)
      1 -> return app.lambda.libraryLambda("androidx.compose.runtime.MovableContentKt", "movableContentOf\$lambda\$6", captured, first as Array<Any?>, second as Composer, third as Int)
      2 -> {
        val navController = captured as NavHostController
        val argument = first as String
        val firstFlag = second as Boolean
        val secondFlag = third as Boolean
        val route = navController.currentBackStackEntry?.destination?.route
        // Only the part before "?" is compared, so "AddCurrencyScreen?code=x" becomes
        // "AddCurrencyScreen"; with no current destination the route is empty and navigation goes
        // ahead.
        val currentRoute = if (route != null) route.substringBefore("?") else ""
        // Skipping navigate when the current route already names the screen keeps a second copy of
        // it off the back stack.
        if (!currentRoute.contains("AddCurrencyScreen")) {
          navController.navigate(AddCurrencyRoute2(argument, firstFlag, secondFlag))
        }
        return Unit
      }
      else -> {
        val columns = captured as List<*>
        val index = first as Int
        val composer = second as Composer
        var changedFlags = third as Int
        // When the index bits are unset, the composer decides them: 4 if the index differs from
        // the last composition, 2 if not, so flags 0 with an unchanged index become 2.
        if ((changedFlags and 6) == 0) {
          changedFlags = changedFlags or (if (composer.changed(index)) 4 else 2)
        }
        // Masked with 0x13, only the value 18 passes false. For example, flags 2 give 2 and pass
        // true, while flags 18 give 18 and pass false, letting the composer skip the body through
        // skipToGroupEnd.
        if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              1417082134,
              changedFlags,
              -1,
              "com.zoho.invoice.ui.table.TableUtil.getHeaderRowCellContent.<anonymous> (TableUtil.kt:137)",
            )
          }
          if ("com.zoho.erp.manufacturing" == "com.zoho.zsm") {
            composer.startReplaceGroup(1060362527)
            val column = columns.getOrNull(index) as TableUtil.Column?
            val text = column?.subTitle ?: "-"
            val body: @Composable () -> Unit = {
              AppTextComponents.Text(text, textAlign = if (index == 0) TextAlign.Start else TextAlign.Center, maxLines = 2)
            }
            (body as Function2<Composer, Int, Unit>)(composer, 0)
            composer.endReplaceGroup()
          } else {
            composer.startReplaceGroup(1060621036)
            composer.endReplaceGroup()
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
        return Unit
      }
    }
  }
}
