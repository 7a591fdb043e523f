/*
 * Builds a plain vertical layout in code, holding the gateway's name from the argument (empty when
 * it is missing) and a delete button that starts hidden. Once onViewCreated registers this
 * fragment as setUpView, the screen's presenter can drive it through showLoading and refreshData.
 * refreshData shows the button only when config reports the gateway as configured, and onDestroy
 * clears both references.
 */
package pelnolin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsSwitchClickListener
import paymentgateway.BaseFragment
import paymentgateway.SetUpView

/**
 * Settings of a configured payment gateway without a form of its own (named by the
 * "paymentGatewayName" argument): shows which gateway it is and lets it be deleted, after asking.
 */
class PaymentGatewaySettingsFragment : BaseFragment(), SetUpView {
    /**
     * Kept so showLoading and refreshData can reach the button; it is null again after onDestroy.
     */
    var deleteButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        val name = TextView(inflater.context)
        name.text = arguments?.getString("paymentGatewayName") ?: ""
        root.addView(name)
        val delete = Button(inflater.context)
        delete.setText(R.string.g6_delete)
        // It stays hidden until refreshData finds a configured gateway.
        delete.visibility = View.GONE
        delete.setOnClickListener(MileageGpsSwitchClickListener(this, 7))
        root.addView(delete)
        deleteButton = delete
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until this runs, the presenter has no view to call.
        setUpView = this
    }

    override fun onDestroy() {
        super.onDestroy()
        setUpView = null
        deleteButton = null
    }

    override fun showLoading(isShow: Boolean) {
        // The button is disabled while a request runs, so it cannot be clicked a second time
        // meanwhile.
        deleteButton?.isEnabled = !isShow
    }

    override fun refreshData() {
        // A null config or a false or missing isConfigured hides the button.
        deleteButton?.visibility = if (config?.isConfigured == true) View.VISIBLE else View.GONE
    }
}
