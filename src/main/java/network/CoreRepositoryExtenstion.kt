/*
 * Runs a suspending call and turns its errors into an ApiResult carrying a numeric code and a
 * message. For HTTP errors, the server's JSON error body supplies the code, message and details.
 */
package network

import com.zoho.exceptions.ZFIAMTokenException
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Runs [apiCall] on [dispatcher] and maps any thrown error to an [ApiResult.Failure] with an error code.
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ApiResult<T> = withContext(dispatcher) {
    try {
        ApiResult.Success(apiCall())
    } catch (throwable: Throwable) {
        // SocketTimeoutException is an IOException, so its branch must come before the IOException
        // branch, or timeouts would report -5005.
        when (throwable) {
            is TimeoutCancellationException, is SocketTimeoutException -> ApiResult.Failure(-5006, "Network timeout", null)
            is ZFIAMTokenException -> {
                val error = throwable.errorCode?.description?:""
                ApiResult.Failure(-3,error, null)
            }
            is IOException -> ApiResult.Failure(-5005, "Problem in connection. Please try again.", null)
            is HttpException -> {
                val (code, message,details) = try {
                    val errorJson = throwable.response()?.errorBody()?.string()
                    val jsonObject = JSONObject(errorJson)
                    val detailsArray = jsonObject.optJSONArray("error_info")?.let { details ->
                        Array(details.length()) { i -> details.optString(i) }
                    }
                    // optInt and optString return 0 and "" for missing keys, so such a body still
                    // counts as parsed.
                    Triple(jsonObject.optInt("code"), jsonObject.optString("message"),detailsArray)
                } catch (e: Exception) {
                    // Any failure while reading or parsing the body ends here, and the details are
                    // an empty array rather than the null the other branches use.
                    Triple(-5008, "Unknown error",arrayOf<String>())
                }
                ApiResult.Failure(code, message,details)
            }
            else -> ApiResult.Failure(-5007, "Unknown network error", null)
        }
    }
}
