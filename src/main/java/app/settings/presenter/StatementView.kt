package app.settings.presenter

/** The statement and date-template settings screen that SettingsPresenter drives. */
interface StatementView {
    fun showProgressBar(show: Boolean)

    fun handleNetworkError(errorCode: Int, message: String?)

    fun updateDateTemplates()

    fun openStatement(filePath: String, fileUri: String, action: String)
}
