/*
 * Dialog fragment whose view is built in code rather than inflated: a vertical column with the
 * message argument above an OK text that takes clicks.
 */
package text

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.common.list.ActionClickListener2

/**
 * A dialog that shows a text (the "message" argument) with a button that closes it.
 */
class TextDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 24 dp in pixels, from the screen density: density 2.0 gives 48 px. It is used around the
        // column and above the OK text.
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            // With no arguments or no "message" entry, the text is null and shows empty.
            addView(TextView(context).apply { text = arguments?.getString("message") })
            addView(TextView(context).apply {
                setText(R.string.zohoinvoice_android_common_ok)
                setPadding(0, padding, 0, 0)
                // Clicks on OK go to ActionClickListener2, given this dialog and the code 3.
                setOnClickListener(ActionClickListener2(this@TextDialog, 3))
            })
        }
    }
}
