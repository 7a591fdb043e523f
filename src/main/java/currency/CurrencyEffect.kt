package currency

sealed class CurrencyEffect{

    /**
     * Effect for displaying an error.
     * [code] is the error code.
     * [message] is the error text.
     */
    data class ShowError(val code: Int, val message: String, val shouldNavigateBack: Boolean) : CurrencyEffect()
    /**
     * Plain message with no error code and no back navigation.
     */
    data class ShowToast(val message: String) : CurrencyEffect()

}
