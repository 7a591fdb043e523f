/*
 * Holds several unrelated single-argument callbacks in one class and picks the behaviour by the
 * tag given at construction. Each branch casts target and the argument to the types that branch
 * expects, so a mismatched pairing throws ClassCastException when invoked. Some branches return
 * the result of a delegate call, while others perform a side effect and return Unit. Any tag other
 * than 0 to 5 falls to the last branch.
 */
package com.finance.commentsandhistory.richtext

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusManager
import addressform.events.AddressRequest
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.OTPElementUIKt
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.hardware.api.DisconnectReason
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.util.NumberUtils
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceFragment

class DispatchingLambda(
    val target: Any?,
    val tag: Int
): Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (tag) {
            // Tag 0 returns a disposer wrapping the view model. The scope argument is cast but not
            // used.
            0 -> { val receiver = target as RichTextViewModel
            val u = p1 as DisposableEffectScope
            return ViewModelDisposer(receiver) }
            1 -> { val receiver = target as BaseSheetViewModel
            val u = p1 as USBankAccountFormViewModel.AnalyticsEvent
            return USBankAccountFormArguments.Companion.d(receiver, u) }
            2 -> { val receiver = target as FocusManager
            val u = p1 as KeyboardActionScope
            return OTPElementUIKt.d(receiver, u) }
            3 -> { val receiver = target as DisconnectReason
            val u = p1 as DeviceListenerWrapper
            return DeviceListenerRegistryImpl.x(receiver, u) }
            // Tag 4 wraps the string as the text of a new address request and hands it to the
            // fragment's view model.
            4 -> { val receiver = target as AddOrEditAddressFragment
            val u = p1 as String
            val model = receiver.getViewModel()
            val request = AddressRequest()
            request.text = u
            model.handleRequest(request)
            return Unit }
            5 -> { val receiver = target as GeneralPreferenceFragment
            val u = p1 as String
            // Tag 5 shows a non-empty message as a short toast and then posts null to clear the
            // stored message. Null or empty strings do nothing.
            if (NumberUtils.isNotNullOrEmpty(u)) {
                Toast.makeText(receiver.mActivity, u, Toast.LENGTH_SHORT).show()
                receiver.getViewModel().toastMessage.postValue(null)
            }
            return Unit }
            else -> { val receiver = target as RetainerInvoiceList
            val u = p1 as Context
            return RetainerInvoiceList.isShowSaveButton(receiver, u) }
        }
    }
}
