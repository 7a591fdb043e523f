package api

/** The state of one request as a screen follows it: under way, answered, or failed with the server's code and message. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val code: Int, val message: String) : ApiResult<Nothing>()

    data object Loading : ApiResult<Nothing>()
}
