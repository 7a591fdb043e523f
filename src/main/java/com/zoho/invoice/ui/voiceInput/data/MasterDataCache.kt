/*
 * Lists the open organisation's customers and items for the voice input pickers. getEntries reads
 * the stored rows on the IO dispatcher and then appends the options given to addCustomer or
 * addItem. getCustomers and getItems turn those entries into picker options. Writers and readers
 * of the added lists both lock the same list instance, so they do not interleave.
 */
package com.zoho.invoice.ui.voiceInput.data

import android.content.Context
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.common.CommonSpinnerObj
import com.zoho.invoice.ui.voiceInput.match.PickerEntityOption
import database.DatabaseAccessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The open organisation's customers and items as picker rows, read from the lists the app keeps on
 * the device, with those created in it while a screen was open (not yet in those lists) added.
 */
class MasterDataCache @JvmOverloads constructor(
    private val context: Context,
    private val voiceInputSource: VoiceInputSource? = null,
) {

    /** Each created option with the organisation it was created in: one switched to leaves them out. */
    private val added = mapOf(MasterDataType.CUSTOMERS to ArrayList<Pair<String, PickerEntityOption>>(), MasterDataType.ITEMS to ArrayList())

    suspend fun getCustomers(): List<PickerEntityOption> = options(MasterDataType.CUSTOMERS)

    suspend fun getItems(): List<PickerEntityOption> = options(MasterDataType.ITEMS)

    fun addCustomer(option: PickerEntityOption) = add(MasterDataType.CUSTOMERS, option)

    fun addItem(option: PickerEntityOption) = add(MasterDataType.ITEMS, option)

    private fun add(type: MasterDataType, option: PickerEntityOption) {
        val list = added.getValue(type)
        // Any earlier entry with the same id is removed first, so adding again replaces it. The
        // new entry is tagged with the organisation open at the time it is added.
        synchronized(list) { list.removeAll { it.second.id == option.id }; list.add(ZIApiController.organizationId(context) to option) }
    }

    private suspend fun options(type: MasterDataType): List<PickerEntityOption> =
        getEntries(type).map { PickerEntityOption(it.id, it.primaryText) }

    suspend fun getEntries(type: MasterDataType): List<CommonSpinnerObj> = withContext(Dispatchers.IO) {
        // The type picks the table to read and its id and name columns.
        val (table, idColumn, nameColumn) = when (type) {
            MasterDataType.CUSTOMERS -> Triple("path_customers", "contact_id", "contact_name")
            MasterDataType.ITEMS -> Triple("path_items", "item_id", "item_name")
        }
        val rows = ArrayList<CommonSpinnerObj>()
        val orgId = ZIApiController.organizationId(context)
        // Only rows of the current organisation are read. A null cursor leaves the stored part
        // empty, and only the added options remain.
        DatabaseAccessor(context).getCursorFromDB(table, "companyID=?", arrayOf(orgId))?.use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(CommonSpinnerObj().apply {
                    // getColumnIndexOrThrow fails if the column is missing, and a null cell
                    // becomes an empty string.
                    id = cursor.getString(cursor.getColumnIndexOrThrow(idColumn)).orEmpty()
                    primaryText = cursor.getString(cursor.getColumnIndexOrThrow(nameColumn)).orEmpty()
                })
            }
        }
        // Added options are kept only when they belong to the current organisation and their id is
        // not already stored, so a synced record is not listed twice. For example, stored ids 1
        // and 2 plus added ids 2 and 3 give 1, 2, 3.
        val extra = added.getValue(type)
        synchronized(extra) {
            extra.filter { (org, option) -> org == orgId && rows.none { it.id == option.id } }.forEach { (_, option) ->
                rows.add(CommonSpinnerObj().apply { id = option.id; primaryText = option.displayName })
            }
        }
        rows
    }
}
