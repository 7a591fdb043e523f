package com.zoho.invoice.model.transaction.common

import com.zoho.invoice.model.contact.ContactPerson
import org.json.JSONArray
import org.json.JSONObject

/** A transaction sent to some of its contact's persons; the request names them in one of two forms. */
interface BaseAssociatedContactPerson {
    fun getContactPersonsAssociated(): ArrayList<ContactPerson>?

    fun setContactPersonsAssociated(contactPersonsAssociated: ArrayList<ContactPerson>?)

    /** The persons as `contact_persons_associated`: objects with their ids. */
    fun insertAssociatedContactPersonJson(jsonObject: JSONObject) {
        val persons = JSONArray()
        getContactPersonsAssociated()?.forEach { persons.put(JSONObject().put("contact_person_id", it.contact_person_id)) }
        jsonObject.put("contact_persons_associated", persons)
    }

    /** The persons as `contact_persons`: their ids. */
    fun insertContactPersonsJson(jsonObject: JSONObject) {
        val persons = JSONArray()
        getContactPersonsAssociated()?.forEach { persons.put(it.contact_person_id) }
        jsonObject.put("contact_persons", persons)
    }
}
