/*
 * Converts date strings between the API form yyyy-MM-dd and display formats using the organisation
 * locale, and pads dash-separated date parts. Empty input is returned unchanged. A failed parse
 * also returns the input unchanged; the two convert methods report that failure through
 * logDateFormatError first.
 */
package com.zoho.invoice.util

import android.text.TextUtils
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.FinanceUtil
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

object DateFormatUtils {
    private val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Parses with Locale.US and formats in the org locale: "2024-03-05" with "dd/MM/yyyy" gives
     * "05/03/2024".
     */
    fun convertDateFormat(dateString: String, newFormat: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val outputFormat = SimpleDateFormat(newFormat,InvoiceUtil.getOrgLocale(FinanceUtil.getAppDelegate()))
        return if (!TextUtils.isEmpty(dateString)) {
            try {
                inputFormat.parse(dateString)?.let { date ->
                    outputFormat.format(date)
                } ?: dateString
            } catch (e: Exception) {
                logDateFormatError(e, newFormat)
                e.message

                dateString
            }
        } else {
            dateString
        }
    }
    fun formatDateForDisplay(date: String?): String? {
        // A null or empty date is returned as is, and parse failures are not logged here.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd MMM yyyy", InvoiceUtil.getOrgLocale(FinanceUtil.getAppDelegate()))
        return if (!TextUtils.isEmpty(date)) {
            try {
                inputFormat.parse(date)?.let { outputFormat.format(it) } ?: date
            } catch (e: Exception) {
                e.message
                date
            }
        } else {
            date
        }
    }
    /**
     * Parses with the org locale, since currentFormat may contain localized month names, and
     * always writes yyyy-MM-dd with Locale.US.
     */
    fun parseDateToStandard(dateString: String, currentFormat: String): String {
        val inputFormat = SimpleDateFormat(currentFormat, InvoiceUtil.getOrgLocale(FinanceUtil.getAppDelegate()))
        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return if (!TextUtils.isEmpty(dateString)) {
            try {
                inputFormat.parse(dateString)?.let { date ->
                    outputFormat.format(date)
                } ?: dateString
            } catch (e: Exception) {
                logDateFormatError(e, currentFormat)
                e.message
                dateString
            }
        } else {
            dateString
        }
    }

    /** Zero-pads single-digit parts of a dash-separated date, e.g. "2024-1-5" becomes "2024-01-05". */
    @JvmStatic
    fun padDateParts(date: String): String {
        // Every part gets a trailing dash that removeSuffix strips once at the end; an empty
        // string stays empty.
        return buildString {
            date.split("-").forEach {
                if (it.length == 1) append("0$it-")
                else append("$it-")
            }
        }.removeSuffix("-")
    }

    /** The short date pattern of the given region's language and country, e.g. "M/d/yy" for "en" and "US". */
    fun getDateFormat(region: String, countryCode: String): String =
        (java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale(region, countryCode)) as SimpleDateFormat).toPattern()

    /** Reports a date conversion failure as an Apptics non-fatal when that is enabled. */
    fun logDateFormatError(e: Exception, dateFormat: String) {
        // The logged locale is the device default, not the org locale used for formatting.
        val data = JSONObject().apply {
            put("date_format", dateFormat)
            put("locale", Locale.getDefault())
        }
        try {
            // Reports only when the app delegate instance exists and Apptics is enabled.
            if (BaseAppDelegate.instance?.isAppticsEnabled == true){
                AppticsNonFatals.a(e, data)
            }
        } catch (e: Exception) {
            e.message!!
            BaseAppDelegate.AppLogger.log()
        }
    }
}
