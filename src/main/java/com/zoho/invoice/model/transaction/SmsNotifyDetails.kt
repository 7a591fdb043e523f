package com.zoho.invoice.model.transaction

import com.google.gson.annotations.SerializedName
import com.zoho.invoice.model.contact.ContactPerson

/** Who an SMS about a transaction can go to (request 447): the contact's persons. */
class SmsNotifyDetails {
    @SerializedName("contact_persons")
    var contact_persons: ArrayList<ContactPerson>? = null
}
