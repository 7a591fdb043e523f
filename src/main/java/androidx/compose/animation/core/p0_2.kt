/*
 * A one-argument function chosen by `selector`, with `receiver` and `argument` captured and `p1`
 * given per call, each cast to the type its branch expects. Branches 0, 1 and the last return a
 * forwarded result. Branches 2 and 3 pass `p1` and the captured id into a view model. Branch 4
 * tracks the tallest measured layout height in a mutable state, using the captured density.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.sqlite.SQLiteConnection

import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRecordType
import com.stripe.offlinemode.storage.OfflineApiRequestDao_Impl
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel

import currency.CurrencyExchangeRateEvent

public class p0_2(val selector: Int, 
        val receiver: Any?, 
        val argument: Any?) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      // Forwards a class name, a member name and the cast values to `app.lambda.libraryLambda`.
      0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "createTransitionAnimation\$lambda\$1\$0", receiver as Transition<*>,
        argument as Transition<*>.TransitionAnimationState<*, *>, p1 as DisposableEffectScope)
      1 -> return OfflineApiRequestDao_Impl.l(receiver as String, argument as OfflineApiRequestDao_Impl,
        p1 as SQLiteConnection)
      2 -> {
        val viewModel = receiver as CustomFieldCreationViewModel
        val fieldId = argument as String
        // The clicked row index comes first, followed by the captured field id.
        viewModel.handleRowClick(p1 as Int, fieldId)
      }
      3 -> {
        val viewModel = receiver as ExchangeRateCreationViewModel
        val currencyId = argument as String
        val selectedDate = p1 as String
        // The captured currency id and the picked date string travel together in a single event.
        viewModel.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateEffectiveDateChanged(currencyId, selectedDate))
      }
      4 -> {
        val density = receiver as Density
        val maxHeight = argument as MutableState<Dp>
        val coordinates = p1 as LayoutCoordinates
        // The pixel height is converted to dp with the captured density; for example, 300 px at
        // density 2 gives 150 dp.
        val height = with(density) { coordinates.size.height.toDp() }
        // Keeps the largest measured height
        if (maxHeight.value.compareTo(height) < 0) {
          maxHeight.value = height
        }
      }
      else -> return DefaultLogRepository.e(receiver as LogRecordType, argument as DefaultLogRepository,
        p1 as BatchDispatcherDb)
    }
    // Reached only by branches 2, 3 and 4.
    return Unit
  }
}
