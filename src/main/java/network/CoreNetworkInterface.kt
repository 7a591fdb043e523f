package network

import android.content.Context
import okhttp3.Headers

/**
 * What the network layer needs from the app: the identity headers of each request, and where the
 * server is. Host and domain make up the server's address, "https://" + host + domain + "/api/v3/".
 */
interface CoreNetworkInterface {
    val clientId: String
    val organizationHeaders: ArrayList<String>
    val isDebugEnabled: Boolean
    val accountKey: String
    val accountsDomain: String
    val isCustomHeaderNeeded: Boolean
    val orgHeaderName: String

    fun getCommonHeaders(context: Context): HashMap<String, String>

    fun buildHeaders(headers: Headers, context: Context): Headers.Builder

    fun reportException(msg: String, mAdditionalBreadcrumbs: HashMap<String, String>?)

    fun getHost(): String = "erp.finance"

    fun getDomain(): String = ".example"
}
