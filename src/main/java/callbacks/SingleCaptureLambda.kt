/*
 * Dispatches one of thirteen single-argument callback bodies by an integer tag, each closing over
 * one captured value. Most tags pass the captured value and the argument straight to another
 * function. The rest update state: a height recorded once from layout, text changes sent to a view
 * model, a spinner selection written into UI state, a result read from a state flow, and a
 * no-argument action run from a boolean callback.
 */
package callbacks

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.material.f
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.TextFieldValue

import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.stripe.android.model.CardBrand
import com.stripe.android.view.CardMultilineWidget
import com.stripe.bbpos.sdk.ContactlessStatusTone
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.monitorlogsystem.DefaultInMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorRecord
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.metrics.WaitForCardPresentLogger
import com.stripe.stripeterminal.external.callable.OfflineListener
import com.stripe.stripeterminal.external.models.OfflineStatus
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode
import com.stripe.stripeterminal.internal.common.callable.ProxyOfflineListener
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.DefaultProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.BaseSpinnerFragment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import transaction.PaymentTransactionInfo

/**
 * One function object shared by several single-argument lambdas that each capture one value:
 * [kind] picks the body, [captured] holds the captured value.
 */
class SingleCaptureLambda(
  @JvmField val captured: Any?,
  @JvmField val kind: Int,
) : Function1<Any?, Any?> {
  /**
   * Any kind above 11, or a negative one, runs the else branch, and a kind given values of other
   * types fails with ClassCastException at the cast.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
      0 -> ProxyOfflineListener.c(captured as OfflineStatus, p1 as OfflineListener)

      1 -> ContextualFlowColumnOverflow.Companion.d(captured as Function3<*, *, *, *>, p1 as FlowLayoutOverflowState)

      2 -> f(captured as TextLinkStyles, p1 as AnnotatedString.Range<*>)

      3 -> {
        val measuredHeight = captured as MutableIntState
        val coordinates = p1 as LayoutCoordinates
        // Only the first measured height is kept
        if (measuredHeight.intValue == 0) {
          // With the state at 0 and a layout 48 pixels tall, the state becomes 48, and a later
          // layout of 60 leaves it at 48; a measured height of 0 leaves the state at 0, so a later
          // layout can still set it.
          measuredHeight.intValue = coordinates.size.height
        }
        Unit
      }

      4 -> {
        val viewModel = captured as RichTextViewModel
        val value = p1 as TextFieldValue
        // Every text change from this callback is passed with false as the second argument.
        viewModel.onTextChange(value, false)
        Unit
      }

      5 -> CardMultilineWidget.n(captured as CardMultilineWidget, p1 as CardBrand)

      6 -> DeviceListenerRegistryImpl.k(captured as ContactlessStatusTone, p1 as DeviceListenerWrapper)

      7 -> DefaultInMemoryMonitorLogRepository.a(captured as List<*>, p1 as MonitorRecord)

      8 -> WaitForCardPresentLogger.b(captured as PaymentCollectionData, p1 as Map<*, *>)

      9 -> DefaultProxyRemoteReaderController.q(captured as SimulatedOfflineMode, p1 as RemoteReaderController)

      10 -> {
        val fragment = captured as BaseSpinnerFragment
        val entry = p1 as SpinnerListItem.Entry
        // update applies the copy against the flow's current value, so only selectedEntry changes
        // and the other fields of the UI state are kept.
        fragment.spinnerViewModel.uiState.update { it.copy(selectedEntry = entry) }
        Unit
      }

      11 -> {
        val stateFlow = captured as MutableStateFlow<*>
        // The argument is only type-checked; the returned result is read from the captured flow's
        // current value, not from the argument.
        p1 as PaymentTransactionInfo
        (stateFlow.value as PaymentTransactionInfo).result
      }

      else -> {
        val action = captured as Function0<*>
        // The boolean is checked by the cast but its value is ignored, so the action runs for both
        // true and false.
        p1 as Boolean
        action.invoke()
        Unit
      }
    }
}
