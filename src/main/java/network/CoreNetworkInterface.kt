package network

import android.content.Context
import okhttp3.Headers

/**
 * What the network layer needs from the app: who the client is, which organisation and data
 * center it talks to, and the headers each request carries. ApiHeaderProvider implements it.
 */
interface CoreNetworkInterface {
    val clientId: String
    val organizationHeaders: ArrayList<String>
    val isDebugEnabled: Boolean
    val accountKey: String
    val accountsDomain: String
    val isCustomHeaderNeeded: Boolean
    val orgHeaderName: String

    /** Header names whose first entry carries the organisation (see BaseAppDelegate.getHeaderConfig). */
    fun getHeaderKeys(): ArrayList<String> = organizationHeaders

    fun getCommonHeaders(context: Context): HashMap<String, String>

    fun buildHeaders(headers: Headers, context: Context): Headers.Builder

    fun reportException(msg: String, mAdditionalBreadcrumbs: HashMap<String, String>?)
}
