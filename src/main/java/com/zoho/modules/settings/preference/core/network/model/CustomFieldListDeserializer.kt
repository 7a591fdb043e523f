package com.zoho.modules.settings.preference.core.network.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import customfield.CustomFieldList
import java.lang.reflect.Type

/** Reads a CustomFieldList from the `customfields` array of a response (none when it is absent). */
class CustomFieldListDeserializer : JsonDeserializer<CustomFieldList> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CustomFieldList {
        val array = json.asJsonObject.getAsJsonArray("customfields")
        return CustomFieldList(array?.map { it.asJsonObject }.orEmpty())
    }
}
