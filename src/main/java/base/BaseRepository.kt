package base

import app.prefs.getZuid
import com.zoho.finance.util.FinanceUtil
import okhttp3.FormBody
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Common parent of the app's repositories: the pieces of a request body they share.
 */
abstract class BaseRepository {
    /** Which screen and action a request comes from, as JSON. */
    fun getRequestAPIPageContext(page: String, action: String): String =
        JSONObject().put("page", page).put("action", action).toString()

    /** The user's input of one field, as the server's customization payload (JSON). */
    fun customizePayload(field: String, value: String): String = JSONObject().put(field, value).toString()

    /** The form body the server reads: the JSON under JSONString. */
    fun getRequestBody(json: String): RequestBody = FormBody.Builder().add("JSONString", json).build()

    /** The signed-in user's id. */
    fun getUserId(): String = FinanceUtil.getAppContext().getZuid()
}
