package customfield

import com.google.gson.JsonObject

/** An entity's custom fields as the server lists them (`customfields`). */
class CustomFieldList(val customFields: List<JsonObject>)
