package com.zoho.invoice.common.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zoho.finance.common.BaseAppDelegate
import java.lang.reflect.Type

/**
 * Reads one record's response (moduleName names its module, e.g. "customers") into classOfT with
 * the app's Gson; the list counterpart is TransactionListJsonDeserializer.
 */
class TransactionJsonDeserializer<T : Any>(val moduleName: String?, val classOfT: Class<T>) : JsonDeserializer<T?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): T? =
        BaseAppDelegate.gson.fromJson(json, classOfT)
}
