package resource

/**
 * The outcome a custom module repository emits: a result with the server's message, an error
 * (with whether it came from a delete), or loading.
 */
sealed class Resource<out T> {
    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this is Error

    class Success<out T>(val result: T, val message: String? = null) : Resource<T>()

    class Error(
        val throwable: Throwable?,
        val message: String?,
        val code: Int = 0,
        val isDelete: Boolean = false,
    ) : Resource<Nothing>()

    class Loading : Resource<Nothing>()
}
