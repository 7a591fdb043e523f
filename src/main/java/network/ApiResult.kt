package network

/**
 * Outcome of a call made through safeApiCall: the value, or an error code, message and details;
 * Loading is what a flow of results emits while the call is under way.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val code: Int, val message: String, val details: Array<String>?) : ApiResult<Nothing>()

    data object Loading : ApiResult<Nothing>()
}
