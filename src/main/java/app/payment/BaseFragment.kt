package app.payment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.pelnolin.AuthorizeSetUpFragment
import app.pelnolin.BraintreeSetUpFragment
import app.pelnolin.DeletePageFragment
import app.pelnolin.ForteSetUpFragment
import app.pelnolin.PaytmSettingsFragment
import app.pelnolin.ProfileSetupFragment
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewaysPresenter
import pelnolin.PaymentGatewaySettingsFragment

/**
 * Base of the online payment gateway list: the presenter that loads the gateways, the screen's
 * progress and results (showResult 1 shows progress; any other type hands the result Bundle to
 * the screen's PaymentCallback) and the rows that open a gateway's setup screen.
 */
open class BaseFragment :
    BaseFragment2(),
    PaymentView {

    @JvmField
    var presenter: OnlinePaymentGatewaysPresenter? = null

    /** The screen shown in the host's container; a gateway's setup screen takes its place. */
    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = OnlinePaymentGatewaysPresenter().apply {
            mAPIRequestController = ZIApiController(requireContext(), this)
            mSharedPreference = requireContext().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        }
    }

    /** The screen takes the presenter's results again each time its view is made. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.attachView(this)
    }

    override fun showResult(type: Int?, text: Any?) {
        val callback = this as? PaymentCallback ?: return
        if (type == 1) {
            callback.showProgressBar(true)
        } else {
            callback.showProgressBar(false)
            callback.onResult(text as? Bundle ?: Bundle())
        }
    }

    override fun showGatewayUpdate(gatewayName: String, status: String) {
        presenter?.mAPIRequestController?.sendRequest(OnlinePaymentGatewaysPresenter.PAYMENT_GATEWAYS)
    }

    /** One row a gateway; a tap opens its setup screen. */
    fun populateGateways(container: LinearLayout, gateways: ArrayList<String>) {
        for (gateway in gateways) {
            val row = TextView(mActivity)
            row.text = gateway
            val padding = (16 * resources.displayMetrics.density).toInt()
            row.setPadding(padding, padding, padding, padding)
            row.setOnClickListener { selectGateway(gateway) }
            container.addView(row)
        }
    }

    /** A row's value: the gateway it names is opened. */
    open fun onValueClicked(value: String) {
        selectGateway(value)
    }

    /**
     * Opens the gateway's setup screen; a gateway without a form of its own gets the settings
     * screen that shows it and deletes it once configured.
     */
    fun selectGateway(gatewayName: String) {
        val setUp: Fragment =
            when (gatewayName) {
                "braintree" -> BraintreeSetUpFragment()
                "authorize_net" -> AuthorizeSetUpFragment()
                "forte" -> ForteSetUpFragment()
                "payflow_pro", "payments_pro" -> DeletePageFragment()
                "paytm" -> PaytmSettingsFragment()
                "paytabs" -> ProfileSetupFragment()
                else -> PaymentGatewaySettingsFragment()
            }
        setUp.arguments = Bundle().apply { putString("paymentGatewayName", gatewayName) }
        val shown = currentFragment ?: this
        parentFragmentManager.beginTransaction()
            .replace(shown.id, setUp)
            .addToBackStack(gatewayName)
            .commit()
    }
}
