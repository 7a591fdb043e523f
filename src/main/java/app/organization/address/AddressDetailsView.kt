package app.organization.address

/** What the organisation address presenter tells its sheet. */
interface AddressDetailsView {
    fun onNetworkError(errorCode: Int, error: String)

    /** True while the selected country's states are being read. */
    fun setStateLoading(isLoading: Boolean)
}
