package com.zoho.invoice.modules.mainNavigation

/** What the home screen's presenter asks of the screen. */
interface MainNavigationView {
    fun showMessageDialog(planCode: String?, message: String?)

    fun showErrorMessage(errorCode: Int, message: String?)

    fun setLoading(isLoading: Boolean)

    fun handleNetworkError(errorCode: Int, message: String?)
}
