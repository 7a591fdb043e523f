package app.attachment2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.attachment.download.AttachmentPreviewHandler
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.ActionClickListener
import com.zoho.finance.util.DataType
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.common.list.ItemClickListener

/**
 * Shows a record's custom fields on its details screen, one label and value row each in the given
 * layout. Links, email addresses and phone numbers open their app, a lookup opens the record it
 * names, and an attachment is downloaded (after the storage permission) and opened.
 */
class AttachmentDialogHost(
    private val customFields: ArrayList<CustomField>,
    private val layout: LinearLayout?,
    private val fragment: Fragment,
) : FileDownloadListener, AttachmentPreviewHandler.DownloadCallback {

    /** The screen that shows the fields. */
    interface Listener

    var listener: Listener? = null

    @JvmField
    val context: Context = fragment.requireContext()

    val activity: Activity?
        get() = fragment.activity

    /** Asks for the storage permission and opens the downloaded file. */
    val previewHandler = AttachmentPreviewHandler(fragment).also { it.callback = this }

    private val presenter = CustomFieldPresenter().apply {
        customFields = this@AttachmentDialogHost.customFields
        mAPIRequestController = ZIApiController(context, this)
        attachView(this@AttachmentDialogHost)
    }

    fun render() {
        val layout = layout ?: return
        layout.removeAllViews()
        customFields.forEachIndexed { position, field ->
            val row = LayoutInflater.from(context).inflate(R.layout.custom_field_detail_row, layout, false)
            row.findViewById<TextView>(R.id.custom_field_label).text = field.label
            val valueView = row.findViewById<TextView>(R.id.custom_field_value)
            valueView.text = field.value_formatted ?: field.value.orEmpty()
            when (field.data_type) {
                DataType.url.name, DataType.email.name, DataType.phone.name ->
                    valueView.setOnClickListener(ItemClickListener(field, this, field.value.orEmpty()))
                DataType.lookup.name -> valueView.setOnClickListener(ActionClickListener(this, field, 3))
                DataType.attachment.name -> valueView.setOnClickListener { onAttachmentClick(position) }
                DataType.image.name -> valueView.setOnClickListener(AttachmentPreviewClickListener(this, field, position))
            }
            layout.addView(row)
        }
    }

    /** Opens one value of the field with the given label (a link, address or number), as a tap on its row does. */
    fun onLinkClick(label: String, value: String) {
        val field = customFields.firstOrNull { it.label == label } ?: return
        ItemClickListener(field, this, value).onClick(layout ?: return)
    }

    /** Downloads the attachment of the field at position, once storage may be written. */
    fun onAttachmentClick(position: Int) {
        presenter.pageNumber = position
        previewHandler.startDownload()
    }

    override fun onReady(source: String) {
        val field = customFields.getOrNull(presenter.pageNumber) ?: return
        presenter.mAPIRequestController.download(
            534, field.value.orEmpty(), null, null, field.value_formatted, null, "documents"
        )
    }

    override fun onFileReady(fileId: String, path: String) {
        previewHandler.openPreview(fileId, path, false)
    }

    override fun handleNetworkError(pos: Int, error: String?) {
        (fragment as? BaseFragment2)?.handleNetworkError(pos, error)
    }

    /** Opens the details of the record a lookup field names. */
    fun openEntityDetails(module: String, entityId: String?) {
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra("entity", module)
        intent.putExtra("entity_id", entityId)
        fragment.startActivity(intent)
    }

    companion object {
        /** The module that shows records of a lookup's related entity; the entity already names it ("items"). */
        @JvmStatic
        fun getModuleForEntity(relatedEntity: String?): String = relatedEntity.orEmpty()
    }
}
