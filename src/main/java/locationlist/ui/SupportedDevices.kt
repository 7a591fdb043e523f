package locationlist.ui

import android.content.Context
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil

/** Opens the list of the phones that can take Tap to Pay payments, in the browser. */
fun showSupportedDevices(context: Context) {
    InvoiceUtil.openUrl(context, context.getString(R.string.zb_tap_to_pay_supported_devices_url))
}
