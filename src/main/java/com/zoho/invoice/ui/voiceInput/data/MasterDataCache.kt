package com.zoho.invoice.ui.voiceInput.data

import android.content.Context
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.common.CommonSpinnerObj
import database.DatabaseAccessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The open organisation's customers and items as picker rows, read from the lists the app keeps on
 * the device.
 */
class MasterDataCache @JvmOverloads constructor(
    private val context: Context,
    private val voiceInputSource: VoiceInputSource? = null,
) {

    suspend fun getEntries(type: MasterDataType): List<CommonSpinnerObj> = withContext(Dispatchers.IO) {
        val (table, idColumn, nameColumn) = when (type) {
            MasterDataType.CUSTOMERS -> Triple("customers", "contact_id", "contact_name")
            MasterDataType.ITEMS -> Triple("new_item", "item_id", "item_name")
        }
        val rows = ArrayList<CommonSpinnerObj>()
        DatabaseAccessor(context).getCursorFromDB(table, "companyID=?", arrayOf(ZIApiController.organizationId(context)))?.use { cursor ->
            while (cursor.moveToNext()) {
                rows.add(CommonSpinnerObj().apply {
                    id = cursor.getString(cursor.getColumnIndexOrThrow(idColumn)).orEmpty()
                    primaryText = cursor.getString(cursor.getColumnIndexOrThrow(nameColumn)).orEmpty()
                })
            }
        }
        rows
    }
}
