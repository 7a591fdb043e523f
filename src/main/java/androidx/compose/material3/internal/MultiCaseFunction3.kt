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
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Constraints

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreenKt

/**
 * Three-argument function keyed by kind. In the composable branches first is unused, second is the
 * Composer and third holds the changed flags.
 */
class MultiCaseFunction3(
  val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
    0 -> app.lambda.libraryLambda("androidx.compose.material3.internal.AccessibilityUtilKt", "IncreaseHorizontalSemanticsBounds\$lambda\$1", first as MeasureScope, second as Measurable, third as Constraints)
    1 -> {
      val composer = second as Composer
      val intValue = third as Int
      // This branch has no skip check, so it runs every time it is invoked.
      if (isTraceInProgress()) {
        traceEventStart(
          -1836471841,
          intValue,
          -1,
          "com.zoho.finance.core.ui.components.CustomTopBar.<anonymous>.<anonymous>.<anonymous> (CustomLayout.kt:158)",
        )
      }
      AppText.StyledText("", null, null, 0L, null, 0L, 0L, 0, null, null, composer, 0, 1022)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      Unit
    }
    else -> {
      val composer = second as Composer
      val intValue = third as Int
      // Skips only when the flags masked by 0x11 equal 16 and the composer can skip. For example,
      // 17 masks to 17 because bit 0 is set, so the header is drawn.
      if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            -1916310001,
            intValue,
            -1,
            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyListScreenKt.lambda$-1916310001.<anonymous> (CurrencyListScreen.kt:662)",
          )
        }
        // Text, color and padding sizes are read from resources on every run of this body. The
        // padding sets no end inset.
        CurrencyListScreenKt.SectionHeader(
          StringResources_androidKt.stringResource(R.string.zb_automatic_exchange_rate_currency, composer, 0),
          ColorResources_androidKt.colorResource(R.color.zb_selected_text_color, composer, 0),
          Modifier.padding(
            start = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_10dp, composer, 0),
            top = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_25dp, composer, 0),
            bottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_size_6dp, composer, 0),
          ),
          composer,
          0,
        )
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Even when skipping, the composer must move past this group so later slots stay aligned.
        composer.skipToGroupEnd()
      }
      Unit
    }
  }
}
