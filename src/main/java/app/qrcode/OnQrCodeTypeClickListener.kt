package app.qrcode

import android.view.View
import android.widget.AdapterView

/**
 * The QR code type spinner of the setup sheet: the UPI fields show only for the UPI ID source
 * (position 2 of R.array.qr_code_types).
 */
class OnQrCodeTypeClickListener(private val fragment: ConfigureQrBottomSheet) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.binding?.upiDetails?.visibility = if (position == 2) View.VISIBLE else View.GONE
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
