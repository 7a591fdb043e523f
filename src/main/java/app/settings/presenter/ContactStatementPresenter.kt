package app.settings.presenter

import android.content.Context
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.AppUtil
import java.util.Locale

/**
 * The contact statement's period and what to do with it: mode "preview" opens the statement once
 * it is downloaded, any other mode only keeps the file.
 */
class ContactStatementPresenter {
    var contactId: String = ""
    var mode: String = "download"

    /** Fetches the statement of startDate to endDate (as the screen shows them) as a PDF. */
    fun downloadStatement(context: Context, callback: ResponseCallback, startDate: String, endDate: String) {
        val query = "accept=pdf&from_date=" + toApiDate(context, startDate) + "&to_date=" + toApiDate(context, endDate)
        ZIApiController(context, callback).download(
            STATEMENT_REQUEST, "$contactId/statements", ".pdf", null, "statement_$contactId.pdf", null, "contacts", query
        )
    }

    /** A date in the organisation's format as the API takes it (yyyy-MM-dd); empty when it does not parse. */
    private fun toApiDate(context: Context, date: String): String {
        val parts = FinanceUtil.parseDate(AppUtil.getDateFormat(context), date) ?: return ""
        val day = parts[0] ?: return ""
        val month = parts[1] ?: return ""
        val year = parts[2] ?: return ""
        return String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)
    }

    companion object {
        const val STATEMENT_REQUEST = 1
    }
}
