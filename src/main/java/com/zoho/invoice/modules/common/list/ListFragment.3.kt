package com.zoho.invoice.modules.common.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.Version
import com.zoho.invoice.clientapi.expenses.MileageType
import com.zoho.invoice.compose.components.InfoBottomSheetContent
import com.zoho.invoice.modules.common.create.CreateTransactionActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.ui.CreateExpenseActivity
import com.zoho.invoice.ui.CreateManualJournalsActivity
import com.zoho.invoice.ui.CreateProjectActivity
import com.zoho.invoice.ui.LogTimeActivity
import com.zoho.invoice.ui.MileageOptionsActivity
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.PreferenceUtil
import com.zoho.util.DemoMode
import app.databinding.ListFragmentBinding
import navigation.ModuleLauncher
import signup.DemoSignupBottomSheet

class ListFragment : ListFragmentBase(),
    ListDisplayContract,
    ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener,
    ListCursorAdapter.OnItemActionListener,
    ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter
    var attachmentPicker: AttachmentUploadHandler? = null
    var binding: ListFragmentBinding? = null
    var snackbar: Snackbar? = null
    var attachmentPreviewHandler: AttachmentPreviewHandler? = null

    /**
     * Runs only while no picker exists. Later callers reuse the same picker, so a selection type
     * they set, such as "only_camera", stays on it for the next use.
     */
    fun initAttachmentPicker() {
        if (attachmentPicker == null) {
            val picker = AttachmentUploadHandler(this)
            attachmentPicker = picker
            picker.listener = this
            picker.attachmentData.setMAttachmentSelectionType("both_camera_pick_file")
            attachmentPicker?.attachmentData?.setMEntityName(getString(R.string.zf_attachment))
            attachmentPicker?.let {
                // An unset theme counts as "grey_theme". Only "bankbiz_theme" gets its own toolbar
                // colour, and every other theme uses the grey colour.
                val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                    .getString("app_theme", "grey_theme")
                it.attachmentData.setMUCropToolbarColor(
                    if (theme == "bankbiz_theme") R.color.bankbiz_primary_color else R.color.grey_theme_color
                )
            }
            // For this application ID, the crop colours are fixed and the user's theme is ignored.
            if (BuildConfig.APPLICATION_ID == "com.zoho.zsm") {
                attachmentPicker?.setCropStatusBarColor(R.color.black)
                attachmentPicker?.setCropWidgetColor(R.color.action_text_color)
            } else {
                attachmentPicker?.let {
                    val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        .getString("app_theme", "grey_theme")
                    it.setCropStatusBarColor(
                        if (theme == "bankbiz_theme") R.color.bankbiz_primary_dark_theme_color else R.color.grey_theme_color
                    )
                }
                attachmentPicker?.let {
                    val theme = mActivity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        .getString("app_theme", "grey_theme")
                    // Themes other than the two named ones fall back to colorAccent.
                    it.setCropWidgetColor(
                        when (theme) {
                            "bankbiz_theme" -> R.color.bankbiz_primary_color
                            "grey_theme" -> R.color.accent_color
                            else -> R.color.colorAccent
                        }
                    )
                }
            }
        }
    }

    /**
     * A visible overlay means the FAB menu is open.
     */
    fun isOverlayVisible(): Boolean {
        return binding?.overlayView?.visibility == View.VISIBLE
    }

    /**
     * The order matters. An open FAB overlay is closed first, then an active selection is cleared.
     * Only after that do entity-specific routes apply, and everything else falls back to home.
     * Each step returns, so one back press does only one of these.
     */
    fun handleBackNavigation() {
        if (isOverlayVisible()) {
            animateFabMenu(true)
            return
        }
        if (mListPresenter.isSelectedIDsNotEmpty()) {
            clearSelection()
            return
        }

        when (mListPresenter.getEntity()) {
            "users" -> {
                // Users opened from settings return there; otherwise the host activity closes.
                if (mListPresenter.getParentModule() == "settings") {
                    ModuleLauncher.navigateToModule(null, "settings", this)
                    return
                }
                mActivity.finish()
                return
            }

            "currency",
            "organization" -> {
                // Where back leads depends on which app this build is.
                when (BuildConfig.APPLICATION_ID) {
                    "com.zoho.erp" -> ModuleLauncher.navigateToModule(null, "home", this)
                    "com.zoho.erp.manufacturing" -> mActivity.finish()
                    else -> ModuleLauncher.navigateToModule(null, "settings", this)
                }
                return
            }

            "tax",
            "tax_authority",
            "tax_exemption" -> {
                ModuleLauncher.navigateToModule(null, "tax_preferences", this)
                return
            }

            "folder_files" -> {
                ModuleLauncher.navigateToModule(null, "folders", this)
                return
            }

            "uploaded_bills" -> {
                // Uploaded bills return to the bills list only when opened from it.
                if (mListPresenter.getParentModule() == "bills") {
                    ModuleLauncher.navigateToModule(null, "bills", this)
                    return
                } else {
                    mActivity.finish()
                    return
                }
            }
        }

        // In the manufacturing app, notifications close the activity instead of going home.
        if (BuildConfig.APPLICATION_ID == "com.zoho.erp.manufacturing" &&
            mListPresenter.getEntity() == "notifications"
        ) {
            mActivity.finish()
            return
        }
        ModuleLauncher.navigateToModule(null, "home", this)
    }

    fun openCreateEntity(entity: String) {
        // Item groups are created through the items screen.
        val mEntity = if (entity == "item_groups") "items" else entity
        when (mEntity) {
            "inbox" -> {
                initAttachmentPicker()
                attachmentPicker?.handleStorageState()
                return
            }

            "upload_bills_action", "uploaded_bills" -> {
                initAttachmentPicker()
                attachmentPicker?.handleStorageState()
                return
            }

            "receipt_inbox_upload" -> {
                initAttachmentPicker()
                attachmentPicker?.attachmentData?.setMAttachmentSelectionType("only_pick_file")
                attachmentPicker?.handleStorageState()
                return
            }

            "receipt_inbox_take_photo" -> {
                initAttachmentPicker()
                attachmentPicker?.attachmentData?.setMAttachmentSelectionType("only_camera")
                attachmentPicker?.handleStorageState()
                return
            }
        }

        // These modules can't be created in demo mode; offer sign-up instead
        if (mEntity == "eway_bills" || mEntity == "manual_journals" || mEntity == "projects" ||
            mEntity == "time_entries" || mEntity == "customer_advance" || mEntity == "payments_received" ||
            mEntity == "vendor_advance" || mEntity == "payments_made"
        ) {
            // The demo flag is read from preferences once and cached in DemoMode, defaulting to
            // false when unset.
            if (DemoMode.isDemoMode == null) {
                DemoMode.isDemoMode = mActivity.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            // Not null here, since it was assigned above when missing. Demo users get the sign-up
            // sheet instead of a create screen.
            if (DemoMode.isDemoMode!!) {
                val signupSheet = DemoSignupBottomSheet()
                signupSheet.arguments = Bundle().apply { putBoolean("isFromUserAction", false) }
                signupSheet.show(childFragmentManager, "DemoSignupBottomSheet")
                return
            }
        }

        // Spanish organizations may have to enable e-invoicing before creating some documents
        val preferences = PreferenceUtil.getPreferences(mActivity)
        // The e-invoicing restriction applies only to the global version with country code "ES".
        // Every other setup is never restricted.
        val isCreationRestricted = if (PreferenceUtil.getVersion(preferences) == Version.global &&
            PreferenceUtil.getCountryCode(preferences) == "ES"
        ) {
            // Maps list entity names to the keys used in the restriction set. Entities not listed
            // here are never restricted.
            val eInvoiceEntity = when (mEntity) {
                "estimates" -> "quote"
                "recurring_invoices" -> "recurring_invoice"
                "subscription" -> "subscription"
                "invoices" -> "invoice"
                else -> null
            }
            if (eInvoiceEntity == null) {
                false
            } else {
                // With no stored set, the default is empty, so nothing is restricted.
                val restrictedEntities = PreferenceUtil.getPreferences(mActivity)
                    .getStringSet("entities_not_creatable_until_einvoice_enabled", emptySet()) as Set<String>
                restrictedEntities.contains(eInvoiceEntity)
            }
        } else {
            false
        }

        if (isCreationRestricted) {
            val appName = mActivity.getString(R.string.app_name)
            val domain = FinanceUtil.getDomain()
            val webAppLink = mActivity.getString(
                R.string.zb_web_app_link,
                if (TextUtils.isEmpty(domain)) "zoho.com" else domain
            )
            val title = mActivity.getString(R.string.zb_spain_einvoice_verifactu_required)
            val explanation = mActivity.getString(
                R.string.zb_spain_einvoice_creation_restriction_message,
                appName,
                webAppLink
            )
            val ctaText = mActivity.getString(R.string.tax_only_on_web_cta)
            val openWebApp = {
                mActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webAppLink)))
            }
            val bottomSheetDialog = BottomSheetDialog(mActivity)
            val composeView = ComposeView(mActivity)
            // Disposes the composition when the view tree's lifecycle is destroyed, so it doesn't
            // outlive the dialog's window.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setBackgroundResource(R.drawable.bg_info_bottom_sheet)
            composeView.setContent {
                InfoBottomSheetContent(title, explanation, ctaText, webAppLink, openWebApp) {
                    bottomSheetDialog.dismiss()
                }
            }
            bottomSheetDialog.setContentView(composeView)
            // Let the rounded background of the content show through
            bottomSheetDialog.setOnShowListener {
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundResource(android.R.color.transparent)
            }
            bottomSheetDialog.show()
            return
        }

        // The sub-entity is only passed on for custom module records.
        val subEntity = mListPresenter.getSubEntity()
        val intent = when (mEntity) {
            "estimates", "recurring_invoices" -> {
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", mEntity)
                }
            }

            "sales_receipt", "customer_advance", "payments_received", "credit_notes", "invoices", "customers", "items", "tax_authority", "tax", "tax_exemption", "tax_group", "vendors", "delivery_challan", "vendor_credits", "retainer_invoices", "users", "vendor_invite", "payment_links" -> {
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", mEntity)
                }

            }

            "expenses" -> {
                // Only the legacy CreateExpenseActivity intent gets the manual mileage-tracking
                // extra, because apply binds to the else expression. Eligible versions open
                // ExpenseActivity with no extras and record an analytics event first.
                if (InvoiceUtil.isEligibleVersion(mActivity)) {
                    AppticsTrackingHelper.trackActivity("src_expense_list", "expense_creation")
                    Intent(mActivity, ExpenseActivity::class.java)
                } else Intent(mActivity, CreateExpenseActivity::class.java)
                    .apply { putExtra("mileageTrackingMethod", MileageType.manual) }
            }

            "manual_journals" -> Intent(mActivity, CreateManualJournalsActivity::class.java)
            "time_entries" -> Intent(mActivity, LogTimeActivity::class.java)
            "eway_bills" -> Intent(mActivity, CreateEWayBillActivity::class.java).apply {
                putExtra("entity", mEntity)
                putExtra("source", "create_e_way_bill")
            }

            "projects" -> Intent(mActivity, CreateProjectActivity::class.java)
            "mileage_expense" -> Intent(
                mActivity, MileageOptionsActivity::class.java
            ).apply { putExtra("isMileage", true) }

            "custom_modules_records" -> Intent(mActivity, CreateTransactionActivity::class.java).apply {
                putExtra(
                    "entity", mEntity
                )
                putExtra("sub_module", subEntity)
            }

            "retail_invoice", "bill_of_supply", "debit_note" -> {
                Intent(mActivity, CreateTransactionActivity::class.java).apply {
                    putExtra("entity", "invoices")
                    putExtra("sub_module", mEntity)
                }
            }

            else -> null
        }

        // Every intent built here is paired with a null request code, so the launch goes through
        // startActivity and returns. An entity with no matching branch gives a null intent, and
        // nothing is launched.
        val intentData: Pair<Intent, Int?>? = intent?.let { Pair(it, null) }
        val createIntent = intentData?.first
        val requestCode = intentData?.second
        if (createIntent != null) {
            if (requestCode == null) {
                startActivity(createIntent)
                return
            }
            startActivityForResult(createIntent, requestCode)
        }
    }
}
