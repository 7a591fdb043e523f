/*
 * Lets the user switch the card, bank and UPI modes on or off in a sheet whose presenter holds the
 * options being edited. onViewCreated builds the presenter, gives it an API controller that
 * reports back to it, seeds its options from the fragment argument when one is passed, attaches
 * this view and copies the three flags into the checkboxes. The presenter answers the save by
 * hiding the loader and, on success, calling onModesSaved, which closes the sheet. onDestroyView
 * detaches the presenter and drops the binding.
 */
package paymentmodes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.clientapi.core.ZIApiController
import databinding.PaymentModeBinding

/**
 * The sheet that picks the payment modes (card, bank, UPI) the Stripe gateway offers, starting
 * from the "payment_modes" argument; save (CollectionClickDispatcher's last case) stores them and
 * closes the sheet.
 */
class PaymentModeBottomSheet : BaseFragment(), PaymentModeView {

    /**
     * Set in onCreateView and cleared in onDestroyView, so showLoading does nothing outside that
     * span.
     */
    var binding: PaymentModeBinding? = null

    var presenter: PaymentModePresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = PaymentModeBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val modePresenter = PaymentModePresenter()
        // The controller takes the presenter as its callback, so server answers go to the
        // presenter, not to this fragment.
        modePresenter.mAPIRequestController = ZIApiController(requireContext(), modePresenter)
        (arguments?.getSerializable("payment_modes") as? PaymentModes)?.let { modePresenter.gatewayOptions = it }
        modePresenter.attachView(this)
        presenter = modePresenter
        // Without the argument, all three boxes start unchecked, from PaymentModes' false
        // defaults.
        binding?.apply {
            cardCheckBox.isChecked = modePresenter.gatewayOptions.isCardEnabled
            bankCheckBox.isChecked = modePresenter.gatewayOptions.isBankEnabled
            upiCheckBox.isChecked = modePresenter.gatewayOptions.isUpiEnabled
            saveButton.setOnClickListener(com.stripe.cots.activity.screen.collection.CollectionClickDispatcher(this@PaymentModeBottomSheet, 8))
        }
    }

    /**
     * The loader and the save button swap places, so save cannot be pressed again while a request
     * runs.
     */
    override fun showLoading(isShow: Boolean) {
        binding?.loadingView?.visibility = if (isShow) View.VISIBLE else View.GONE
        binding?.saveButton?.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    override fun onModesSaved() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.detachView()
        binding = null
    }
}
