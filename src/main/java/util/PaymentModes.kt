package util

import com.zoho.invoice.model.payments.PaymentMode

/**
 * The organisation's payment modes as last stored (CommonPersistHelper.replacePaymentModes).
 */
object PaymentModes {
    @JvmStatic
    var modes: ArrayList<PaymentMode>? = null
}
