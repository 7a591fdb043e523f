/*
 * Runs one of two two-argument bodies, chosen by a. For 0 it casts the pair to SaverScope and
 * FontSynthesis and passes it on together with a class name and a member name. For any other value
 * it acts as a composable body: it reads a Composer and a change mask, draws the reporting-tag
 * edit icon with start padding when the mask allows, and otherwise skips the group.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontSynthesis

import com.zoho.erp.manufacturing.R

import androidx.compose.runtime.Composable
import com.zoho.invoice.compose.components.AppIcon

import kotlin.jvm.functions.Function2

class l(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? = when (a) {
    0 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "FontSynthesisSaver\$lambda\$0", first as SaverScope, second as FontSynthesis)
    else -> {
      val composer = first as Composer
      val intValue = second as Int
      // A mask whose low two bits are 2 lets the composer skip; for example 6 gives binary 110,
      // whose low bits are 10, so false is passed.
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-1919526127, intValue, -1,
            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyListScreenKt.lambda\$-1919526127.<anonymous> (CurrencyListScreen.kt:1112)")
        }
        val icon: @Composable () -> Unit = {
          AppIcon(R.drawable.ic_reporting_tag_edit, Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_5dp)))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Without this call the group would stay open while its content was not composed.
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
