/*
 * Dispatches a three-argument function on a stored case number for layout and composable content.
 * Kind 0 forwards a measure scope, a measurable and constraints to a library member looked up by
 * name. Kind 1 and every other number ignore the first argument, treat the second as the Composer
 * and the third as changed flags, and draw a title or a section header.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.StyledText
import com.zoho.invoice.modules.currency.kotlin.ui.SectionHeader

class MultiCaseFunction3(
  val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
    0 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseHorizontalSemanticsBounds\$lambda\$1", first as MeasureScope, second as Measurable, third as Constraints)
    1 -> {
      val composer = second as Composer
      val intValue = third as Int
      // This case has no skip check, so it runs on every call and traces around the title only
      // when a trace is in progress.
      if (isTraceInProgress()) {
        traceEventStart(
          -1836471841,
          intValue,
          -1,
          "com.zoho.finance.core.ui.components.CustomTopBar.<anonymous>.<anonymous>.<anonymous> (CustomLayout.kt:158)",
        )
      }
      // The content is invoked in its Composer-plus-flags form with flags 0, and it renders
      // StyledText with an empty string.
      val title: @Composable () -> Unit = { StyledText("") }
      (title as (Composer, Int) -> Unit)(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    }
    else -> {
      val composer = second as Composer
      val intValue = third as Int
      // Masked with 0x11, only the value 16 passes false: flags 16 may let the composer skip,
      // while 0, 1 or 17 pass true and draw the header.
      if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1916310001,
            intValue,
            -1,
            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyListScreenKt.lambda$-1916310001.<anonymous> (CurrencyListScreen.kt:662)",
          )
        }
        // The header's text, color and padding all come from resources, so changing them means
        // editing those resource values rather than this code.
        val header: @Composable () -> Unit = {
          SectionHeader(
            stringResource(R.string.zb_automatic_exchange_rate_currency),
            colorResource(R.color.zb_selected_text_color),
            Modifier.padding(
              start = dimensionResource(R.dimen.zf_size_10dp),
              top = dimensionResource(R.dimen.zf_size_25dp),
              bottom = dimensionResource(R.dimen.zf_size_6dp),
            ),
          )
        }
        (header as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
