/*
 * Click listener whose two constructors fix clickType and fill the shared first, second and value
 * fields. The receipt constructor forwards the id and item to the holder's list action listener.
 * The custom-field constructor opens the value as a URL, an email recipient or a phone number,
 * depending on the field's data type.
 */
package com.zoho.invoice.modules.common.list

import android.view.View
import app.attachment2.AttachmentDialogHost
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.util.DataType
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.sendEmailIntent

class ItemClickListener : View.OnClickListener {
    val clickType: Int
    val first: Any
    val second: Any
    val value: String

    constructor(holder: ListViewHolder, id: String, item: ReceiptInboxList) {
        clickType = 0
        first = holder
        second = item
        value = id
    }

    constructor(customField: CustomField, host: AttachmentDialogHost, value: String) {
        clickType = 1
        first = customField
        second = host
        this.value = value
    }

    override fun onClick(view: View) {
        when (clickType) {
            0 -> (first as ListViewHolder).listActionListener?.onListActionClicked(value, second as ReceiptInboxList, view)
            else -> {
                val customField = first as CustomField
                val context = (second as AttachmentDialogHost).context
                val customField1 = value
                // Any data type other than url or email, including null, falls through to dialling
                // the value.
                when {
                    customField.data_type == DataType.url.toString() -> InvoiceUtil.openUrl(context, customField1)
                    customField.data_type == DataType.email.toString() -> context.sendEmailIntent(customField1, "", "")
                    else -> InvoiceUtil.dialPhone(context, customField1)
                }
            }
        }
    }
}
