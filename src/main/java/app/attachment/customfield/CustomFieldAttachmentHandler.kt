/*
 * Connects a custom-field attachment screen to a file picker and an upload presenter. The
 * constructor creates the presenter, gives it an API controller whose network callback is the
 * presenter itself, and attaches this handler as the presenter's view. The picker stays null until
 * restoreState builds it, themes its crop screen from stored preferences and limits mime types by
 * the field's data type. Picked files pass through uploadAttachment to the presenter, and its
 * results return through onAttachmentDetails, handleNetworkError and showProgressBar, each
 * forwarded to view cast to View2.
 */
package app.attachment.customfield

import android.content.Context
import android.os.Bundle
import app.attachment.download.AttachmentUploadHandler
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.DataType
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.handler.common.PermissionRequestHelper

/**
 * The host is passed both to the permission helper superclass and to the picker that restoreState
 * creates.
 */
class CustomFieldAttachmentHandler(host: Any): PermissionRequestHelper(host), CustomFieldAttachmentView,
    AttachmentUploadHandler.UploadListener {

    /**
     * Holds the index, id and data type of the field being edited; saveState and restoreState
     * carry these across recreation.
     */
    val presenter: CustomFieldAttachmentPresenter = CustomFieldAttachmentPresenter()
    /**
     * Created once, inside restoreState; until then every picker call here is skipped by the safe
     * calls.
     */
    var picker: AttachmentUploadHandler? = null
    /**
     * Receiver of the forwarded callbacks, cast to View2 each time; while it is null, results are
     * dropped.
     */
    var view: Any? = null

    /**
     * Reads the same three keys that saveState writes; an absent index reads as 0 and an absent id
     * or data type as null.
     */
    fun restoreState(bundle: Bundle) {
        presenter.apply {

            customFieldIndex = bundle.getInt("attachment_custom_field_index")
            customFieldId = bundle.getString("attachment_custom_field_id")
            customFieldDataType = bundle.getString("attachment_custom_field_data_type")
        }

        context.apply {

            // Building the picker only when it is null means a second restore reuses it, keeping
            // its listener and colours.
            if (picker == null) {
                picker = AttachmentUploadHandler(host).apply {
                    listener = this@CustomFieldAttachmentHandler
                    attachmentData.mEntityName = getString(R.string.zf_attachment)

                }

                picker?.run {
                    // The theme comes from the "app_theme" key in "UserPrefs", defaulting to
                    // "grey_theme"; only "bankbiz_theme" changes the crop toolbar colour.
                    val selectedTheme: String? = getSharedPreferences(
                        "UserPrefs",
                        Context.MODE_PRIVATE
                    ).getString("app_theme", "grey_theme")
                    var colorId = R.color.grey_theme_color
                    if (selectedTheme.equals("bankbiz_theme")) {
                        colorId = R.color.bankbiz_primary_color
                    }
                    attachmentData.mUCropToolbarColor = colorId
                }

                // One fixed application ID gets a black status bar and the action text colour for
                // widgets; every other build picks both colours from the theme.
                if (BuildConfig.APPLICATION_ID == "com.example.subscriptions") {
                    picker?.setCropStatusBarColor(R.color.black)
                    picker?.setCropWidgetColor(R.color.action_text_color)
                } else {
                    picker?.run {
                        val selectedTheme: String? = getSharedPreferences(
                            "UserPrefs",
                            Context.MODE_PRIVATE
                        ).getString("app_theme", "grey_theme")
                        // "grey_theme" and any unknown theme both end on grey_theme_color, so only
                        // "bankbiz_theme" takes the dark variant.
                        var colorId = R.color.grey_theme_color
                        if (selectedTheme.equals("bankbiz_theme")) {
                            colorId = R.color.bankbiz_primary_dark_theme_color
                        } else if (selectedTheme.equals("grey_theme")) {
                            colorId = R.color.grey_theme_color
                        }
                        setCropStatusBarColor(colorId)
                    }

                    picker?.run {
                        val selectedTheme: String? = getSharedPreferences(
                            "UserPrefs",
                            Context.MODE_PRIVATE
                        ).getString("app_theme", "grey_theme")
                        // Unlike the status bar, an unrecognised theme such as "blue" keeps
                        // colorAccent here, while "grey_theme" maps to accent_color.
                        var colorId = R.color.colorAccent
                        if (selectedTheme.equals("bankbiz_theme")) {
                            colorId = R.color.bankbiz_primary_color
                        } else if (selectedTheme.equals("grey_theme")) {
                            colorId = R.color.accent_color
                        }
                        setCropWidgetColor(colorId)
                    }
                }

            }
            // Runs on every restore, after the picker is guaranteed to exist if it was just built.
            picker?.onRestoreInstanceState(bundle)

            // Only the image data type narrows selection to images; any other value, including
            // null, allows every type.
            if (presenter.customFieldDataType == DataType.image.toString()) {
                picker?.attachmentData?.mAllowedMimeTypes = "image/*"
            } else {
                picker?.attachmentData?.mAllowedMimeTypes = "*/*"
            }
        }
    }

    /**
     * Null details are ignored; missing id, name or type become empty strings, and the stored
     * index tells the view which field row received the file.
     */
    override fun onAttachmentDetails(attachmentDetails: AttachmentDetails?) {
        attachmentDetails?.let {
            (view as View2?)?.onAttachmentAdded(
                presenter.customFieldIndex,
                it.documentID.orEmpty(),
                it.documentName.orEmpty(),
                it.fileType.orEmpty()
            )
        }
    }

    override fun handleNetworkError(reqID: Int, message: String?) {
        (view as View2?)?.handleNetworkError(reqID, message)
    }

    /**
     * The true flag is written with the field values so a later reader of the bundle can tell this
     * handler saved into it; picker state is added only once the picker exists.
     */
    fun saveState(outState: Bundle) {
        outState.apply {
            putBoolean("is_attachment_cf_handler_initialized", true)
            presenter.apply {
                putInt("attachment_custom_field_index", customFieldIndex)
                putString("attachment_custom_field_id", customFieldId)
                putString("attachment_custom_field_data_type", customFieldDataType)
            }

            picker?.onSaveInstanceState(outState)
        }
    }

    override fun showProgressBar(show: Boolean) {
        (view as View2?)?.showProgressBar(show)
    }

    /**
     * The controller must be set before any upload, because the presenter posts through it and
     * receives its responses as the network callback.
     */
    init {
        context.apply {
            presenter.mAPIRequestController = ZIApiController(applicationContext)
            presenter.mAPIRequestController.setNetworkCallback(presenter)
        }
        presenter.attachView(this)
    }

    /**
     * Picker callback for a chosen file; the presenter posts it and shows progress.
     */
    override fun uploadAttachment(attachment: AttachmentDetails) {
        presenter.uploadAttachment(attachment)
    }

    /**
     * Contract that the object stored in view must implement to receive upload results, errors and
     * progress changes.
     */
    interface View2 {
        fun handleNetworkError(reqID: Int, massage: String?)
        fun showProgressBar(show: Boolean)
        fun onAttachmentAdded(
            customFieldIndex: Int,
            attachmentId: String,
            attachmentName: String,
            mimeType: String
        )
    }
}
