package com.zoho.invoice.modules.contact.create.contactPerson

import android.content.Intent
import android.provider.ContactsContract
import com.zoho.invoice.base.BaseFragment

/**
 * Adds a contact person (with a phone number) to the customer a message is sent to, opened from
 * the WhatsApp sheet with the contact and transaction in its arguments. The number can be picked
 * from the device's contacts once READ_CONTACTS is granted.
 */
class AddContactPersonBottomSheetFragment : BaseFragment() {

    /** Opens the device's contact picker for a phone number. */
    fun openContactPicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 1)
    }
}
