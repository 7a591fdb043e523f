/*
 * Answers, for each business module, whether the app should offer it, by reading the injected
 * AppPreferences on every call and caching nothing. Most checks only look for a module name in
 * enabledModules. Several also gate on the push flag and the app version edition. Retainer
 * invoices also compare today's date in the organisation locale against a fixed start day. No call
 * order is needed, so results follow preference changes at once.
 */
package app.features

import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.util.DateFormatUtils
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils

import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

import util.CachedKeySet

class ModuleSupportImpl @Inject constructor(private val prefs: AppPreferences) : app.features.ModuleSupport {

    override fun hasProjects(): Boolean {
        // With push on, only the India edition keeps projects; with push off, any edition
        // qualifies. For example, push on with uae gives false even when "project" is enabled.
        return (!prefs.isPushEnabled || prefs.appVersion == Version.india) && prefs.enabledModules.contains("project")
    }

    override fun hasInvoices(): Boolean {
        return prefs.enabledModules.contains("invoice")
    }

    override fun hasAccounts(): Boolean {
        return prefs.enabledModules.contains("account")
    }

    override fun hasSubscriptions(): Boolean {
        return (prefs.enabledModules.contains("subscription") && "com.example.erp.manufacturing" == "com.example.subscriptions")
    }

    override fun hasExpenseCategories(): Boolean {
        return prefs.enabledModules.contains("expense_categories")
    }

    override fun hasVendors(): Boolean {
        return prefs.enabledModules.contains("vendor")
    }

    override fun hasPaymentLinks(): Boolean {
        return prefs.enabledModules.contains("payment_links")
    }

    override fun hasCreditNotes(): Boolean {
        return prefs.enabledModules.contains("credit_note")
    }

    override fun hasDeliveryChallan(): Boolean {
        // Push-enabled editions other than India reach the module check only if they are one of
        // the six versions listed below; push off or India goes straight to the enabled-module
        // check.
        if (prefs.isPushEnabled && prefs.appVersion != Version.india) {
            val appVersion = prefs.appVersion
            if (appVersion !== Version.uae && appVersion !== Version.saudiarabia &&
                appVersion !== Version.bahrain && appVersion !== Version.oman &&
                appVersion !== Version.qatar && appVersion !== Version.kuwait
            ) {
                return false
            }
        }
        return prefs.enabledModules.contains("delivery_challan")
    }

    override fun hasPurchaseOrders(): Boolean {
        // Same edition gate as projects and sales orders: with push on, only India passes.
        return (!prefs.isPushEnabled || prefs.appVersion == Version.india) && prefs.enabledModules.contains("purchase_order")
    }

    override fun hasBillOfSupply(): Boolean {
        // Unlike the push-gated checks, this one ignores the push flag, so only the India edition
        // can ever have bills of supply.
        return prefs.appVersion === Version.india && prefs.enabledModules.contains("bill_of_supply")
    }

    override fun hasSalesReceipts(): Boolean {
        return prefs.enabledModules.contains("sales_receipt")
    }

    /**
     * Reads CachedKeySet.keys and discards the value, so only the effect of that access matters
     * here.
     */
    override fun warmUp() {
        CachedKeySet.keys
    }

    override fun hasRetainerInvoices(): Boolean {
        val countryCode = prefs.countryCode
        val region = prefs.region
        val dateFormat = DateFormatUtils.getDateFormat(region, countryCode)
        val isPushEnabled = prefs.isPushEnabled
        val since = "2023-07-01"
        // The date gate runs only for the India edition with push enabled and non-empty since and
        // country code values; otherwise the decision falls to the edition and module check below.
        if (prefs.appVersion == Version.india && isPushEnabled && NumberUtils.hasText(since) && NumberUtils.hasText(countryCode)) {
            val context = FinanceUtil.getAppDelegate()
            val orgLocale = InvoiceUtil.getOrgLocale(context)
            val sdf = SimpleDateFormat("yyyy-MM-dd", orgLocale)
            try {
                val sinceDate: Date? = sdf.parse(since)
                // Formatting the current time and parsing it back drops the time of day, so both
                // dates compare as whole days.
                val todayDate: Date? = sdf.parse(sdf.format(Date()))
                // Returning false when the since day is today or later means the module appears
                // only from the day after it onward.
                if (sinceDate != null && sinceDate.equals(todayDate)) {
                    return false
                }
                if (sinceDate != null && sinceDate.after(todayDate)) {
                    return false
                }
            } catch (e: Exception) {
                // A parse failure is logged with the region's date format and does not block the
                // module; execution continues to the final check.
                DateFormatUtils.logDateFormatError(e, dateFormat)
                e.message
            }
        }
        // Even after the date gate passes, the edition must allow retainers and "retainer_invoice"
        // must be enabled.
        return appVersionAllowsRetainer(isPushEnabled) && prefs.enabledModules.contains("retainer_invoice")
    }

    private fun appVersionAllowsRetainer(isPushEnabled: Boolean): Boolean {
        // EU and MX editions never get retainers; other editions also need push off unless they
        // are India.
        return prefs.appVersion !== Version.eu && prefs.appVersion !== Version.mx &&
            (!isPushEnabled || prefs.appVersion == Version.india)
    }

    override fun hasEstimates(): Boolean {
        return prefs.enabledModules.contains("estimate")
    }
    override fun hasCustomers(): Boolean {
        return prefs.enabledModules.contains("customer")
    }

    override fun hasSalesPersons(): Boolean {
        return prefs.enabledModules.contains("sales_person")
    }

    override fun hasRecurringInvoices(): Boolean {
        return prefs.enabledModules.contains("recurring_invoice")
    }

    override fun hasSalesOrders(): Boolean {
        return (!prefs.isPushEnabled || prefs.appVersion == Version.india) && prefs.enabledModules.contains("sales_order")
    }
}
