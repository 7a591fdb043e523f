package result

/** A request's progress as a flow reports it: under way, its answer, or what went wrong. */
sealed class ApiResult<out T> {
    data object Loading : ApiResult<Nothing>()

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val exception: Throwable?, val message: String?) : ApiResult<Nothing>()
}
