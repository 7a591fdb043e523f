package paymentmodes

/** The payment modes sheet as its presenter sees it. */
interface PaymentModeView {
    fun showLoading(isShow: Boolean)

    /** The modes are saved. */
    fun onModesSaved()
}
