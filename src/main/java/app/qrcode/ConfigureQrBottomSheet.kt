/*
 * Shows a bottom sheet where the user turns an invoice QR code on or off, picks its source, and
 * enters a description and UPI ID to save. onViewCreated builds a QrCodePresenter, makes it the
 * network callback of a ZIApiController, attaches itself as the presenter's view, and fills the
 * form from the "qrCodeDetails" argument. Save sends the form as JSON with request type 157, and
 * the presenter reports back through showLoading, handleNetworkError and showToastAndDismiss.
 * Scanning goes through BarcodeScanHandler and scanLauncher, and QrScanResultCallback writes the
 * scanned payee address back into this sheet's binding.
 */
package app.qrcode

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.barcodeScan.BarcodeScanHandler
import com.zoho.invoice.handler.common.ErrorDialogHandler
import com.zoho.invoice.model.transaction.QRCodeDetails
import app.di.HintSpinnerAdapter
import app.databinding.ConfigureQrBinding
import org.json.JSONObject

class ConfigureQrBottomSheet : BottomSheetDialogFragment(), QrConfigView {

    /**
     * Set to null in onDestroy, so every use goes through safe calls.
     */
    var binding: ConfigureQrBinding? = null
    /**
     * Holds the API controller that the save button uses, and is detached in onDestroy.
     */
    var presenter: QrCodePresenter? = null
    /**
     * Created in onViewCreated and read by QrScanResultCallback, which drops the scan result while
     * this is null.
     */
    var barcodeScanHelper: BarcodeScanHandler? = null
    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the Activity Result API requires.
     */
    val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        QrScanResultCallback(this)
    )

    /**
     * Maps the "app_theme" value from "UserPrefs" to a bottom-sheet style, defaulting to
     * "grey_theme"; any unknown value falls back to the transparent grey style.
     */
    override fun getTheme(): Int {
        val sharedPreference = requireActivity().getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val theme = if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
            sharedPreference.getString("app_theme", "grey_theme")
        } else {
            sharedPreference.getString("app_theme", "grey_theme")
        }
        return when (theme) {
            "bankbiz_theme" -> R.style.Bankbiz_Theme_For_Bottom_Sheet
            "grey_theme" -> R.style.Grey_Theme_For_Bottom_Sheet_Transparent
            else -> R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
    }

    override fun handleNetworkError(errorCode: Int, error: String?) {
        ErrorDialogHandler.showErrorDialogWithDefaults(
            requireActivity(), errorCode, error
        )
    }

    /**
     * INVISIBLE rather than GONE keeps the form's space in the layout while the progress bar shows
     * over it.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            binding?.progressBar?.root?.visibility = View.VISIBLE
            binding?.rootLayout?.visibility = View.INVISIBLE
        } else {
            binding?.progressBar?.root?.visibility = View.GONE
            binding?.rootLayout?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = ConfigureQrBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    /**
     * Detaching here makes the presenter's isViewAttached checks fail, so responses arriving later
     * do not touch this view.
     */
    override fun onDestroy() {
        binding = null
        presenter?.detachView()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.let { window ->
            val isLightMode = requireContext().let { ctx ->
                (ctx.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            }

            // The window must draw the system bar backgrounds itself for the light-bar appearance
            // to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
             // The mask argument limits the change to the two light-bar bits, so passing 0 in dark
             // mode clears just those.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val appearance = if (isLightMode) {
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                } else {
                    0
                }

                window.insetsController?.setSystemBarsAppearance(
                    appearance,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or
                            WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                )
            } else {
                // The whole systemUiVisibility value is replaced, not only the light-bar bits.
                window.decorView.post {
                    window.decorView.systemUiVisibility = if (isLightMode) {
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    } else {
                        // In dark mode both light-bar flags are cleared.
                        0
                    }
                }
            }

        }
        val apiRequestController = ZIApiController(requireActivity())
        val sharedPreference = requireActivity().getSharedPreferences(
            "ServicePrefs", Context.MODE_PRIVATE
        )
        val qrCodePresenter = QrCodePresenter()
        qrCodePresenter.mAPIRequestController = apiRequestController
        // Responses to requests made through this controller arrive at the presenter's notify
        // methods.
        qrCodePresenter.mAPIRequestController.setNetworkCallback(qrCodePresenter)
        qrCodePresenter.mSharedPreference = sharedPreference
        arguments?.let {
            // The QR details read here are not used; they are read again below
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("qrCodeDetails", QRCodeDetails::class.java)
            } else {
                it.getSerializable("qrCodeDetails")
            }
            // Defaults to "" when absent, and a blank template ID makes the presenter stop after
            // the first request.
            qrCodePresenter.templateId = it.getString("currentTemplateID", "")
        }
        presenter = qrCodePresenter
        qrCodePresenter.attachView(this)

        binding?.qrChoice?.setOnCheckedChangeListener { _, isChecked ->
            binding?.invoiceQrDetails?.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        binding?.qrCodeTypeSpinner?.onItemSelectedListener = OnQrCodeTypeClickListener(
            fragment = this@ConfigureQrBottomSheet
        )

        // The loading view goes up before the request and stays until the presenter answers.
        binding?.save?.setOnClickListener {
            showLoading(true)
            // Spinner positions 2 and 1 map to "upi_id" and "invoice_url", and any other position,
            // including 0, sends "". For example, with the switch on, position 2, description "Pay
            // here" and UPI "a@b", the JSON is
            // {"is_qr_enabled":true,"qr_source":"upi_id","qr_description":"Pay
            // here","qr_value":"a@b"}.
            val qrSource = when (binding?.qrCodeTypeSpinner?.selectedItemPosition) {
                2 -> "upi_id"
                1 -> "invoice_url"
                else -> ""
            }
            val json = JSONObject(
                mapOf(
                    "is_qr_enabled" to (binding?.qrChoice?.isChecked == true),
                    "qr_source" to qrSource,
                    "qr_description" to binding?.qrDescription?.text?.toString(),
                    "qr_value" to binding?.upiId?.text?.toString()
                )
            ).toString()
            // Request type 157 is answered in the presenter's 157 branch.
            presenter?.mAPIRequestController?.putWithDefaults(
                157,
                "",
                purpose = hashMapOf<String, String?>("json" to json)
            )
        }

        binding?.scanner?.setOnClickListener {
            // The handler is set later in this method, so it is in place before the user can tap.
            barcodeScanHelper?.launchScanner()
        }

        val qrCodeDetails =  arguments?.let{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("qrCodeDetails", QRCodeDetails::class.java)
            } else {
                // Any value that is not a QRCodeDetails becomes null here.
                it.getSerializable("qrCodeDetails") as? QRCodeDetails
            }
        }

        // The adapter must be in place before setSelection, because the selection indexes its
        // items.
        binding?.qrCodeTypeSpinner?.adapter = HintSpinnerAdapter(
            requireActivity(),
            resources.getStringArray(R.array.qr_code_types)
        )

        // Mirrors the mapping used on save; missing details select position 0.
        val selection = when (qrCodeDetails?.qrSource) {
            "upi_id" -> 2
            "invoice_url" -> 1
            else -> 0
        }
        binding?.qrCodeTypeSpinner?.setSelection(selection)

        // The UPI fields are filled only when QR is enabled and the source is "upi_id", and both
        // fields get the same value.
        if (qrCodeDetails != null) {
            binding?.qrChoice?.isChecked = qrCodeDetails.isQREnabled
            binding?.invoiceQrDetails?.visibility = if (qrCodeDetails.isQREnabled) View.VISIBLE else View.GONE
            binding?.upiDetails?.visibility = if (qrCodeDetails.qrSource == "upi_id") View.VISIBLE else View.GONE
            if (qrCodeDetails.isQREnabled) {
                binding?.qrDescription?.setText(qrCodeDetails.qrDescription)
                if (qrCodeDetails.qrSource == "upi_id") {
                    binding?.upiId?.setText(qrCodeDetails.qrValue)
                    binding?.confirmUpiId?.setText(qrCodeDetails.qrValue)
                }
            }
        }

        // An existing handler is reused, but host2 is set each time so scan results are written
        // into this fragment.
        if (barcodeScanHelper == null) {
            barcodeScanHelper = BarcodeScanHandler(this, scanLauncher)
        }
        barcodeScanHelper?.host2 = this

        val d = dialog
        if (d is BottomSheetDialog) {
            // Opens the sheet fully instead of at its peek height.
            d.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun showToastAndDismiss(message: String?) {
        // The empty result under "configure_upi_key" notifies listeners on the parent fragment
        // manager before the sheet is dismissed.
        parentFragmentManager.setFragmentResult("configure_upi_key", bundleOf())
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        dismiss()
    }
}
