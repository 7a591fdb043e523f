/*
 * Supplies account, organization and debug settings plus HTTP header sets to the networking layer
 * through CoreNetworkInterface. Every property and method reads its value fresh from FinanceUtil,
 * APIUtil, BuildConfig or SharedPreferences on each access. getCommonHeaders builds a plain map,
 * while buildHeaders fills an OkHttp Headers.Builder. Both add a source tag, a user agent, a
 * client version and, for the two ERP application IDs, a role ID taken from ServicePrefs.
 */
package app.di

import android.content.Context
import android.text.TextUtils
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.util.AccessTokenUtil
import javax.inject.Inject
import network.CoreNetworkInterface
import okhttp3.Headers

class ApiHeaderProvider@Inject constructor(
    context: Context) : CoreNetworkInterface {

    override val clientId: String
        get() = FinanceUtil.getOrganizationId()

    /**
     * Always holds two entries. Index 0 is the organization header name chosen by APPLICATION_ID,
     * or empty when no ID matches; index 1 is always empty. For example, "com.zoho.inventory"
     * yields "X-com-zoho-inventory-organizationid".
     */
    override val organizationHeaders: ArrayList<String>
        get() {
            val header = ArrayList<String>()
            header.add(
                when {
                    BuildConfig.APPLICATION_ID == "com.zoho.inventory" -> "X-com-zoho-inventory-organizationid"
                    BuildConfig.APPLICATION_ID == "com.zoho.zsm" -> "X-com-zoho-subscriptions-organizationid"
                    BuildConfig.APPLICATION_ID == "com.zoho.commerce" -> "X-com-zoho-store-organizationid"
                    BuildConfig.APPLICATION_ID == "com.zoho.procurement" -> "X-com-zoho-expense-organizationid"
                    else -> ""
                }
            )
            header.add("")
            return header
        }

    override val isDebugEnabled: Boolean
        get() = FinanceUtil.isDebugMode()

    override val accountKey: String
        get() = FinanceUtil.getAccountKey()

    override val accountsDomain: String
        get() = FinanceUtil.getAccountsDomain().ifEmpty {
            "zoho.com"
        }

    override val isCustomHeaderNeeded: Boolean
        get() = APIUtil.isOrganizationIdRequired

    override val orgHeaderName: String
        get() = APIUtil.getOrganizationIdHeader() ?: ""

    override fun getCommonHeaders(context: Context): HashMap<String, String> {
        val headerArrayList: HashMap<String, String> = HashMap()
        headerArrayList["X-ZB-SOURCE"] = "zbandroid"
        // This user agent comes from the app logger, whereas buildHeaders uses APIUtil.userAgent.
        headerArrayList["User-Agent"] = BaseAppDelegate.AppLogger.getInstance().userAgent.toString()
        try {
            headerArrayList["X-ZB-CLIENT-VERSION"] = "4"
        } catch (e: Exception) {
            headerArrayList["X-ZB-CLIENT-VERSION"] = "1"
        }
        // Reads the list through AccessTokenUtil's interface rather than through this instance,
        // and indexes 0 and 1 directly, so a list with fewer than two entries throws
        // IndexOutOfBoundsException.
        val list: ArrayList<String> = AccessTokenUtil.coreNetworkInterface.organizationHeaders
        // Empty names are skipped; with this class's list, index 1 is empty, so the version header
        // below is not added.
        if (!TextUtils.isEmpty(list[0])) {
            headerArrayList[list[0]] = FinanceUtil.getOrganizationId()
        }
        if (!TextUtils.isEmpty(list[1])) {
            try {
                headerArrayList[list[1]] = "1.0.3"
            } catch (e: Exception) {
            }
        }
        // The role header is sent only for the manufacturing and ERP application IDs, and only
        // when the stored role ID has text.
        if (BuildConfig.APPLICATION_ID in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) {
            val prefs = context.getSharedPreferences(
                "ServicePrefs", Context.MODE_PRIVATE
            )
            val roleId = prefs.getString("current_user_role_id", null)
            if (roleId != null && NumberUtils.hasText(roleId)) {
                headerArrayList["X-ROLE-ID"] = roleId.toString()
            }
        }
        return headerArrayList
    }

    override fun buildHeaders(headers: Headers, context: Context): Headers.Builder {
        val builder = Headers.Builder()
        builder.add("X-ZB-SOURCE", "zbandroid")
        builder.add("User-Agent", APIUtil.userAgent)
        // Adds the organization header only when isOrganizationIdRequired is false; the !! throws
        // if no header name is configured.
        if (!APIUtil.isOrganizationIdRequired) {
            builder.add(APIUtil.getOrganizationIdHeader()!!, FinanceUtil.getOrganizationId())
        }
        // Copies only siteid from the incoming headers, and only when it is non-empty; no other
        // incoming header reaches the builder.
        val siteId = headers["siteid"]
        if (siteId != null && siteId.length > 0) {
            builder.add("siteid", siteId)
        }
        builder.add("Connection", "close")
        builder.add("ContentType", "application/x-www-form-urlencoded;charset=UTF-8")
        if (BuildConfig.APPLICATION_ID in listOf("com.zoho.erp.manufacturing", "com.zoho.erp")) {
            val prefs = context.getSharedPreferences(
                "ServicePrefs", Context.MODE_PRIVATE
            )
            val roleId = prefs.getString("current_user_role_id", null)
            if (roleId != null && NumberUtils.hasText(roleId)) {
                builder.add("X-ROLE-ID", roleId)
            }
        }
        try {
            builder.add("X-ZB-CLIENT-VERSION", "4")
        } catch (e: Exception) {
            builder.add("X-ZB-CLIENT-VERSION", "1")
        }
        return builder
    }

    override fun reportException(msg: String, mAdditionalBreadcrumbs: HashMap<String, String>?) {
        // Null breadcrumbs are replaced with an empty map, so the tracker always receives a map.
        AppticsTrackingHelper.trackEventWithProperties(
            "iam_exception",
            msg,
            mAdditionalBreadcrumbs ?: HashMap<String, String>()
        )
    }
}
