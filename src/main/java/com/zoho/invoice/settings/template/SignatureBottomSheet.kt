/*
 * Shows a bottom sheet for creating, editing, disabling or clearing a template's signature image,
 * label and name, with the state kept in a SignatureViewModel. onCreateView builds the view
 * binding by hand. onViewCreated then parses the template JSON from the arguments into the view
 * model, wires the click handlers, and collects the view model's uiState to toggle loading, fill
 * the fields or close the sheet before asking the view model to load. A picked image arrives
 * through onActivityResult under request code 22, is copied to a temporary JPEG, and is passed to
 * showSignatureImage, which also stores the file pair on the view model. Permission results show
 * indefinite snackbars or go straight to the picker.
 */
package com.zoho.invoice.settings.template

import actions.ActionClickListener
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.gps.activity.MileageGpsMultiClickListener
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularEditText
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.common.list.ActivityResultListener
import com.zoho.invoice.settings.preferences.SignatureViewModel
import com.zoho.invoice.settings.preferences.UiResult
import com.zoho.invoice.util.InvoiceUtil
import app.databinding.SignatureSheetBinding
import app.databinding.TitleLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import billing.promotion.ui.ViewClickHandler
import passcode.AppFlags
import java.io.File

class SignatureBottomSheet : TemplateFragmentBase() {
    /**
     * Scoped to this fragment, so the template, the chosen signature file and uiState last only as
     * long as this sheet.
     */
    val viewModel by viewModels<SignatureViewModel>()
    /**
     * Assigned in onViewCreated with a result listener built from this fragment.
     */
    var imagePickerLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Told to refresh after a save or disable succeeds, just before the sheet dismisses; when it
     * is null, nothing outside is told.
     */
    var resultListener: Refreshable? = null
    /**
     * Stays null until onCreateView finishes binding, which is why every use below goes through
     * safe calls.
     */
    var binding: SignatureSheetBinding? = null

    companion object {
        @JvmStatic
        fun SignatureBottomSheet.setLoadingState(isLoading: Boolean) {
            binding?.loadingLayoutBottomsheet?.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding?.saveBtnLayout?.visibility = if (isLoading) View.GONE else View.VISIBLE
            binding?.container?.visibility = if (isLoading) View.GONE else View.VISIBLE
        }
    }

    /**
     * Returns false, so the root view does not get bottom-sheet insets applied to it.
     */
    override val shouldApplyBottomSheetInsetsInRoot: Boolean get() = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and without attaching, so the root's layout params come from no
        // container.
        val view = layoutInflater.inflate(R.layout.signature_bottom_sheet_layout, null, false)
        // Binds the layout by hand; a missing view fails with its resource name
        var missingId = R.id.add_signature
        // Each lookup records its id in missingId before searching, so when a null makes
        // return@bind leave this block, the throw after it names the exact view that was missing;
        // success returns root from inside the block.
        run bind@{
            val addSignature = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.container
            val containerLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.delete_btn
            val deleteBtn = ViewBindings.findChildViewById<RobotoRegularTextView>(view, missingId) ?: return@bind
            missingId = R.id.disable_btn
            val disableBtn = ViewBindings.findChildViewById<RobotoMediumTextView>(view, missingId) ?: return@bind
            missingId = R.id.label_id
            val labelId = ViewBindings.findChildViewById<RobotoRegularEditText>(view, missingId) ?: return@bind
            missingId = R.id.loading_layout_bottomsheet
            val loadingLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.save_btn
            val saveBtn = ViewBindings.findChildViewById<RobotoMediumTextView>(view, missingId) ?: return@bind
            missingId = R.id.save_btn_layout
            val saveBtnLayout = ViewBindings.findChildViewById<InsetAwareLinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.signature
            val signature = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind
            missingId = R.id.signature_container
            val signatureContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.signature_details_container
            val signatureDetailsContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            missingId = R.id.signature_name_id
            val signatureNameId = ViewBindings.findChildViewById<RobotoRegularEditText>(view, missingId) ?: return@bind
            missingId = R.id.title_layout
            val titleLayout = ViewBindings.findChildViewById<View>(view, missingId) ?: return@bind
            // These two lookups search inside titleLayout rather than the root, so they throw at
            // once with their own ids instead of going through missingId.
            val close = ViewBindings.findChildViewById<AppCompatImageView>(titleLayout, R.id.close)
                ?: throw NullPointerException("Missing required view with ID: " + titleLayout.resources.getResourceName(R.id.close))
            val title = ViewBindings.findChildViewById<RobotoRegularTextView>(titleLayout, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + titleLayout.resources.getResourceName(R.id.title))
            val titleBinding = TitleLayoutBinding(titleLayout as RelativeLayout, close, title)
            missingId = R.id.upload_signature
            val uploadSignature = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind
            // The layout's root must be a ConstraintLayout, or this cast throws.
            val root = view as ConstraintLayout
            binding = SignatureSheetBinding(
                root,
                addSignature,
                containerLayout,
                deleteBtn,
                disableBtn,
                labelId,
                loadingLayout,
                saveBtn,
                saveBtnLayout,
                signature,
                signatureContainer,
                signatureDetailsContainer,
                signatureNameId,
                titleBinding,
                uploadSignature
            )
            return root
        }
        // Reached only after a lookup returned null, when missingId holds that failing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "template" argument is a JSON string; it is parsed with the shared Gson into the
        // view model before loadSignature runs at the end of this method.
        val pkg = arguments?.get("template") as String
        viewModel.template = BaseAppDelegate.gson.fromJson(pkg, Template::class.java)
        val viewBinding = binding
        // Only an explicit true counts as editing, which shows the disable button and the edit
        // title; a false or absent flag is treated as creating, so both text fields are cleared
        // and the disable button is hidden.
        if (arguments?.getBoolean("isEdit") == true) {
            viewBinding?.apply {
                disableBtn.visibility = View.VISIBLE
                titleLayout.title.text = mActivity.getString(R.string.zb_edit_signature)
            }
        } else {
            viewBinding?.apply {
                labelId.setText("")
                signatureNameId.setText("")
                disableBtn.visibility = View.GONE
                titleLayout.title.text = mActivity.getString(R.string.zb_create_signature)
            }
        }

        viewBinding?.addSignature?.setOnClickListener(com.stripe.cots.activity.screen.collection.CollectionClickDispatcher(this, 6))

        // Registered inside onViewCreated, before the fragment reaches STARTED, which the Activity
        // Result API requires.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(1, this))

        viewBinding?.deleteBtn?.setOnClickListener(DeleteClickListener(this))

        viewBinding?.saveBtn?.setOnClickListener(ActionClickListener(this, 4))

        viewBinding?.uploadSignature?.setOnClickListener(ViewClickHandler(this, 5))

        viewBinding?.titleLayout?.close?.setOnClickListener(com.google.android.material.textfield.m(this, 3))

        viewBinding?.disableBtn?.setOnClickListener(com.google.android.material.datepicker.p(this, 3))

        // Runs in lifecycleScope, so collection ends with the fragment; collectLatest drops the
        // handling of an older state as soon as a newer one arrives.
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { uiState ->
                withContext(Dispatchers.Main) {
                    when (uiState) {
                        is UiResult.Loading -> {
                            setLoadingState(true)
                        }
                        is UiResult.Success -> {
                            setLoadingState(false)
                            uiState.data.apply {
                                // After a save or a disable, the toast depends on isSignAdded, which
                                // wins when both flags are true; then the listener refreshes, an
                                // empty "resultOk" result is posted to the activity's fragment
                                // manager, and the sheet dismisses.
                                if (isSignAdded || isDisabled) {
                                    if (isSignAdded) {
                                        InvoiceUtil.showToast(mActivity, mActivity.getString(R.string.zi_invoice_signature_template_toast_message))
                                    } else {
                                        InvoiceUtil.showToast(mActivity, mActivity.getString(R.string.zi_invoice_signature_disable_toast_message))
                                    }
                                    resultListener?.refresh()
                                    requireActivity().supportFragmentManager.setFragmentResult("resultOk", bundleOf())
                                    dismiss()
                                }
                                // A null label or name leaves whatever text the field already
                                // holds.
                                label?.let { labelId ->
                                    binding?.labelId?.setText(labelId)
                                }
                                name?.let { name ->
                                    binding?.signatureNameId?.setText(name)
                                }
                            }
                        }
                        is UiResult.Error -> {
                            // Errors only hide the loader and show the message as a toast; the
                            // sheet stays open for another try.
                            setLoadingState(false)
                            InvoiceUtil.showToast(mActivity, uiState.message)
                        }
                    }
                }
            }
        }
        // Called after the collector has been launched.
        viewModel.loadSignature()
    }

    /**
     * dismiss runs inside the same coroutine, so it happens only after clearSignature returns.
     */
    fun onCancelClick() {
        lifecycleScope.launch {
            viewModel.clearSignature()
            dismiss()
        }
    }

    /**
     * Clears the signature but keeps the sheet open; what the screen shows next is left to the
     * uiState collector.
     */
    fun onDeleteClick() {
        lifecycleScope.launch {
            viewModel.clearSignature()
        }
    }

    /**
     * On a Success with isDisabled set, the collector shows the disable toast, refreshes the
     * listener and dismisses the sheet.
     */
    fun onDisableClick() {
        lifecycleScope.launch {
            viewModel.disableSignature()
        }
    }

    /**
     * Acts only on a non-null path to an existing file, and only then updates
     * viewModel.signatureFile; for example, Pair(uri, null) or a deleted path leaves both the view
     * model and the screen unchanged. The full-size image is decoded and swapped in place of the
     * details container.
     */
    fun showSignatureImage(pair: Pair<Uri, String?>) {
        val file = pair.second?.let { File(it) }
        file?.let { file ->
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                viewModel.signatureFile = pair
                binding?.apply {
                    signatureDetailsContainer.visibility = View.GONE
                    signatureContainer.visibility = View.VISIBLE
                    signature.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var view: View? = null
        if (resultCode == RESULT_OK) {
            // Request code 22 is the one launchImagePicker starts the chooser with.
            if (requestCode == 22) {
                // A successful result with no content URI gets a toast and stops here.
                if (data?.data == null) {
                    InvoiceUtil.showToast(mActivity, getString(R.string.zb_unable_to_pick_signature))
                    return
                }
                data.data?.let { uri ->
                    val pair: Pair<Uri?, String?> = AttachmentUtils.createFile(
                        "Temporary Data",
                        "${AttachmentUtils.createFileName("signature")}.jpg",
                        mActivity
                    )
                    val uri1 = pair.component1()
                    val filePath = pair.component2()
                    // The picked content is read as a bitmap and written into the new file, at the
                    // "image_resolution" value from UserPrefs, or 30 when that key is unset.
                    val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver, uri)
                    AttachmentUtils.saveBitmap(
                        mActivity,
                        bitmap,
                        uri1,
                        mActivity.getSharedPreferences("UserPrefs", 0).getInt("image_resolution", 30)
                    )
                    // Shown only when a file URI was created; a null filePath is then ignored by
                    // showSignatureImage.
                    uri1?.let { showSignatureImage(Pair(it, filePath)) }
                }
            }
        }
        // Request code 15 is handled whatever resultCode is.
        if (requestCode == 15) {
            val activity = mActivity
            // A result other than 0 (PERMISSION_GRANTED) stops here only below API 30; from API 30
            // on, the snackbar is shown even without the permission.
            if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                if (Build.VERSION.SDK_INT < 30) return
            }

            var currentView: View? = null
            // The snackbar is anchored to the dialog window's decor view, so with no dialog or
            // window, nothing is shown.
            if (dialog != null) {
                val window = dialog?.window
                if (window != null) {
                    view = window.decorView
                }
                currentView = view
            }

            currentView?.let { rootView ->
                val snack = Snackbar.make(
                    rootView,
                    R.string.zohoinvoice_android_permissions_granted,
                    -2
                )
                snack.setAction(R.string.org_logo_pick_from, com.stripe.cots.activity.screen.collection.a_2(this, 5)).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled here; every other code goes to the default handling.
        if (requestCode != 1) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // A denied storage permission blocks the picker only below API 30, where the indefinite
        // snackbar offers to grant it; a granted permission, or any API from 30 on, falls through
        // to launchImagePicker.
        if (ContextCompat.checkSelfPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            if (Build.VERSION.SDK_INT < 30) {
                var currentView: View? = null
                if (dialog != null) {
                    val window = dialog?.window
                    if (window != null) {
                        currentView = window.decorView
                    }
                }

                currentView?.let { rootView ->
                    val snack = Snackbar.make(
                        rootView,
                        R.string.storage_permission_not_granted,
                        -2
                    )
                    snack.setAction(
                        R.string.grant_permission,
                        MileageGpsMultiClickListener(this, 5)
                    ).show()
                }
                return
            }
        }
        launchImagePicker()
    }

    fun launchImagePicker() {
        val intentFromFile = Intent(Intent.ACTION_GET_CONTENT)
        intentFromFile.type = "image/*"
        var mutableIntent = Intent.createChooser(intentFromFile, getString(R.string.org_logo_pick_from))
        startActivityForResult(mutableIntent, 22)
        AppticsTrackingHelper.trackEvent("upload_signature", "template_customisation")
        BaseAppDelegate.instance?.let { delegate ->
            delegate.onExternalAppLaunched()
            AppFlags.isExternalIntentLaunched = true
        }
    }
}
