package com.zoho.invoice.model.contact

import com.google.gson.annotations.SerializedName

/** A contact's details response: the contact under "contact". */
class ContactDetailsObj {
    @SerializedName("contact")
    var contact: ContactDetails? = null
}
