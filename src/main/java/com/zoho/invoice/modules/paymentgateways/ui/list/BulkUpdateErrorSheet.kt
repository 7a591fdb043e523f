package com.zoho.invoice.modules.paymentgateways.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import app.payment.BaseFragment

/**
 * One tab of the online payment gateway list: the gateways named by the "list" argument, one row
 * each; a tap opens the gateway's setup through the list screen.
 */
class BulkUpdateErrorSheet : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rows = LinearLayout(requireContext())
        rows.orientation = LinearLayout.VERTICAL
        val list = (parentFragment as? BaseFragment)
        val gateways = arguments?.getStringArrayList("list") ?: ArrayList()
        list?.populateGateways(rows, gateways)
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    /** Loads the gateways again through the list screen's presenter. */
    fun refresh() {
        (parentFragment as? BaseFragment)?.presenter?.mAPIRequestController?.sendRequest(OnlinePaymentGatewaysPresenter.PAYMENT_GATEWAYS)
    }
}

/** The tab under the name the gateway-change callback casts it to. */
typealias PaymentGatewaysListFragment = BulkUpdateErrorSheet
