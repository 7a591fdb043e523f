/*
 * Reshapes the organization meta response before Gson binds it to MetaOrganizationObj. Under data,
 * keys in permission that match a custom module's api_name move into cm_record_permissions.
 * Matching keys in organization.approval_preference move into cm_approval_preferences. Each array
 * element pairs cm_record with the moved object. Both passes use one module list read from the
 * database, and both edit the parsed tree itself before the single fromJson call.
 */
package com.zoho.invoice.modules.customModule.deserializer

import android.content.Context

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.model.organization.MetaOrganizationObj
import com.zoho.invoice.model.organization.metaparams.CustomModule

import database.DatabaseAccessor

import java.lang.reflect.Type

class CMRecordPermissionDeserializer(@JvmField val context: Context) : JsonDeserializer<MetaOrganizationObj> {
    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): MetaOrganizationObj {
        val json = jsonElement as JsonObject
        // A nonzero code or a missing data object skips all reshaping. Each nested section is
        // checked before use, so a missing section leaves the others untouched.
        if (json.get("code").asInt == 0 && json.has("data")) {
            val byTypeJsonObject = json.getAsJsonObject("data")
            // The list is read once and shared by both passes. If the database yields null, no
            // keys are moved and the tree stays as received.
            val customModules = DatabaseAccessor(context).getObjectArrayFromDB("custom_modules") as List<CustomModule>?
            // Moves each custom module's permission into the "cm_record_permissions" array
            if (byTypeJsonObject.has("permission")) {
                val permissionJsonObject = byTypeJsonObject.getAsJsonObject("permission")
                val permJsonArray = JsonArray()
                customModules?.forEach {
                    if (permissionJsonObject.has(it.api_name)) {
                        val permJsonObject = JsonObject()
                        permJsonObject.addProperty("cm_record", it.api_name)
                        permJsonObject.add("permission", permissionJsonObject.getAsJsonObject(it.api_name))
                        permJsonArray.add(permJsonObject)
                        // Removing the original key leaves the module's permission only inside the
                        // array, not also as a plain field of permission.
                        permissionJsonObject.remove(it.api_name)
                    }
                }
                // For example, permission {"cm_books": {...}} with a module cm_books becomes
                // {"cm_record_permissions": [{"cm_record": "cm_books", "permission": {...}}]}.
                // With no match, no empty array is added.
                if (permJsonArray.size() > 0) {
                    permissionJsonObject.add("cm_record_permissions", permJsonArray)
                }
            }
            // Moves each custom module's approval preference into the "cm_approval_preferences" array
            if (byTypeJsonObject.has("organization")) {
                val organizationJsonObject = byTypeJsonObject.getAsJsonObject("organization")
                if (organizationJsonObject.has("approval_preference")) {
                    val approvalPreferenceJsonObject = organizationJsonObject.getAsJsonObject("approval_preference")
                    val cmApprovalPrefJsonArray = JsonArray()
                    customModules?.forEach {
                        if (approvalPreferenceJsonObject.has(it.api_name)) {
                            // This is the same move as for permissions, with the payload stored
                            // under approval_preference.
                            val permJsonObject = JsonObject()
                            permJsonObject.addProperty("cm_record", it.api_name)
                            permJsonObject.add("approval_preference", approvalPreferenceJsonObject.getAsJsonObject(it.api_name))
                            cmApprovalPrefJsonArray.add(permJsonObject)
                            approvalPreferenceJsonObject.remove(it.api_name)
                        }
                    }
                    if (cmApprovalPrefJsonArray.size() > 0) {
                        approvalPreferenceJsonObject.add("cm_approval_preferences", cmApprovalPrefJsonArray)
                    }
                }
            }
        }
        // Binds the original element, which now holds the moved entries, because the edits above
        // changed its nested objects directly.
        return BaseAppDelegate.gson.fromJson(jsonElement, MetaOrganizationObj::class.java)
    }
}
