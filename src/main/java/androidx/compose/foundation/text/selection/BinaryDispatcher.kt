/*
 * Adapts several fixed operations to one single-argument function. The constructor stores a case
 * number and two captured values. Each invoke picks one call by the case number and passes it the
 * captured pair plus the runtime argument, each cast to the type that case expects. A value of the
 * wrong type throws when invoke runs, but the generic parts of casts such as the state's value
 * type or the list's element type are not checked. Cases 0 to 4 are fixed, and every other number,
 * negative ones included, runs the window branch.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text.selection

import android.view.View
import android.view.Window

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.core.view.WindowCompat

import com.stripe.stripeterminal.internal.common.adapter.BbposAdapter
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationMode
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState
import com.zoho.promotions.`StripePromotionActivityKt$DisposeResult`

import fields.CustomField2

class BinaryDispatcher(
  val kind: Int,
  val first: Any?,
  val second: Any?,
) : Function1<Any?, Any?> {
  override fun invoke(argument: Any?): Any? = when (kind) {
    0 -> SelectionManager_androidKt.j(
      first as Density,
      second as MutableState<IntSize>,
      argument as () -> Offset,
    )

    1 -> BbposAdapter.UpdateOperation.a(
      first as BbposAdapter.UpdateOperation,
      second as BbposAdapter,
      argument as Throwable,
    )

    2 -> IpReaderController.b(
      first as IpReaderController,
      second as Function1<Any?, Unit>,
      argument as InternalDisconnectReason,
    )

    3 -> {
      val vm = first as CustomFieldCreationViewModel
      val field = second as CustomField2
      // A null field name or type is passed on as an empty string, and this case returns Unit
      // rather than the method's result.
      vm.updateCustomField(
        field.getFieldName().orEmpty(),
        field.getFieldType().orEmpty(),
        argument as ArrayList<Any?>?,
      )
      Unit
    }

    4 -> {
      val registrationId = first as String?
      val deRegistrationDate = second as String?
      val state = argument as TaxRegistrationUiState
      // Moves the state to Deregistered and writes the date both at the top level and in the form.
      // An existing form id is kept: with id "A" already set and registrationId "B", the id stays
      // "A", and "B" is used only when the form id is null.
      state.copy(
        TaxRegistrationMode.Deregistered,
        formState = state.formState.copy(
          taxRegistrationId = state.formState.taxRegistrationId ?: registrationId,
          deRegistrationDate = deRegistrationDate,
        ),
        deRegistrationDate = deRegistrationDate,
      )
    }
    else -> {
      val window = first as Window
      val view = second as View
      WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = false
      `StripePromotionActivityKt$DisposeResult`(window, view)
    }
  }
}
