/*
 * Acts as a one-argument callback whose meaning depends on kind: it either sets up an image
 * request for the document named by key, or looks up one row of cm_detail_cache by that key. The
 * input is cast without checks, so its type must match the kind.
 */
package com.zoho.invoice.ui

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.zoho.erp.manufacturing.R
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.invoice.util.InvoiceUtil
import app.detailcache.DetailCacheEntity

// kind 0 configures a document image request; any other kind reads one cached detail row by record id.
class CacheLookupFunction(private val kind: Int, private val key: String) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val url = InvoiceUtil.buildApiUrl(
                    "documents/", key, "&image_size=large"
                )
                (input as ImageRequestBuilder).apply {
                    imageTag = url
                    placeholderResId = R.drawable.ic_type_image
                    useSharedLoader = true
                }
                return null
            }
            else -> {
                // `use` closes the prepared statement after the lookup, even when a read throws.
                return (input as SQLiteConnection).prepare(
            "SELECT * FROM cm_detail_cache WHERE recordId = ? LIMIT 1",
        ).use { stmt ->
            stmt.bindText(1, key)
            val recordIdIndex = getColumnIndexOrThrow(stmt, "recordId")
            val detailJsonIndex = getColumnIndexOrThrow(stmt, "detailJson")
            val attachmentsJsonIndex = getColumnIndexOrThrow(stmt, "attachmentsJson")
            // If no row matches, the result is null. LIMIT 1 means at most one row is read.
            if (stmt.step()) {
                val recordId = stmt.getText(recordIdIndex)
                val detailJson = stmt.getText(detailJsonIndex)
                // Only attachmentsJson is checked for SQL NULL. The other two columns are read as
                // text directly.
                val attachmentsJson = if (stmt.isNull(attachmentsJsonIndex)) null else stmt.getText(attachmentsJsonIndex)
                DetailCacheEntity(
                    recordId = recordId,
                    detailJson = detailJson,
                    attachmentsJson = attachmentsJson,
                )
            } else null
        }
            }
        }
    }
}
