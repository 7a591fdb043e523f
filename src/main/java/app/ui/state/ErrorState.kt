package app.ui.state

/** Why the custom module form could not go on: the server refused a request. */
sealed class ErrorState {
    data class ApiError(val code: Int, val message: String) : ErrorState()
}
