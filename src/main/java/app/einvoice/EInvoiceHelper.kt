/*
 * Collects stateless e-invoice helpers. One checks push permission through the user_permission
 * table for the current company. Others map status strings to drawable, color and string
 * resources, pick an edition-specific status message and check for the etims portal. The
 * normalizers change the JsonObject they receive in place, rewriting the failure_list inside
 * einvoice_details into an array of objects with a message field.
 */
package app.einvoice

import android.content.Context
import app.details.AddressDetailsView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.model.transaction.EInvoiceFailureDetails
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.PreferenceHelper
import database.DatabaseAccessor
import util.CachedKeySet

object EInvoiceHelper : AddressDetailsView {

    /**
     * Pushing is allowed by default when the cursor is null or has no einvoice_permission row, so
     * only a stored can_push_einvoice of 0 or less blocks it. Even then only yet_to_be_pushed and
     * failed qualify, so a stored 1 with "pushed" returns false.
     */
    @JvmStatic
    fun canPushEInvoice(context: Context, status: String?): Boolean {
        var canPush = true
        val dbAccess = DatabaseAccessor(context)
        val permissionCursor = dbAccess.getCursorFromDB(
            "user_permission", "entity=? AND companyID=?",
            arrayOf("einvoice_permission", FinanceUtil.getCompanyId())
        )
        if (permissionCursor != null) {
            if (permissionCursor.count > 0) {
                permissionCursor.moveToFirst()
                val von_val = permissionCursor.getInt(permissionCursor.getColumnIndex("can_push_einvoice"))
                canPush = von_val > 0
            }
            permissionCursor.close()
        }
        return canPush && ((status == "yet_to_be_pushed") || (status == "failed"))
    }

    /**
     * Prefixes each message with "* " and puts newlines only between entries, so failures "a" and
     * "b" give "* a\n* b". A null or empty list gives "".
     */
    @JvmStatic
    fun joinFailureMessages(failures: ArrayList<EInvoiceFailureDetails>?): String {
        val messages = StringBuilder()
        failures?.forEachIndexed { index, failure ->
            if (index != 0) messages.append("\n")
            messages.append("* ${failure.message}")
        }
        return messages.toString()
    }

    /**
     * Some statuses share an icon: pushed and manually_pushed, cancelled and marked_cancel,
     * push_initiated and submitted, and failed, rejected and cancel_initiated. Null and unlisted
     * statuses get a yet-to-be-pushed icon that is a different resource from the one for
     * "yet_to_be_pushed".
     */
    @JvmStatic
    fun getStatusDrawable(status: String?): Int = when (status) {
        "yet_to_be_pushed" -> R.drawable.ic_zb_new_einvoice_yet_to_be_pushed
        "pushed" -> R.drawable.ic_zb_einvoice_pushed
        "manually_pushed" -> R.drawable.ic_zb_einvoice_pushed
        "cancelled" -> R.drawable.ic_zb_einvoice_canceled
        "failed" -> R.drawable.ic_zb_einvoice_failed
        "marked_cancel" -> R.drawable.ic_zb_einvoice_canceled
        "push_initiated" -> R.drawable.ic_zb_einvoice_push_initiated
        "submitted" -> R.drawable.ic_zb_einvoice_push_initiated
        "accepted" -> R.drawable.ic_zb_einvoice_accepted
        "rejected" -> R.drawable.ic_zb_einvoice_failed
        "cancel_initiated" -> R.drawable.ic_zb_einvoice_failed
        "excluded_from_einvoice" -> R.drawable.ic_zb_e_invoice_not_eligible
        else -> R.drawable.ic_zb_einvoice_yet_to_be_pushed
    }

    /**
     * Unlike the drawable mapping, cancel_initiated is not listed here, so it falls to the default
     * overdue color, as null does.
     */
    @JvmStatic
    fun getStatusColor(status: String?): Int = when (status) {
        "yet_to_be_pushed" -> R.color.overdue_status
        "pushed" -> R.color.accepted_fill
        "manually_pushed" -> R.color.accepted_fill
        "cancelled" -> R.color.failure_red
        "failed" -> R.color.einvoice_failed_color
        "marked_cancel" -> R.color.failure_red
        "push_initiated" -> R.color.dark_purple_color
        "submitted" -> R.color.accepted_fill
        "accepted" -> R.color.accepted_fill
        "rejected" -> R.color.einvoice_failed_color
        "excluded_from_einvoice" -> R.color.zb_einvoice_not_eligible
        else -> R.color.overdue_status
    }

    /**
     * This and the next three functions cover the same three cases: einvoice_accepted,
     * einvoice_rejected, and anything else including null, which is shown as pending.
     */
    @JvmStatic
    fun getEInvoiceStatusDrawable(status: String?): Int = when(status) {
        "einvoice_accepted" -> R.drawable.ic_thumbs_up_stroke
        "einvoice_rejected" -> R.drawable.ic_thumbs_down_stroke
        else -> R.drawable.ic_sandclock_stroke
    }

    @JvmStatic
    fun getEInvoiceStatusBackgroundColor(status: String?): Int = when(status) {
        "einvoice_accepted" -> R.color.zb_light_green_bg
        "einvoice_rejected" -> R.color.zb_rejected_light_red_bg
        else -> R.color.zb_light_yellow
    }

    @JvmStatic
    fun getEInvoiceStatusTextColor(status: String?): Int = when(status) {
        "einvoice_accepted" -> R.color.accepted_fill
        "einvoice_rejected" -> R.color.failure_red
        else -> R.color.zb_pending_status
    }

    @JvmStatic
    fun getEInvoiceStatusText(context: Context, status: String?): String = when(status) {
        "einvoice_accepted" -> context.getString(R.string.zb_status_accepted)
        "einvoice_rejected" -> context.getString(R.string.zb_rejected)
        else -> context.getString(R.string.zb_entity_status_pending_approval)
    }

    /**
     * @param status: Text returned as is when no edition-specific message applies.
     * @param pendingMessage: E-invoice status used to pick the message.
     */
    @JvmStatic
    fun getEInvoiceStatusMessage(context: Context, status: String?, pendingMessage: String?): String {
        // Only the mx edition substitutes a message, and only for four pendingMessage values.
        // Every other role or value returns status, or "" when status is null.
        when(AppUtil.getUserRole(context)) {
            Version.mx -> {
                when(pendingMessage) {
                    "yet_to_be_pushed" -> return context.getString(R.string.mx_einvoice_yet_to_be_pushed)
                    "push_initiated" -> return context.getString(R.string.mx_einvoice_push_initiated)
                    "pushed" -> return context.getString(R.string.mx_einvoice_pushed)
                    "cancel_initiated" -> {
                        // cancel_initiated shows the cancel-requested text only when
                        // is_cancel_new_flow_enabled is set in ServicePrefs. Otherwise it returns
                        // status.
                        val prefs = context.getSharedPreferences("ServicePrefs", 0)
                        return if (prefs.getBoolean("is_cancel_new_flow_enabled", false))
                            context.getString(R.string.mx_einvoice_cancel_requested)
                        else
                            return status ?: ""
                    }
                }
            }
            else -> {}
        }
        return status ?: ""
    }

    @JvmStatic
    fun isEtimsPortal(context: Context): Boolean {
        // Returns true only when the application id, the kenya role and a stored
        // einvoice_portal_name of "etims" all match. A missing preference reads as empty, which
        // gives false.
        if (BuildConfig.APPLICATION_ID == "com.example.accounting" && AppUtil.getUserRole(context) == Version.kenya) {
            val prefs = AppUtil.getPreferences(context)
            val portal_name = prefs.getString("einvoice_portal_name", "") as String
            if (portal_name == "etims")
                return true
        }
        return false
    }

    // json.get("failure_list") : [json object or list of json element]
    @JvmStatic
    fun normalizeFailureList(json: JsonObject) {
        // First case: failure_list arrives as an object wrapping the array under myArrayList, and
        // that array replaces it.
        val raw = json["failure_list"]
        if (raw != null && raw.isJsonObject) {
            val arr = raw.asJsonObject.getAsJsonArray("myArrayList")
            if (arr.isJsonArray) {
                json.remove("failure_list")
                json.add("failure_list", arr)
            }
        }
        // If parsed json is string instead of json object
        val failures = json.getAsJsonArray("failure_list")
        val new_failures = JsonArray()
        // Second case: only the first element is tested. If it is a primitive, every element is
        // wrapped, so ["x","y"] becomes [{"message":"x"},{"message":"y"}]. Empty arrays and arrays
        // of objects are left as they are.
        if (failures != null && failures.size() > 0 && failures[0].isJsonPrimitive) {
            failures.forEach {
                val failure = JsonObject().also { failure -> failure.add("message", it) }
                new_failures.add(failure)
            }
            json.remove("failure_list")
            json.add("failure_list", new_failures)
        }
    }

    @Deprecated("")
    @JvmStatic
    fun normalizeInvoiceEInvoice(invoice: JsonObject) {
        val context = BaseAppDelegate.instance!!
        val role = AppUtil.getUserRole(context)

        // For roles outside these five editions, einvoice_details is dropped entirely. Otherwise
        // only its failure list is normalized.
        if (!listOf(Version.india, Version.mx, Version.kenya, Version.saudiarabia, Version.germany).contains(role)) {
            invoice.remove("einvoice_details")
            return
        }

        val details = invoice.getAsJsonObject("einvoice_details")
        if (details != null) {
            normalizeFailureList(details)
        }
    }

    @JvmStatic
    fun normalizeEInvoiceDetails(json: JsonObject) {
        // Ensures the key set holder is loaded
        CachedKeySet.keys
        val context = BaseAppDelegate.instance!!
        // Here eligibility comes from the e-invoice preference rather than from the user role.
        if (!PreferenceHelper.isEInvoiceEnabled(context)) {
            json.remove("einvoice_details")
            return
        }
        // A missing einvoice_details key leaves json unchanged.
        json["einvoice_details"]?.asJsonObject?.let { normalizeFailureList(it) }
    }

}
