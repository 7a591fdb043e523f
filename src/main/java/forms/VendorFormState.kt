/*
 * Holds a form's contact person and display name, defaulting to a new ContactPerson and an empty
 * string.
 */
package forms

import com.zoho.invoice.model.contact.ContactPerson

data class VendorFormState(
    val contactPerson: ContactPerson = ContactPerson(),
    val displayName: String = "",
)
