/*
 * Shows the secondary details of one item. It inflates a data-bound layout, builds an
 * ItemDetailsPresenter from the fragment arguments in onViewCreated, and then shows or hides
 * sections by app version, feature flags, preferences and the item's own fields. Two sections load
 * asynchronously: an item-code request and an inventory request go out through the presenter's API
 * controller, and their results come back through showItemDetails and showInventorySummary. The
 * binding field is the state every method reads. It exists from onCreateView until onDestroyView,
 * which detaches the presenter before clearing it.
 */
package com.zoho.invoice.modules.item.details

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.camera.core.impl.z
import androidx.camera.core.p0_2
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.attachment2.AttachmentDialogHost
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zoho.apptics.appupdates.ActionClickListener
import com.zoho.apptics.appupdates.FragmentClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.clientapi.core.getWithDefaults
import com.zoho.finance.gps.activity.MileageGpsActionClickListener
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.finance.util.Version
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareNestedScrollView
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.dialog.DialogClickListener
import com.zoho.invoice.model.items.ItemDetails
import com.zoho.invoice.model.items.ItemInventorySummary
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.BottomSheetShowListener
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.WarehouseFieldResolver
import app.databinding.ItemOtherDetailsBinding
import app.einvoice.EInvoiceHelper
import insets.InsetsUtils
import util.CachedKeySet
import app.transaction.details.TransactionViewModel

/**
 * Acts as the presenter's ItemDetailsView and as the listener for the custom-field attachment
 * host. It also owns the click listeners wired to the detail sections.
 */
class ItemOtherDetailsFragment : BaseFragment2(), AttachmentDialogHost.Listener, ItemDetailsView {
    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through safe calls, so
     * updates that arrive after the view is gone do nothing.
     */
    var binding: ItemOtherDetailsBinding? = null
    /**
     * Assigned in onViewCreated. onDestroyView calls detachView on it, so it must have been set by
     * then.
     */
    lateinit var mPresenter: ItemDetailsPresenter
    /**
     * Scoped to the parent fragment, so this fragment gets the same TransactionViewModel instance
     * that the parent fragment holds.
     */
    val viewModel: TransactionViewModel by viewModels({ requireParentFragment() })
    /**
     * Created only when the item has custom fields. It is kept so the permission and
     * activity-result callbacks can retry a pending download through its preview handler.
     */
    private var customFieldHandler: AttachmentDialogHost? = null
    private val infoClickListener = MileageGpsMultiClickListener(this, 3)
    private val secondaryClickListener = com.stripe.android.stripe3ds2.views.b(this, 3)
    /**
     * When the animation ends, this asks the screen to show the area from the top of scrollTarget
     * down to its full height. For example, a 400px-tall target requests Rect(0, 0, 0, 400), so
     * the whole target is scrolled into view.
     */
    private val scrollAnimationListener: Animation.AnimationListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            // Falls back to 0 when the binding or view is gone, giving an empty rectangle at the
            // origin.
            val height = binding?.scrollTarget?.height ?: 0
            val rect = Rect(0, 0, 0, height)
            binding?.scrollTarget?.requestRectangleOnScreen(rect, false)
        }

        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationStart(animation: Animation?) {}
    }
    private val actionClickListener = com.stripe.cots.activity.screen.collection.a_2(this, 3)
    private val sharedClickListener = DialogClickListener(this, 4)

    companion object {
        // Data-binding adapter for the "data", "layout", "type" and "isPhysicalValuationEnabled"
        // attributes. Because requireAll is false, any of them may be absent and then arrives as
        // null, 0 or false.
        @BindingAdapter(value = ["data", "layout", "type", "isPhysicalValuationEnabled"], requireAll = false)
        @JvmStatic
        fun bindLayoutList(viewGroup: ViewGroup, list: ArrayList<*>?, layoutId: Int, type: Int, isPhysicalValuationEnabled: Boolean?) {
            // Clearing first means each rebinding replaces the rows instead of appending
            // duplicates. A null list therefore leaves the container empty.
            viewGroup.removeAllViews()
            list?.let {
                val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val count = it.size
                for (i in 0..<count) {
                    val `object` = it[i]
                    // Each row is inflated from layoutId and attached to viewGroup immediately,
                    // one row per list element, in list order.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, viewGroup, true)
                    // Raw data binding variable ids
                    when (type) {
                        // Type 0 binds the element together with the physical-valuation flag,
                        // which may be null.
                        0-> {
                            binding.setVariable(48, `object`)
                            binding.setVariable(24, isPhysicalValuationEnabled)
                        }
                        // Type 1 binds the element together with a first-row flag. With three
                        // elements, only the row at index 0 receives true. Any other type inflates
                        // rows without setting variables.
                        1-> {
                            binding.setVariable(28, `object`)
                            binding.setVariable(18, i == 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows a bottom sheet explaining physical stock, then hides the guide indicator in
     * the stock section. It throws NullPointerException, naming the resource, if the inflated
     * guide layout lacks any expected child view.
     */
    fun showStockGuide() {
        val activity = mActivity
        val presenter = ProjectPreferencePresenter(activity)
        val prefSettings = activity.getSharedPreferences("UserPrefs", 0)
        "com.zoho.erp.manufacturing" == "com.zoho.zsm"
        // Only "bankbiz_theme" picks the Bankbiz style. "grey_theme", any other value and the
        // default all use the transparent grey style.
        val stylePosition = prefSettings.getString("app_theme", "grey_theme")
        val themeStyle = if ("bankbiz_theme" == stylePosition) {
            R.style.Bankbiz_Theme_For_Bottom_Sheet
        } else if ("grey_theme" == stylePosition) {
            R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        } else {
            R.style.Grey_Theme_For_Bottom_Sheet_Transparent
        }
        val bottomSheet = BottomSheetDialog(activity, themeStyle)
        bottomSheet.setOnShowListener(BottomSheetShowListener(bottomSheet, activity))
        val view = LayoutInflater.from(activity).inflate(R.layout.item_stock_guide_layout, null, false)
        // missingId is advanced before each lookup, so when a lookup fails it still holds the ID
        // of the first view that was not found, and the exception below reports that ID.
        var missingId = R.id.close
        val close = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.close)
        if (close != null) {
            missingId = R.id.physical_stock_description
            val physicalStockDescription = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.physical_stock_description)
            if (physicalStockDescription != null) {
                missingId = R.id.stock_explanation
                val stockExplanation = ViewBindings.findChildViewById<LinearLayout>(view, R.id.stock_explanation)
                if (stockExplanation != null) {
                    missingId = R.id.title
                    if (ViewBindings.findChildViewById<RobotoMediumTextView>(view, R.id.title) != null) {
                        val root = view as InsetAwareNestedScrollView
                        close.setOnClickListener(com.stripe.cots.activity.screen.collection.CollectionClickDispatcher(bottomSheet, 4))
                        // The warehouse-location flag is resolved once and cached
                        if (WarehouseFieldResolver.locationEnabled == null) {
                            if (z.d(InvoiceUtil.instance)) {
                                CachedKeySet.featureKeys
                            }
                            WarehouseFieldResolver.locationEnabled = false
                        }
                        val label = if (WarehouseFieldResolver.locationEnabled == true) {
                            activity.getString(R.string.zohoinvoice_warehouse_location)
                        } else {
                            activity.getString(R.string.warehouse)
                        }
                        // The chosen label is passed through NumberUtils.toLowerCaseIfEnglish
                        // before it is formatted into the description string.
                        physicalStockDescription.text = activity.getString(R.string.zb_physical_stock_description, NumberUtils.toLowerCaseIfEnglish(label))
                        stockExplanation.setOnClickListener(com.stripe.cots.activity.screen.collection.c_2(presenter, 3))
                        bottomSheet.setContentView(root)
                        bottomSheet.show()
                        binding?.stockSection?.guideIndicator?.visibility = View.GONE
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Network errors are passed straight to the host activity's handler.
     */
    override fun handleNetworkError(errorCode: Int, error: String?) {
        mActivity.handleNetworkError(errorCode, error)
    }

    /**
     * Fills the item-code section, or hides it when details are null. It is called with null from
     * onViewCreated when no item-code request is made.
     */
    override fun showItemDetails(itemCodeDetails: ItemCodeDetailsUiModel?) {
        // Returns without effect when the view has been destroyed or the layout has no item-code
        // section.
        val binding = binding ?: return
        val itemSettings = binding.itemCodeSection ?: return
        val detailsInfo = itemSettings.infoIcon
        val detailsDescription = itemSettings.descriptionText
        if (itemCodeDetails == null) {
            itemSettings.root.visibility = View.GONE
            return
        }
        val description = itemCodeDetails.description
        itemSettings.root.visibility = View.VISIBLE
        itemSettings.labelText.text = itemCodeDetails.label
        itemSettings.valueText.text = itemCodeDetails.value
        detailsDescription.text = description.orEmpty()
        // The description line and the info icon are shown only when their own text passes
        // NumberUtils.hasText.
        detailsDescription.visibility = if (NumberUtils.hasText(description)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        detailsInfo.visibility = if (NumberUtils.hasText(itemCodeDetails.infoDescription)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The listener is set even when the icon is hidden, so it is ready if the icon becomes
        // visible.
        detailsInfo.setOnClickListener(ItemDetailsMenuClickListener(this, itemSettings, 0, itemCodeDetails))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 40 is handled the same way here and in onRequestPermissionsResult: the
        // custom-field preview retries its download. Nothing happens if no custom-field host was
        // created.
        if (requestCode == 40) {
            customFieldHandler?.previewHandler?.downloadWithPermission()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container here; the fragment framework adds the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_other_details, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Detaching before clearing the binding stops presenter callbacks from reaching this view
        // after its layout is released.
        mPresenter.detachView()
        binding = null
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 40) {
            customFieldHandler?.previewHandler?.downloadWithPermission()
        }
        // The retry runs before super is called, and only for request code 40.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies navigation-bar and display-cutout insets to the root view.
        binding?.root?.let { instancedView ->
            InsetsUtils.applyInsets(instancedView, WindowInsetsCompat.Type.navigationBars() or WindowInsetsCompat.Type.displayCutout(), false)
        }
        val argBundle = arguments
        val invoiceRequest = ZIApiController(mActivity.applicationContext)
        val sharedPreference = AppUtil.getSharedPreference(mActivity)
        // The presenter is built from the fragment arguments: the serialized item plus the
        // "source" and "module" strings. The API controller reports network results back to this
        // same presenter.
        mPresenter = ItemDetailsPresenter().apply {
            mAPIRequestController = invoiceRequest
            mAPIRequestController.setNetworkCallback(this)
            mSharedPreference = sharedPreference
            itemDetails = argBundle?.getSerializable("item_details") as? ItemDetails
            itemCodeValue = argBundle?.getString("source")
            itemCodeDescription = argBundle?.getString("module")
        }
        // Shared preferences are initialised before attachView and before the flag checks below,
        // which read preferences through AppUtil.
        AppUtil.initSharedPreference(mPresenter.mSharedPreference)
        mPresenter.attachView(this)
        binding?.let {
            it.setItemDetails(mPresenter.itemDetails)
        }
        binding?.let {
            it.setItemCodeDescription(mPresenter.itemCodeDescription)
        }
        binding?.let {
            it.setPhysicalValuationEnabled(mPresenter.isPhysicalValuationEnabled())
        }
        binding?.gpsActionView?.setOnClickListener(infoClickListener)
        binding?.secondaryActionView?.setOnClickListener(secondaryClickListener)
        binding?.primaryActionView?.setOnClickListener(actionClickListener)
        binding?.shareButton?.setOnClickListener(sharedClickListener)
        binding?.shareLabel?.setOnClickListener(sharedClickListener)
        binding?.addressSection?.addressEditView?.setOnClickListener(MileageGpsActionClickListener(this, 2))
        binding?.cardSection?.cardActionView?.setOnClickListener(com.stripe.android.stripe3ds2.views.a_2(this, 5))
        binding?.expandIcon?.setOnClickListener(com.google.android.material.textfield.a_2(this, 3))
        val currentVersion = AppUtil.getVersion(mActivity)
        val isMultiTaxEnabled = AppUtil.isFeatureEnabled(mActivity)
        // The tax section appears only for the Canada, US, Australia and India versions, and only
        // when multi-tax is enabled. For every other version it stays hidden.
        when (currentVersion) {
            Version.canada, Version.us, Version.australia, Version.india -> {
                binding?.taxSection?.root?.visibility = if (isMultiTaxEnabled) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            else -> {
                binding?.taxSection?.root?.visibility = View.GONE
            }
        }
        val currentItem: ItemDetails? = mPresenter.itemDetails
        // An item that is both purchasable and sellable gets the bordered sales/purchase
        // background. Otherwise the three containers get wrap-content sizing with zero margins.
        if (currentItem?.getCan_be_purchased() == true && currentItem.getCan_be_sold() == true) {
            binding?.salesPurchaseInfo?.setBackgroundResource(R.drawable.sales_purchase_info_border)
        } else {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            binding?.purchaseInfo?.layoutParams = params
            binding?.purchaseRow?.layoutParams = params
            binding?.salesPurchaseInfo?.layoutParams = params
        }
        binding?.addressSection?.addressText?.text = getString(R.string.zb_opening_stock_advance_inventory_details_missing_description)
        if (EInvoiceHelper.isEtimsPortal(mActivity)) {
            binding?.einvoiceSection?.root?.visibility = View.VISIBLE
            val status = mPresenter.itemDetails?.getEinvoice_details()?.getStatus()
            if (EInvoiceHelper.canPushEInvoice(mActivity, status)) {
                binding?.einvoiceSection?.etimsView?.visibility = View.VISIBLE
                binding?.einvoiceSection?.etimsButton?.visibility = View.VISIBLE
                binding?.einvoiceSection?.etimsButton?.text = getString(R.string.push_to_etims)
                binding?.einvoiceSection?.etimsButton?.setOnClickListener(ActionClickListener(this, 2))
                binding?.einvoiceSection?.etimsInfo?.setOnClickListener(FragmentClickListener(1, this))
            }
        }
        binding?.warehouseText?.text = getString(R.string.warehouse_based_stock, AppUtil.getWarehouseName(mActivity))
        // The HSN view is shown only when HSN/SAC is enabled and the item's code, as a string,
        // exactly matches an entry in the list below. A null code becomes the string "null" and
        // never matches.
        binding?.hsnCodeView?.visibility = if (AppUtil.isHsnSacEnabled(AppUtil.getSharedPreference(mActivity))) {
            val hsnCodes = listOf(
                "21069020", "2401", "2402", "2403", "24041100",
                "24041900", "240110", "24011010", "24011020", "24011030", "24011040", "24011050",
                "24011060", "24011070", "24011080", "24011090", "240120", "24012010", "24012020",
                "24012030", "24012040", "24012050", "24012060", "24012070", "24012080", "24012090",
                "240130", "24013000", "240210", "24021010", "24021020", "240220", "24022010", "24022020",
                "24022030", "24022040", "24022050", "24022090", "240290", "24029010", "24029020",
                "24029090", "240310", "240311", "24031110", "24031190", "240319", "24031910", "24031921",
                "24031929", "24031990", "240391", "24039100", "240399", "24039910", "24039920", "24039930",
                "24039940", "24039950", "24039960", "24039970", "24039990"
            )
            if (hsnCodes.contains(mPresenter.itemDetails?.getHsn_or_sac().toString())) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            View.GONE
        }
        val itemCodeSetting = AppUtil.getItemCodeSetting(mPresenter.mSharedPreference)
        val itemCodeDetails = mPresenter.itemDetails?.getItemCodeValue(itemCodeSetting.valueNode)
        // The item-code request is sent only when the setting is supported and the item has a
        // non-blank value for the setting's value node. Otherwise the section is hidden at once
        // through the view callback.
        if (itemCodeSetting.isSupported && !itemCodeDetails.isNullOrBlank()) {
            mPresenter.mAPIRequestController.getWithDefaults(
                695
            )
        } else {
            mPresenter.mView?.showItemDetails(null)
        }
        // Custom fields are rendered into customFieldsLayout only when the list is non-empty. The
        // not-null assertion relies on that check.
        if (NumberUtils.isNotEmpty(mPresenter.itemDetails?.getCustom_fields())) {
            customFieldHandler = AttachmentDialogHost(mPresenter.itemDetails?.getCustom_fields()!!, binding?.customFieldsLayout, this)
            customFieldHandler?.listener = this
            customFieldHandler?.render()
        }
        // The inventory section needs both the "inventory" feature key and an item type of
        // "inventory". The summary is cleared before the request, so stale data is not shown while
        // it loads.
        if (CachedKeySet.featureKeys.contains("inventory") && mPresenter.itemDetails?.getItem_type().equals("inventory")) {
            binding?.inventorySection?.root?.visibility = View.VISIBLE
            binding?.inventorySummary = null
            // The request passes the item ID, or an empty string when the ID is null, with
            // formatting requested and module parameters derived from the "module" argument.
            mPresenter.mAPIRequestController.getWithDefaults(
                440,
                mPresenter.itemDetails?.getItem_id().orEmpty(),
                "&formatneeded=true",
                additionalParams = APIUtil.getModuleParams(mPresenter.itemCodeDescription)
            )
        } else {
            binding?.inventorySection?.root?.visibility = View.GONE
        }
        // With physical valuation enabled, the expand icon is hidden. Otherwise the posted action
        // runs only after the icon has been laid out.
        if (mPresenter.isPhysicalValuationEnabled()) {
            binding?.expandIcon?.visibility = View.GONE
        } else {
            binding?.expandIcon?.visibility = View.VISIBLE
            binding?.expandIcon?.post(androidx.camera.core.impl.utils.futures.c_2(this, 4))
        }
        // The storage-location action is posted to run after layout, and only for items that have
        // storage locations enabled.
        if (mPresenter.itemDetails?.is_storage_location_enabled() == true) {
            binding?.storageLocationView?.post(p0_2(this, 4))
        }
    }

    /**
     * A null summary hides the inventory section. A non-null summary is handed to data binding,
     * which replaces the null set before the request was made.
     */
    override fun showInventorySummary(itemInventorySummary: ItemInventorySummary?) {
        if (itemInventorySummary == null) {
            binding?.inventorySection?.root?.visibility = View.GONE
        } else {
            binding?.inventorySummary = itemInventorySummary
        }
    }
}
