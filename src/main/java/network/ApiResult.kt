package network

/** Outcome of a call made through safeApiCall: the value, or an error code, message and details; Loading while a request runs. */
sealed class ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Failure(val code: Int, val message: String, val details: Array<String>?) : ApiResult<Nothing>()

    data object Loading : ApiResult<Nothing>()
}
