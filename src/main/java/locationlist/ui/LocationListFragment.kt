/*
 * A bottom sheet that lists locations and lets the user pick one or add a new one through the
 * Stripe address form. The presenter gets this fragment as its view, so it can send back
 * LocationListIntent events, which handleEvent turns into changes to the progress bar, the list
 * rows, the empty view, dialogs, toasts and dismissal. The views are bound by hand in
 * onCreateView. onViewCreated wires the clicks, creates the address launcher and starts the first
 * fetch.
 */
package locationlist.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.camera2.internal.u0_2
import androidx.viewbinding.ViewBindings
import app.databinding.LinearTextBinding
import databinding.LocationListBinding
import databinding.ProgressBarBinding
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.stripe.android.paymentsheet.addresselement.AddressLauncherResult
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.base.BaseFragment
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils

class LocationListFragment : BaseFragment(), LocationListView {
    /**
     * Set in onCreateView and nullable, so every UI update in handleEvent goes through safe calls
     * and does nothing while it is null.
     */
    var binding: LocationListBinding? = null
    /**
     * Lazy, so the presenter is built on first use with this fragment as its view.
     */
    val viewModel: LocationListPresenter by lazy { LocationListPresenter(this) }

    /**
     * Assigned in onViewCreated, which is before the create button can be tapped.
     */
    lateinit var addressLauncher: AddressLauncher

    override fun handleEvent(event: LocationListIntent) {
        when(event){
            is LocationListIntent.ProgressBar -> {
                // Showing the progress bar hides both the empty view and the list, so only the
                // spinner is visible while loading.
                if(event.show){
                    binding?.progressBar?.rootLayout?.visibility = View.VISIBLE
                    binding?.emptyView?.rootLayout?.visibility = View.GONE
                    binding?.locationListView?.visibility = View.GONE
                }else{
                    binding?.progressBar?.rootLayout?.visibility = View.GONE
                    // When loading ends, the presenter's current list picks the view: null or
                    // empty shows the empty view, and anything else shows the list.
                    if(viewModel.getLocationList().isNullOrEmpty())
                        binding?.emptyView?.rootLayout?.visibility = View.VISIBLE
                    else
                        binding?.locationListView?.visibility = View.VISIBLE
                }

            }
            is LocationListIntent.ListView -> {
                when (event.view) {
                    is LocationListIntent.ListViewState.ShowAddressList -> {
                        // Rows are only added here; the list itself becomes visible when
                        // ProgressBar(false) finds a non-empty list.
                        binding?.locationDisableHint?.visibility = View.VISIBLE
                        val locationList = event.view.locationList
                        // Only the first location counts as selected, and an empty or null list
                        // gives no selection.
                        val selectedLocation = locationList?.firstOrNull()

                        // Each location inflates its own row, and each required child view is
                        // looked up with a null check that throws and names the missing resource.
                        locationList?.forEach {
                            // Inflated with no parent, so the row's layout params come from the
                            // branch below or from addView.
                            val listItemView = LayoutInflater.from(requireActivity()).inflate(R.layout.stripe_location_list_item, null, false)
                            val addressLine1 = ViewBindings.findChildViewById<RobotoRegularTextView>(listItemView, R.id.address_street_1)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.address_street_1))
                            val addressLine2 = ViewBindings.findChildViewById<RobotoRegularTextView>(listItemView, R.id.address_street_2)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.address_street_2))
                            val country = ViewBindings.findChildViewById<RobotoRegularTextView>(listItemView, R.id.country)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.country))
                            val divider = ViewBindings.findChildViewById<AppCompatImageView>(listItemView, R.id.divider)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.divider))
                            val locationName = ViewBindings.findChildViewById<RobotoMediumTextView>(listItemView, R.id.location_name)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.location_name))
                            val stateAndCity = ViewBindings.findChildViewById<RobotoRegularTextView>(listItemView, R.id.state_city)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.state_city))
                            val zipCode = ViewBindings.findChildViewById<RobotoRegularTextView>(listItemView, R.id.zip_code)
                                ?: throw NullPointerException("Missing required view with ID: " + listItemView.resources.getResourceName(R.id.zip_code))
                            val rootView = listItemView as LinearLayout


                            // Only the selected row gets new WRAP_CONTENT params with a bottom
                            // margin from R.dimen.zf_size_25dp. This sets it apart from the rows
                            // after it.
                            if (it == selectedLocation) {
                                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                val bottomMargin = resources.getDimension(R.dimen.zf_size_25dp).toInt()
                                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
                                rootView.layoutParams = params
                            }
                            // Each text field is hidden when its value has no text, so blank
                            // address parts take no space.
                            locationName.visibility = if (NumberUtils.hasText(it.locationName)) View.VISIBLE else View.GONE
                            locationName.text = it.locationName
                            addressLine1.visibility = if (NumberUtils.hasText(it.address?.streetAddress1)) View.VISIBLE else View.GONE
                            addressLine1.text = it.address?.streetAddress1
                            addressLine2.visibility = if (NumberUtils.hasText(it.address?.streetAddress2)) View.VISIBLE else View.GONE
                            addressLine2.text = it.address?.streetAddress2
                            // When stateCity is null this block is skipped, so the state/city view
                            // and the divider keep their visibility from the layout. The divider
                            // is shown only together with a non-blank state/city.
                            it.address?.stateCity?.let { stateCity ->
                                val hasStateCity = NumberUtils.hasText(stateCity)
                                stateAndCity.visibility = if (hasStateCity) View.VISIBLE else View.GONE
                                divider.visibility = if (hasStateCity) View.VISIBLE else View.GONE
                                stateAndCity.text = stateCity
                            }
                            country.visibility = if (NumberUtils.hasText(it.address?.country)) View.VISIBLE else View.GONE
                            country.text = it.address?.country
                            zipCode.visibility = if (NumberUtils.hasText(it.address?.zipCode)) View.VISIBLE else View.GONE
                            zipCode.text = it.address?.zipCode

                            // A tap passes this row's Location to the presenter.
                            rootView.setOnClickListener { _ -> viewModel.selectLocation(it) }
                            // Rows are appended to the existing children; nothing here removes
                            // earlier rows.
                            binding?.locationListView?.addView(rootView)
                        }
                    }
                    // An empty result hides the hint and the list and shows the empty view with
                    // its create button.
                    LocationListIntent.ListViewState.ShowEmptyList -> {
                        binding?.locationDisableHint?.visibility = View.GONE
                        binding?.locationListView?.visibility = View.GONE
                        binding?.emptyView?.rootLayout?.visibility = View.VISIBLE
                    }

                }
            }
            is LocationListIntent.ShowErrorDialogBox -> {
                val errorDialog = u0_2.a(mActivity, event.message)
                androidx.appcompat.app.d.g(errorDialog, DialogInterface.BUTTON_POSITIVE, mActivity.getString(R.string.zohoinvoice_android_common_ok))
                // If the activity's window token is no longer valid, show throws
                // BadTokenException. It is caught here, so the dialog is not shown and the
                // fragment does not crash.
                try {
                    errorDialog.show()
                } catch (ex: WindowManager.BadTokenException) { }
            }
            is LocationListIntent.ShowToast -> InvoiceUtil.showToast(mActivity, event.message)
            is LocationListIntent.DismissBottomSheet -> {
                // With refresh set, an empty result under the key "stripe_location_added" goes to
                // the activity's fragment manager before the sheet closes, so listeners there can
                // reload.
                if (event.refresh)
                    mActivity.supportFragmentManager.setFragmentResult("stripe_location_added", Bundle())
                this.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet cannot be dismissed by back or an outside touch. It closes only through the
        // close button or a DismissBottomSheet event.
        isCancelable = false
        val view = inflater.inflate(R.layout.stripe_location_list_bottomsheet, container, false)
        val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.close))
        val locationDisableHint = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.location_disable_hint)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.location_disable_hint))
        val locationEmptyView = ViewBindings.findChildViewById<View>(view, R.id.location_empty_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.location_empty_view))
        val createLocationButton = ViewBindings.findChildViewById<RobotoRegularTextView>(locationEmptyView, R.id.create_location_button)
            ?: throw NullPointerException("Missing required view with ID: " + locationEmptyView.resources.getResourceName(R.id.create_location_button))
        // The empty view's layout root and its create button are wrapped together as one binding.
        val emptyView = LinearTextBinding(locationEmptyView as LinearLayout, createLocationButton)
        val locationListView = ViewBindings.findChildViewById<LinearLayout>(view, R.id.location_list_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.location_list_view))
        val progressBar = ViewBindings.findChildViewById<View>(view, R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progress_bar))
        // The included progress layout is bound through its own generated binding.
        val progressBarBinding = ProgressBarBinding.bind(progressBar)
        val rootLayout = view as LinearLayout
        // The root must be a LinearLayout, or this cast fails.
        binding = LocationListBinding(rootLayout, close, locationDisableHint, emptyView, locationListView, progressBarBinding)
        return rootLayout
    }

    override fun onDestroyView() {
        (viewModel as? BasePresenter<*>)?.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.close?.setOnClickListener { dismiss() }
        // The click reads addressLauncher only when it fires, by which time the next line has
        // assigned it. It opens the address form with the presenter's publishable key.
        binding?.emptyView?.textView?.setOnClickListener { addressLauncher.present(viewModel.publishableKey) }

        // The launcher is registered with this fragment, and its result goes to
        // onAddressLauncherResult.
        addressLauncher = AddressLauncher(this, ::onAddressLauncherResult)
        // Starts the first load. The UI then changes only through handleEvent.
        viewModel.fetchLocations()
    }

    private fun onAddressLauncherResult(result: AddressLauncherResult) {
        // A completed form hands its address to the presenter to create a location. Cancelling
        // does nothing and leaves the sheet open.
        when (result) {
            is AddressLauncherResult.Succeeded -> viewModel.createLocation(result.address)
            is AddressLauncherResult.Canceled -> return
        }
    }
}
