/*
 * Wraps an outcome as loading, success or error; because T is covariant, the Nothing-typed Loading
 * and Error fit any Resource<T>.
 */
package currency

sealed class Resource<out T>{

    data class Success<out T>(val data: T, val message: String? = null) : Resource<T>()
    data class Error(val code: Int, val message: String) : Resource<Nothing>()
    data object Loading : Resource<Nothing>()
}
