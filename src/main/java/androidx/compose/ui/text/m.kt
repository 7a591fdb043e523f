/*
 * Runs one of five two-argument bodies, chosen by a. Case 0 and the fallback cast the pair and
 * pass it on with a class name and a member name. Cases 1 and 2 are composable bodies that draw
 * one icon each, gated by the change mask. Case 3 runs inside a replace group and returns the
 * navigation-bar insets instead of Unit, so callers of this case receive a value. Each composable
 * case must end the group it opens.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit

import com.zoho.erp.manufacturing.R

import androidx.compose.foundation.layout.WindowInsets as Insets
import androidx.compose.runtime.Composable
import com.zoho.invoice.compose.components.AppIcon

import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType



class m(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(context: Any?, instruction: Any?): Any? = when (a) {
    0 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "TextUnitSaver\$lambda\$0", context as SaverScope, instruction as TextUnit)
    1 -> {
      val composer = context as Composer
      val intValue = instruction as Int
      // The low two bits of the mask equal to 2 mean false, so the composer may skip this body.
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1479087743, intValue, -1,
            "com.zoho.invoice.address.fragment.ComposableSingletons\$AddOrEditAddressFragmentKt.lambda\$1479087743.<anonymous> (AddOrEditAddressFragment.kt:266)")
        }
        // The content description is an empty string, so the down arrow carries no spoken label.
        val icon: @Composable () -> Unit = {
          Icon(painterResource(R.drawable.ic_new_down_arrow), "", tint = colorResource(R.color.zb_edit_text_box_color))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    2 -> {
      val composer = context as Composer
      val intValue = instruction as Int
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(-351161976, intValue, -1,
            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyListScreenKt.lambda\$-351161976.<anonymous> (CurrencyListScreen.kt:1141)")
        }
        // The delete icon gets zb_dimen_5dp start padding around a zb_dimen_16dp box, so it is
        // 5dp-resource wider than the box.
        val icon: @Composable () -> Unit = {
          AppIcon(R.drawable.ic_zb_delete_icon, Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_5dp))
            .size(dimensionResource(R.dimen.zb_dimen_16dp)))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    3 -> {
      val composer = context as Composer
      val intValue = instruction as Int
      // This case opens a replace group rather than checking shouldExecute, so it always runs and
      // never skips.
      composer.startReplaceGroup(1506711377)
      if (isTraceInProgress()) {
        traceEventStart(1506711377, intValue, -1,
          "com.zoho.invoice.ui.voiceInput.screens.VoiceFeedbackBottomSheet.<anonymous> (VoiceFeedbackBottomSheet.kt:69)")
      }
      val insets: @Composable () -> Insets = { WindowInsets.navigationBars }
      // The lambda is called with this composer and mask 0, and its insets are kept as the result.
      val navigationBars = (insets as (Composer, Int) -> Insets)(composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
      // The group is closed before the value is returned, so the composer's start and end calls
      // stay balanced.
      composer.endReplaceGroup()
      // The insets object becomes the invoke result, unlike the Unit returned by the other
      // composable cases.
      navigationBars
    }
    else -> {
      // Any a outside 0..3 lands here: the serializer cache's parameterized lookup (kotlinx-serialization's own body).
      app.lambda.libraryLambda("kotlinx.serialization.SerializersCacheKt", "PARAMETRIZED_SERIALIZERS_CACHE\$lambda\$3", context as KClass<*>, instruction as List<*>)
    }
  }
}
