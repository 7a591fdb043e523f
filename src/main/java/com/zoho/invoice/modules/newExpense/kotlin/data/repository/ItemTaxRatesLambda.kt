/*
 * Parses an item tax-rate response body into an ItemTaxDetailsObj. It is a suspending lambda, so
 * it can be used wherever a body-to-result function is expected.
 */
package com.zoho.invoice.modules.newExpense.kotlin.data.repository

import com.google.gson.GsonBuilder
import com.zoho.invoice.common.deserializer.TransactionJsonDeserializer
import com.zoho.invoice.model.transaction.ItemTaxDetailsObj
import okhttp3.ResponseBody

internal class ItemTaxRatesLambda : suspend (ResponseBody) -> ItemTaxDetailsObj {

    override suspend fun invoke(body: ResponseBody): ItemTaxDetailsObj {
        // The deserializer is registered under the key "items" for ItemTaxDetailsObj, so the
        // top-level parse goes through it.
        val gson = GsonBuilder().registerTypeAdapter( ItemTaxDetailsObj::class.java, TransactionJsonDeserializer("items", ItemTaxDetailsObj::class.java)).create()

        return gson.fromJson(body.string(), ItemTaxDetailsObj::class.java)
    }
}
