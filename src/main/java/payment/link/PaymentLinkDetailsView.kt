package payment.link

import com.zoho.invoice.model.contact.ContactPerson

/**
 * What PaymentLinkDetailsPresenter asks of the payment link details screen.
 */
interface PaymentLinkDetailsView {
    /** show puts the spinner up; otherwise progressIndicator true shows the link's details. */
    fun setContentVisibility(show: Boolean, progressIndicator: Boolean)

    fun onNetworkError(errorCode: Int?, message: String?)

    fun showPaymentLinkDetails()

    fun openContactChooser(contactPersons: ArrayList<ContactPerson>)

    fun showNoContactWarning()

    fun showToast(message: String)

    fun refreshDetails()

    fun refreshParentList()

    fun handleBack()
}
