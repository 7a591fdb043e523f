package com.zoho.invoice.model.contact

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.io.Serializable

/** A contact person of a customer or vendor, as the server sends it under "contact_persons". */
class ContactPerson : Serializable {
    @SerializedName("contact_person_id")
    var contact_person_id: String? = null

    @SerializedName("salutation")
    var salutation: String? = null

    @SerializedName("first_name")
    var first_name: String? = null

    @SerializedName("last_name")
    var last_name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    /** The channels this person accepts messages on; SMS sends go only where SMS is enabled. */
    @SerializedName("communication_preference")
    var communication_preference: CommunicationPreference? = null

    @SerializedName("designation")
    var designation: String? = null

    @SerializedName("department")
    var department: String? = null

    @SerializedName("is_primary_contact")
    var is_primary_contact: Boolean = false

    @SerializedName("is_added_in_portal")
    var is_added_in_portal: Boolean = false

    @SerializedName("is_portal_invitation_accepted")
    var is_portal_invitation_accepted: Boolean = false

    /** The portal request's body: the persons to have portal access, by id. */
    fun constructCustomerPortalContactJSON(persons: List<ContactPerson>): org.json.JSONObject {
        val array = org.json.JSONArray()
        persons.forEach { array.put(org.json.JSONObject().put("contact_person_id", it.contact_person_id)) }
        return org.json.JSONObject().put("contact_persons", array)
    }

    /** Whether the person is picked in a chooser (not sent to the server). */
    @Transient
    var selected: Boolean = false

    /**
     * The person as the contact's create and update request sends it. The person keeps no channel
     * settings of its own, so the communication channels flag adds nothing here.
     */
    fun constructJSONString(hasCommunicationChannels: Boolean = false): JSONObject {
        val json = JSONObject()
        json.put("contact_person_id", contact_person_id)
        json.put("salutation", salutation)
        json.put("first_name", first_name)
        json.put("last_name", last_name)
        json.put("email", email)
        json.put("phone", phone)
        json.put("mobile", mobile)
        json.put("designation", designation)
        json.put("department", department)
        json.put("is_primary_contact", is_primary_contact)
        return json
    }
}
