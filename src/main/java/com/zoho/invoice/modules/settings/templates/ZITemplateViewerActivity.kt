package com.zoho.invoice.modules.settings.templates

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.viewbinding.ViewBindings
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.settings.template.Refreshable
import androidx.core.os.bundleOf
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import com.zoho.invoice.settings.template.AddTemplateBankDetailsBottomSheetFragment
import com.zoho.invoice.settings.template.SignatureBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TemplatePickerBinding

@AndroidEntryPoint
class ZITemplateViewerActivity : Hilt_ZITemplateViewerActivity(), Refreshable {

    var binding: TemplatePickerBinding? = null
    var currentTemplateId: String? = null
    var entity: String = ""
    var entityId: String = ""

    lateinit var navController : NavHostController

    /**
     * Flags the current destination through its saved state. Throws if navController was never
     * assigned.
     */
    override fun refresh() {
        navController.currentBackStackEntry?.savedStateHandle?.set("updatePdfView" , true)
    }

    /** The bank details sheet of the template being customised; what it saves goes on the template, and its preview is made again. */
    fun openBankDetails(state: TemplateCustomizeState) {
        takeBankDetails()
        AddTemplateBankDetailsBottomSheetFragment().apply {
            arguments = bundleOf("bank_details" to state.template?.bankDetails)
        }.show(supportFragmentManager, "bank_details")
    }

    /** What the bank details sheet saves goes on the template being customised (its screen's view model), and its preview is made again. */
    private fun takeBankDetails() = supportFragmentManager.setFragmentResultListener("bank_details", this) { _, result ->
        ViewModelProvider(navController.currentBackStackEntry!!)[TemplateCustomisationViewModel::class.java].uiState.value.template?.bankDetails = result.getString("bank_details")
        refresh()
    }

    /** The signature sheet of the template being customised: editing its signature, or adding one; a save or disable refreshes its preview. */
    fun openSignature(state: TemplateCustomizeState) {
        SignatureBottomSheet().apply {
            arguments = bundleOf("template" to BaseAppDelegate.gson.toJson(state.template), "isEdit" to state.isSignatureAdded)
            resultListener = this@ZITemplateViewerActivity
        }.show(supportFragmentManager, "signature")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A signature or bank details sheet brought back with the screen (the phone turned) is not restored with its listener, so it is handed this screen again.
        (supportFragmentManager.findFragmentByTag("signature") as? SignatureBottomSheet)?.resultListener = this
        if (supportFragmentManager.findFragmentByTag("bank_details") != null) takeBankDetails()
        val sharedPreferences = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        // Set before the inflate below so the layout uses this theme.
        setTheme(if (sharedPreferences.getString("app_theme", "grey_theme") == "bankbiz_theme") R.style.Bankbiz_Theme_Without_Action_Bar else R.style.Grey_Theme_Without_Action_Bar)
        val view = layoutInflater.inflate(R.layout.zi_template_picker_activity, null, false)
        // If compose_view is missing, this fails at once with its resource name. A root that is
        // not a LinearLayout fails the cast below.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view))
        val layout = view as LinearLayout
        binding = TemplatePickerBinding(layout, composeView)
        setContentView(layout)
        // Absent extras leave entity and entityId empty and currentTemplateId null.
        entity = intent.getStringExtra("entity") ?: ""
        currentTemplateId = intent.extras?.getString("currentTemplateID")
        entityId = intent.extras?.getString("entity_id") ?: ""

        binding?.composeView?.setContent {
            TemplateViewerContent(entityId, entity , currentTemplateId)
        }
    }
}
