package paymentmodes

import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.invoice.base.BasePresenter

/** Holds the modes being edited; the save (request 243, stripe/advanced) is answered here. */
class PaymentModePresenter : BasePresenter<PaymentModeView>(), ResponseCallback {

    var gatewayOptions = PaymentModes()

    override fun notifySuccessResponse(requestId: Int?, data: Any?) {
        mView?.showLoading(false)
        mView?.onModesSaved()
    }

    override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
        mView?.showLoading(false)
    }
}
