/*
 * Shows one payment link's details and lets the user act on it, as the view half of a presenter
 * pair. onCreateView inflates the binding, then onViewCreated builds a PaymentLinkDetailsPresenter
 * with database, API and preference access and attaches itself. It then either shows a link taken
 * from the arguments or saved state, or asks the presenter to load one by entity id. The presenter
 * drives the screen back through the PaymentLinkDetailsView overrides such as setContentVisibility
 * and showPaymentLinkDetails, and each visibility change rebuilds the toolbar menu from the link's
 * formatted status. Sending by SMS runs from openContactChooser to onActivityResult, which are
 * joined by request code 72.
 */
package payment.link

import android.content.Context
import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.WindowInsetsCompat
import app.constants.Constants
import app.databinding.AppBarBinding
import app.databinding.PaymentLinkBinding
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.imageLoader.CoilUtil
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.dialog.DispatchClickListener
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.model.payments.PaymentLinks
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DeviceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.applyInsetPadding
import database.DatabaseAccessor
import java.io.UnsupportedEncodingException
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class PaymentLinkDetailsFragment : BaseFragment2(), PaymentLinkDetailsView {

    /**
     * Created in onViewCreated, so any override the presenter calls before the view exists would
     * hit an uninitialised property.
     */
    lateinit var mPaymentLinkDetailsPresenter: PaymentLinkDetailsPresenter
    /**
     * The three expiry parts are null until parseExpiryTime runs on a link whose expiry_time is
     * set.
     */
    var expiryDay: Int? = null
    var expiryMonth: Int? = null
    var expiryYear: Int? = null
    /**
     * True only when the host is a MainNavigationActivity that has a details_container, so a list
     * shows beside these details; decides whether back finishes the activity and whether the list
     * is refreshed.
     */
    var isTwoPane = false
    lateinit var containerLayout: ConstraintLayout
    /** The change-expiry popup while it is open; AppticsClickListener inflates it. */
    lateinit var promptsView: ConstraintLayout
    /**
     * Set in onCreateView and cleared in onDestroy; every use goes through ?. so calls made while
     * it is null do nothing.
     */
    var binding: PaymentLinkBinding? = null
    val onActionClickListener = com.zoho.apptics.appupdates.FragmentClickListener(5, this)
    /**
     * Attached to the status text in onViewCreated and removed again in showPaymentLinkDetails
     * once a link is Paid.
     */
    val onViewClickListener: View.OnClickListener = com.zoho.apptics.appupdates.AppticsClickListener(this, 4)
    val refreshListener = ExpiryDatePickerListener(this)
    /**
     * The binding is resolved against the current fragment view on every access.
     * It is null while the fragment has no view.
     */
    val toolbarBinding: AppBarBinding?
        get() = view?.let { AppBarBinding.bind(it) }

    override fun showToast(message: String) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The parent list is refreshed first, so it shows any change made here before the details are
     * hidden in two-pane or the activity closes.
     */
    override fun handleBack() {
        refreshParentList()
        if (isTwoPane) setContentVisibility(false, false)
        else mActivity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Insets are padded on the top layout, the scroll container and each child of detailsView;
        // clipToPadding is turned off so content can scroll under the navigation bar padding.
        binding?.let {
            val scrollContainer = it.scrollContainer
            it.topLayout.applyInsetPadding(intArrayOf(WindowInsetsCompat.Type.systemBars(), WindowInsetsCompat.Type.displayCutout()))
            scrollContainer.applyInsetPadding(intArrayOf(WindowInsetsCompat.Type.navigationBars()))
            scrollContainer.clipToPadding = false
            for (child in it.detailsView.children) {
                child.applyInsetPadding(intArrayOf(WindowInsetsCompat.Type.navigationBars(), WindowInsetsCompat.Type.displayCutout()))
            }
        }
        var mPaymentLink: PaymentLinks? = null
        val bundle = arguments
        val mDbHelper = DatabaseAccessor(mActivity.applicationContext)
        val apiRequestController = ZIApiController(mActivity.applicationContext)
        val servicePrefs = mActivity.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        // The API controller reports back to the presenter, not to the fragment, so network
        // results reach the view only through the presenter; attachView must come before any call
        // below that goes through mView.
        mPaymentLinkDetailsPresenter = PaymentLinkDetailsPresenter().apply {
            entityId = ""
            mDataBaseAccessor = mDbHelper
            mAPIRequestController = apiRequestController
            mAPIRequestController.setNetworkCallback(this)
            mSharedPreference = servicePrefs
            getIntentValues(bundle)
        }
        mPaymentLinkDetailsPresenter.attachView(this)

        if ((mActivity as? MainNavigationActivity)?.findViewById<FrameLayout>(R.id.details_container) != null) {
            isTwoPane = true
        }

        binding?.statusText?.setOnClickListener(onViewClickListener)
        binding?.actionView?.setOnClickListener(onActionClickListener)

        // On first creation the link comes from the arguments under detailsKey; on re-creation it
        // comes from the "payment_link_details" key that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            mPaymentLink = if (SDK_INT >= TIRAMISU) {
                arguments?.getSerializable(Constants.detailsKey, PaymentLinks::class.java)
            } else {
                arguments?.getSerializable(Constants.detailsKey) as? PaymentLinks
            }
        } else {
            mPaymentLink = if (SDK_INT >= TIRAMISU) {
                savedInstanceState.getSerializable("payment_link_details", PaymentLinks::class.java)
            } else {
                savedInstanceState.getSerializable("payment_link_details") as? PaymentLinks
            }
        }

        // Contact persons are restored only on re-creation, since they are only known after an
        // earlier load.
        if (savedInstanceState != null) {
            mPaymentLinkDetailsPresenter.contactPersons = if (SDK_INT >= TIRAMISU) {
                savedInstanceState.getSerializable(Constants.contactPersonKey, ArrayList::class.java) as ArrayList<ContactPerson>?
            } else {
                savedInstanceState.getSerializable(Constants.contactPersonKey) as? ArrayList<ContactPerson>
            }
        }
        // With no link at hand the presenter is asked to load one, but only when the arguments
        // carry a non-empty entity_id; otherwise the screen stays as inflated.
        if (mPaymentLink == null) {
            if (!TextUtils.isEmpty(arguments?.getString("entity_id"))) {
                mPaymentLinkDetailsPresenter.sendLinkAction("")
            }
        } else {
            mPaymentLinkDetailsPresenter.paymentLink = mPaymentLink
            mPaymentLinkDetailsPresenter.mView?.showPaymentLinkDetails()
        }

        childFragmentManager.setFragmentResultListener("contact_person_bottomsheet_frag_key", this, ContactPersonResultListener(this))
        // Tied to viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this,!isTwoPane))
        // The back arrow is shown only in single-pane, where the fragment fills the screen.
        if (!isTwoPane) {
            toolbarBinding?.toolbar?.setNavigationIcon(R.drawable.ic_zb_back)
            toolbarBinding?.toolbar?.setNavigationOnClickListener(DispatchClickListener(this, 4))
        }
        toolbarBinding?.toolbar?.setOnMenuItemClickListener(androidx.compose.foundation.layout.f(this))
        updateMenu()
    }

    fun updateMenu() {
        // The menu is cleared on every call so repeated calls do not stack duplicate items; with
        // no binding, a hidden root or no status it stays empty or at its inflated defaults.
        val toolbar = toolbarBinding?.toolbar ?: return
        toolbar.menu?.clear()
        val rootView = binding?.root ?: return
        if (rootView.visibility != View.VISIBLE) return
        toolbar.inflateMenu(R.menu.payment_link_details_menu)
        val menu = toolbar.menu ?: return
        // Statuses other than the four listed keep the visibility set in the menu resource.
        when (mPaymentLinkDetailsPresenter.paymentLink?.status_formatted ?: return) {
            "Paid" -> {
                menu.findItem(R.id.send_link)?.isVisible = false
                menu.findItem(R.id.cancel_link)?.isVisible = false
                menu.findItem(R.id.delete_link)?.isVisible = false
                menu.findItem(R.id.share_link)?.isVisible = false
                menu.findItem(R.id.share_link_via_whatsapp)?.isVisible = false
            }
            "Expired", "Canceled" -> {
                menu.findItem(R.id.send_link)?.isVisible = false
                menu.findItem(R.id.cancel_link)?.isVisible = false
                menu.findItem(R.id.delete_link)?.isVisible = true
                menu.findItem(R.id.share_link)?.isVisible = false
                menu.findItem(R.id.share_link_via_whatsapp)?.isVisible = false
            }
            "Generated" -> {
                menu.findItem(R.id.send_link)?.isVisible = true
                menu.findItem(R.id.cancel_link)?.isVisible = true
                menu.findItem(R.id.delete_link)?.isVisible = true
                menu.findItem(R.id.share_link)?.isVisible = true
                // The SMS item is only ever turned on here, never hidden, so its resource default
                // applies when the preference is false.
                var notifyPermission: Boolean = AppUtil.getPreferences(mActivity)
                    .getBoolean("is_payment_link_sms_notify_premission", false)
                if (notifyPermission) {
                    menu.findItem(R.id.share_link_via_sms)?.isVisible = true
                }
                // Only for the India version: the WhatsApp item is shown unless the id check
                // matches and both WhatsApp preferences are true, in which case the method returns
                // and leaves the item as inflated.
                if (DeviceUtil.getVersion(mActivity) == Version.india) {
                    // Application id check
                    if ("com.zoho.erp.manufacturing" == "com.zoho.books" || "com.zoho.erp.manufacturing" == "com.zoho.inventory" || "com.zoho.erp.manufacturing" == "com.zoho.zsm") {
                        notifyPermission = mPaymentLinkDetailsPresenter.mSharedPreference.getBoolean("is_whatsapp_integration_enabled", false)
                        if (notifyPermission) {
                            notifyPermission = mPaymentLinkDetailsPresenter.mSharedPreference.getBoolean("is_whatsapp_integration_active", false)
                            if (notifyPermission) {
                                return
                            }
                        }
                    }
                    menu.findItem(R.id.share_link_via_whatsapp)?.isVisible = true
                }
            }
        }
    }

    /**
     * Three states: spinner only, details with toolbar, or content only; the last leaves
     * detailsView and the toolbar as they were. The menu is rebuilt afterwards because updateMenu
     * depends on the root's visibility.
     */
    override fun setContentVisibility(showSpinner: Boolean, showDetails: Boolean) {
        try {
            if (showSpinner) {
                binding?.loadingSpinner?.root?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
                binding?.detailsView?.visibility = View.GONE
                toolbarBinding?.root?.visibility = View.GONE
            } else {
                binding?.loadingSpinner?.root?.visibility = View.GONE
                if (showDetails) {
                    binding?.contentView?.visibility = View.GONE
                    binding?.detailsView?.visibility = View.VISIBLE
                    toolbarBinding?.root?.visibility = View.VISIBLE
                } else {
                    binding?.contentView?.visibility=View.VISIBLE
                }
            }
            updateMenu()
        }catch (exception:Exception){
            // The failure is tagged with src "payment_links" so reports can be grouped by screen.
            val attributes = JSONObject()
            attributes.put("src", "payment_links")
            // Report the failure as a non-fatal when crash reporting is on
            try {
                val appDelegate: BaseAppDelegate? = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.isAppticsEnabled) {
                    AppticsNonFatals.a(exception, attributes)
                }
            } catch (e: Exception) {
                e.message!!
                BaseAppDelegate.gson
                BaseAppDelegate.logError()
            }
        }
    }

    /**
     * Expects expiry_time as year-month-day joined by "-", so part 0 is the year and part 2 the
     * day; fewer than three parts throws IndexOutOfBoundsException and a non-numeric part throws
     * NumberFormatException.
     */
    fun parseExpiryTime() {
        val expiry_time: List<String>? = mPaymentLinkDetailsPresenter.paymentLink?.expiry_time?.split("-")
        expiryDay = expiry_time?.get(2)?.toInt()
        expiryMonth = expiry_time?.get(1)?.toInt()
        expiryYear = expiry_time?.get(0)?.toInt()
    }

    override fun onNetworkError(errorCode: Int?, message: String?) {
        // A null errorCode throws here because of the non-null assertion.
        mActivity.handleNetworkError(errorCode!!, message)
    }

    override fun refreshDetails() {
        mPaymentLinkDetailsPresenter.sendLinkAction("refresh_details")
    }

    override fun showPaymentLinkDetails() {
        // Returns when the fragment is detached, since the colour lookup below needs
        // requireContext.
        if (activity == null) return
        binding?.setPaymentLink(mPaymentLinkDetailsPresenter.paymentLink)
        parseExpiryTime()
        // Each optional row is shown only when its field is non-null and non-empty and hidden
        // otherwise, so the rows also follow a link that changes on refresh.
        if (!mPaymentLinkDetailsPresenter.paymentLink?.place_of_supply_formatted.isNullOrEmpty()) {
            binding?.placeOfSupplyView?.visibility = View.VISIBLE
        }else {
            binding?.placeOfSupplyView?.visibility = View.GONE
        }

        if (!mPaymentLinkDetailsPresenter.paymentLink?.tax_name.isNullOrEmpty()) {
            binding?.taxNameView?.visibility = View.VISIBLE
        }else {
            binding?.taxNameView?.visibility = View.GONE
        }

        if (!mPaymentLinkDetailsPresenter.paymentLink?.customer_email.isNullOrEmpty()) {
            binding?.customerEmail?.visibility = View.VISIBLE
        }else {
            binding?.customerEmail?.visibility = View.GONE
        }

        // The receipt image is loaded only when photo_url has text; when it does not, the image
        // view keeps whatever it showed before.
        if (NumberUtils.hasText(mPaymentLinkDetailsPresenter.paymentLink?.photo_url)) {
            val photoUrl = mPaymentLinkDetailsPresenter.paymentLink?.photo_url!!
            binding?.receiptImage?.let {
                CoilUtil.loadImage(it, com.stripe.core.bbpos.hardware.q(photoUrl, 1))
            }
        }
        // A Paid link loses the status text click, which opens the change-expiry popup, and the
        // text is greyed to match.
        if (mPaymentLinkDetailsPresenter.paymentLink?.status_formatted == "Paid") {
            binding?.statusText?.setOnClickListener(null)
            binding?.statusText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black_semi_transparent))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the reads in onViewCreated, or a re-created fragment would fall
        // back to loading the link by entity id.
        outState.putSerializable("payment_link_details", mPaymentLinkDetailsPresenter.paymentLink)
        outState.putSerializable(Constants.contactPersonKey, mPaymentLinkDetailsPresenter.contactPersons)
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PaymentLinkBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun refreshParentList() {
        if (isTwoPane) {
            // Only in two-pane, where the list sits in R.id.container of the same fragment
            // manager; a different fragment there is ignored.
            val fragment = parentFragmentManager.findFragmentById(R.id.container) as? ListFragment
            if (fragment != null) {
                fragment.refreshList()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 72 is the request code used in openContactChooser. A null result, or one with no selection (the
        // chooser left by back), is ignored.
        if (requestCode == 72 && data != null) {
            val bundle = data
            val selectedContactPersons = bundle.getSerializableExtra("selected_contact_persons") as? ArrayList<ContactPerson> ?: return

            val selectedPersons: MutableList<String?> = ArrayList<String?>()
            for (selectedPerson in selectedContactPersons) {
                selectedPersons.add(selectedPerson.contact_person_id)
            }
            // Ids are joined with commas and no trailing comma, so ids 4, 7 and 9 give "4,7,9" and
            // one id gives just that id; an empty selection gives "" and a null id is appended as
            // "null".
            val valueID = StringBuilder()
            for (i in selectedPersons.indices) {
                valueID.append(selectedPersons.get(i))
                if (i != selectedPersons.size - 1) {
                    valueID.append(",")
                }
            }
            try {
                // Sends the link by SMS only to the chosen contact persons of the presenter's
                // entity, then shows the spinner while the request runs; if an
                // UnsupportedEncodingException is thrown first, it is printed and the spinner is
                // not shown.
                mPaymentLinkDetailsPresenter.mAPIRequestController.sendPostRequest(
                    500,
                    mPaymentLinkDetailsPresenter.entityId,
                    "&can_send_via_sms=true&can_send_via_email=false" + FinanceUtil.buildQueryParam("&contactperson_ids=", valueID.toString()),
                    action = "send"
                )
                mPaymentLinkDetailsPresenter.mView?.setContentVisibility(true, true)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
    }

    override fun openContactChooser(contactPersons: ArrayList<ContactPerson>) {
        val intent = Intent(mActivity, EmailContactChooseActivity::class.java)
        intent.putExtra("type", "sms_contacts")
        intent.putExtra("isCustomer", true)
        intent.putExtra("contact_person_list", contactPersons)
        // Request code 72 is the one onActivityResult checks for, so the two must change together.
        startActivityForResult(intent, 72)
    }

    override fun showNoContactWarning() {
        val message = mActivity.getString(R.string.details_warning_no_contact_present)
        val dialog = androidx.camera.camera2.internal.u0_2.a(mActivity, message)
        androidx.appcompat.app.d.g(dialog, -1, mActivity.getString(R.string.zohoinvoice_android_common_ok))
        // Showing the dialog after the activity's window is gone throws BadTokenException, which
        // is dropped so the warning is simply not shown.
        try {
            dialog.show()
        } catch (ignored: WindowManager.BadTokenException) {}
    }
}
