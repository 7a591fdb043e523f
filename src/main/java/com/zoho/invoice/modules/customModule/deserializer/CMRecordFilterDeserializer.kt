/*
 * Reshapes the entity views response before Gson binds it to CustomViewsObj. Under entity_views,
 * each key that matches a stored custom module's api_name is moved into one cm_record_filters
 * array of {cm_record, filter} objects. The edits change the parsed tree itself, so the final
 * fromJson call sees the new shape.
 */
package com.zoho.invoice.modules.customModule.deserializer

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.model.organization.customview.CustomViewsObj
import com.zoho.invoice.model.organization.metaparams.CustomModule

import database.DatabaseAccessor

import java.lang.reflect.Type

class CMRecordFilterDeserializer(@JvmField val context: Context) : JsonDeserializer<CustomViewsObj> {
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): CustomViewsObj {
        val json = jsonElement as JsonObject
        // A nonzero code or a missing entity_views leaves the response unchanged. For example,
        // {"cm_books": {...}} with a module named cm_books becomes {"cm_record_filters":
        // [{"cm_record": "cm_books", "filter": {...}}]}.
        if (json.get("code").asInt == 0 && json.has("entity_views")) {
            val byTypeJsonObject = json.getAsJsonObject("entity_views")
            val entityViewJsonArray = JsonArray()
            val customModules = DatabaseAccessor(context).getObjectArrayFromDB("custom_modules") as List<CustomModule>?
            // Moves each custom module's filter into the "cm_record_filters" array
            customModules?.forEach {
                if (byTypeJsonObject.has(it.api_name)) {
                    val entityViewJsonObject = JsonObject()
                    entityViewJsonObject.addProperty("cm_record", it.api_name)
                    entityViewJsonObject.add("filter", byTypeJsonObject.getAsJsonObject(it.api_name))
                    entityViewJsonArray.add(entityViewJsonObject)
                    byTypeJsonObject.remove(it.api_name)
                }
            }
            // The key is added only when at least one module matched, so no empty array appears.
            if (entityViewJsonArray.size() > 0) {
                byTypeJsonObject.add("cm_record_filters", entityViewJsonArray)
            }
        }
        return BaseAppDelegate.gson.fromJson(jsonElement, CustomViewsObj::class.java)
    }
}
