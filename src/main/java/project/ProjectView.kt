package project

/** The project create and edit screen, as its presenter drives it. */
interface ProjectView {
    fun showProgressBar(show: Boolean)

    fun handleNetworkError(errorCode: Int, errormessage: String?)

    /** The project and custom fields have been loaded: fill the form. */
    fun displayProjectDetails()

    fun setupCustomFields()

    /** Tasks or users changed: redraw their rows. */
    fun onDataChanged()

    fun populateCurrencySpinner()

    fun requestEntityDetails(userID: String)

    fun notifySuccessResponse(apiConstant: Int?, response: Any?)

    /** A request failed: the screen closes its loading dialog and shows the error. */
    fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String)

    /** The project has been saved. */
    fun finishWithResult()
}
