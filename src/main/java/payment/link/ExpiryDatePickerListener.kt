/*
 * Handles the date picked for a payment link's expiry: it shows the date in the user's saved
 * format and stores day, month and year on the fragment.
 */
package payment.link

import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

class ExpiryDatePickerListener(private val fragment: PaymentLinkDetailsFragment) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        val sp = fragment.mActivity.getSharedPreferences("ServicePrefs", 0)
        // Falls back to MM/dd/yyyy when no format is saved in ServicePrefs.
        val format = sp.getString("date_format", "MM/dd/yyyy")
        val formattedExpiryDate = InvoiceUtil.formatDate(year, month, day, format)
        fragment.promptsView.findViewById<TextView>(R.id.pl_expiry_date)!!.text = formattedExpiryDate
        fragment.expiryDay = day
        // DatePicker months are zero-based, so May arrives as 4 and is stored as 5; the formatter
        // above receives the raw zero-based month.
        fragment.expiryMonth = month + 1
        fragment.expiryYear = year
    }

}
