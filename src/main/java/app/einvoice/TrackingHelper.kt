/*
 * Decides, for a line item and a transaction module string, whether batch numbers, serial numbers
 * or storage locations must be captured, and builds the summary text shown on a tracking TextView.
 * Feature flags are read from the "ServicePrefs" shared preferences when the object is first used.
 * Batch entity fields and per-location storage flags are loaded lazily from the local database and
 * cached in the object's fields. setupTrackingView is the main entry: it tries batches, then
 * serials, then plain storages, and relies on isOutgoingModule, isStorageRequired,
 * getBatchSummaryText, sumBatchQuantity and getStoragesForModule for wording and quantity totals.
 * Module strings are compared exactly, so a null or unknown module falls into the default
 * branches.
 */
package app.einvoice

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.items.LineItem
import com.zoho.invoice.model.items.WarehouseLocation
import com.zoho.invoice.model.items.inventoryTracking.BatchDetails
import com.zoho.invoice.model.items.inventoryTracking.StorageDetails
import com.zoho.invoice.model.transaction.EntityFields
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.NumberUtils
import database.DatabaseAccessor

/**
 * Being a Kotlin object, its caches and flags are shared by every caller in the process, and
 * nothing in this object clears them once filled.
 */
object TrackingHelper {

    /**
     * Batch entity fields cached by findEntityField. If the database yields nothing, the list
     * stays empty and the database is queried again on the next lookup.
     */
    var entityFields: ArrayList<EntityFields> = arrayListOf()
    /**
     * Maps a stock location id to its storage-location flag, filled by isStorageLocationEnabled.
     * An empty result likewise causes a reload on every call.
     */
    val locationStorageMap = hashMapOf<String, Boolean>()

    /**
     * True only when both the batch automation and batch tracking preferences are true.
     */
    var batchAutomationEnabled: Boolean
    var canAllowNewBatchInTransfer: Boolean
    var advancedTrackingOptional: Boolean

    /**
     * Runs on first access of the object, so the flags reflect the preferences at that moment.
     * Later preference changes are seen only if these vars are reassigned.
     * InvoiceUtil.getAppContext must already be usable when this runs.
     */
    init {
        batchAutomationEnabled = loadBatchTrackingActive()
        canAllowNewBatchInTransfer = loadCanAllowNewBatchInTransfer()
        advancedTrackingOptional = loadAdvancedTrackingOptional()
        loadRestrictNewBatchInReturn()
        loadSerialNumberReturnValidation()
    }

    /**
     * Both keys default to false when absent, so missing preferences turn batch automation off.
     */
    fun loadBatchTrackingActive(): Boolean {
        val appContext = InvoiceUtil.getAppContext()
        val prefs = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val zbAutomationActive = prefs.getBoolean("is_batch_automation_enabled", false)
        val canTrackBatchInOrg = prefs.getBoolean("is_batch_tracking_enabled", false)
        return zbAutomationActive && canTrackBatchInOrg
    }

    fun loadRestrictNewBatchInReturn() {
        val appContext = InvoiceUtil.getAppContext()
        val prefs = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        prefs.getBoolean("can_restrict_new_batch_in_return", false)
    }

    fun loadSerialNumberReturnValidation() {
        val appContext = InvoiceUtil.getAppContext()
        val prefs = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        prefs.getBoolean("is_serial_number_return_validation_enabled", false)
    }

    /**
     * Defaults to false when the preference has never been written.
     */
    fun loadCanAllowNewBatchInTransfer(): Boolean {
        val appContext = InvoiceUtil.getAppContext()
        val prefs = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val canAllowNewBatchInTransfer = prefs.getBoolean("can_allow_new_batch_in_transfer_order", false)
        return canAllowNewBatchInTransfer
    }

    /**
     * Defaults to false when the preference has never been written.
     */
    fun loadAdvancedTrackingOptional(): Boolean {
        val appContext = InvoiceUtil.getAppContext()
        val prefs = appContext.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val advancedTrackingOptional = prefs.getBoolean("is_advanced_inventory_tracking_optional", false)
        return advancedTrackingOptional
    }

    /**
     * Returns the value cached at init or last assigned, without re-reading preferences.
     */
    fun isAdvancedTrackingOptional() : Boolean {
        return advancedTrackingOptional
    }

    /**
     * Branch order matters: "assembly" is checked first, then the three modules that always need
     * batches, then invoice-type modules, where the stored flag is inverted. Example: "invoices"
     * is both invoice-type and a package module, so it returns !track_batch_for_package, which is
     * false when that flag is true. "bills" is invoice-type but not a package module, so it
     * returns !track_batch_for_receive. "packages" reaches the else branch and returns
     * track_batch_for_package unchanged. A null module also reaches else and uses the receive
     * flag.
     */
    fun needsBatchNumber(lineItem: LineItem?, module: String?): Boolean {
        if (lineItem == null || !lineItem.track_batch_number)
            return false
        return when {
            module == "assembly" -> false
            module == "inventory_adjustments" || module == "transfer_orders" || module == "putaways" -> true
            isInvoiceType(module) -> {
                val track = if (isPackageModule(module)) lineItem.track_batch_for_package else lineItem.track_batch_for_receive
                !track
            }
            else -> if (isPackageModule(module)) lineItem.track_batch_for_package else lineItem.track_batch_for_receive
        }
    }

    /**
     * Same branch order and inversion as needsBatchNumber, using the serial flags in place of the
     * batch flags.
     */
    fun needsSerialNumber(lineItem: LineItem?, module: String?): Boolean {
        if (lineItem == null || !lineItem.track_serial_number)
            return false
        return when {
            module == "assembly" -> false
            module == "inventory_adjustments" || module == "transfer_orders" || module == "putaways" -> true
            isInvoiceType(module) -> {
                val track = if (isPackageModule(module)) lineItem.track_serial_for_package else lineItem.track_serial_for_receive
                !track
            }
            else -> if (isPackageModule(module)) lineItem.track_serial_for_package else lineItem.track_serial_for_receive
        }
    }

    /**
     * Returns the first field whose field_name matches exactly, or null. If the database result is
     * not an ArrayList, the cast fails quietly and an empty list is used.
     */
    fun findEntityField(fieldName: String): EntityFields? {
        if (entityFields.isEmpty()) {
            val appContext = InvoiceUtil.getAppContext()
            entityFields = (DatabaseAccessor(appContext).getObjectArrayFromDB(
                "entity_fields", entity = "batches"
            ) as? ArrayList<EntityFields>) ?: arrayListOf()
        }
        return entityFields.firstOrNull { it.field_name == fieldName }
    }

    /**
     * "invoices", "credit_notes" and "sales_receipt" also count as package modules, which is what
     * makes needsBatchNumber choose the package flag for them.
     */
    fun isInvoiceType(module: String?): Boolean {
        return module == "invoices" || module == "bills" || module == "credit_notes"
                || module == "vendor_credits" || module == "sales_receipt"
    }

    fun isPackageModule(module: String?): Boolean {
        return module == "invoices" || module == "credit_notes" || module == "packages"
                || module == "sales_return_receive" || module == "picklist" || module == "sales_receipt"
    }

    /**
     * Five modules qualify regardless of fieldName. "assembly", "inventory_adjustments",
     * "transfer_orders" and "moveorders" qualify only with their specific fieldName. Callers in
     * this object pass a null fieldName, so those four give false here.
     */
    fun isOutgoingModule(module: String?, fieldName: String?): Boolean {
        return (module == "packages" || module == "picklist" || module == "invoices"
                || module == "vendor_credits" || module == "sales_receipt"
                || (module == "assembly" && fieldName == "assembly_line_item")
                || (module == "inventory_adjustments" && fieldName == "is_negative_adjustment")
                || (module == "transfer_orders" && fieldName == "source_warehouse")
                || (module == "moveorders" && fieldName == "source_storage"))
    }

    /**
     * A non-blank warehouseLocationID overrides the line item's own location. "invoices",
     * "credit_notes", "packages" and "bills" also need the item not to be linked to a sales order,
     * picklist or purchase order. Example: an invoice line with a salesorder_item_id gives false
     * even when its location has storage enabled. The two receive modules use the item's own
     * isLocationStorageEnabled in place of the cached map, and "putaways" checks only the item
     * flag.
     */
    fun isStorageRequired(lineItem: LineItem?, module: String?, warehouseLocationID: String?): Boolean {
        if (lineItem == null) return false
        val locationId = if (warehouseLocationID.isNullOrBlank()) lineItem.warehouseLocationID else warehouseLocationID
        return when (module) {
                "invoices" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId) &&
                        lineItem.salesorder_item_id.isNullOrBlank()

                "credit_notes" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId) &&
                        !lineItem.is_linked_with_salesorder

                "packages" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId) &&
                        lineItem.picklist_item_id.isNullOrBlank()

                "bills" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId) &&
                        lineItem.purchaseorder_item_id.isNullOrBlank()

                "sales_return_receive" -> lineItem.is_storage_location_enabled && lineItem.isLocationStorageEnabled

                "purchase_receives" -> lineItem.is_storage_location_enabled && lineItem.isLocationStorageEnabled

                "sales_receipt" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "vendor_credits" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "picklist" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "assembly" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "inventory_adjustments" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "transfer_orders" -> lineItem.is_storage_location_enabled && isStorageLocationEnabled(locationId)

                "putaways" -> lineItem.is_storage_location_enabled

                else -> false
        }
    }

    /**
     * The first call loads all stock locations. Entries with a null id are skipped, and for
     * duplicate ids the last entry wins. A blank or unknown locationId returns false.
     */
    fun isStorageLocationEnabled(locationId: String?): Boolean {
        if (locationStorageMap.isEmpty()) {
            val appContext = InvoiceUtil.getAppContext()
            (DatabaseAccessor(appContext).getObjectArrayFromDB(
                "all_stock_locations"
            ) as? ArrayList<WarehouseLocation>)?.forEach {
                it.locationId?.let { id ->
                    locationStorageMap[id] = it.isStorageLocationEnabled
                }
            }
        }
        if (NumberUtils.hasText(locationId)) {
            return locationStorageMap[locationId] ?: false
        }
        return false
    }

    /**
     * Checks batches, then serials, then plain storages. The first branch with selections shows
     * the view, sets its text, installs the listener and returns. The view is hidden only when no
     * branch applies. Example: an item tracking batches but with no batches and no serial tracking
     * skips the first two branches. It fails the storage condition, which needs both tracking
     * flags off, so the view is hidden.
     */
    fun setupTrackingView(
        context: Context,
        lineItem: LineItem?,
        module: String?,
        batchView: TextView?,
        warehouseLocationID: String?,
        onClickListener: ((View, HashMap<String, String>) -> Unit)?
    ) {
        // Passed to the click listener. The "module" key holds an empty string when module is
        // null.
        val hashMap = hashMapOf("module" to (module ?: ""))
        val destinationWarehouse = "destination_warehouse"
        // No field name is given here, so the field-specific checks never match.
        val fieldName: String? = null
        if ((lineItem != null && lineItem.track_batch_number) || module == "assembly") {
            if (NumberUtils.isNotEmpty(lineItem?.batches)) {

                val isPackageBatch = isOutgoingModule(module, fieldName)
                batchView?.let { batchTextView ->
                    batchTextView.isVisible = true
                    // For transfer orders, quantities are always summed over batch storages. When
                    // from_storages is present, outgoing quantities and "source_warehouse" are
                    // used; otherwise incoming quantities and "destination_warehouse". With both
                    // lists present, the transfer-order message is shown. With only to_storages,
                    // the ordinary selected message is shown. With neither list, batch-level
                    // outgoing quantities are used.
                    batchTextView.text = if (module == "transfer_orders") {
                        val unitText = if (lineItem?.unit != null)
                            " " + lineItem?.unit else ""
                        val batchCount = lineItem?.batches?.size?.toString()
                        val isSourceWarehouse = lineItem?.from_storages != null
                        val storageField = if (isSourceWarehouse) "source_warehouse" else destinationWarehouse
                        when {
                            lineItem?.to_storages != null -> {
                                val stringRes =
                                    if (lineItem?.from_storages == null) R.string.zb_batch_selected_message else R.string.zb_transfer_order_batch_selected_message
                                context.getString(
                                    stringRes,
                                    NumberUtils.formatNumber(sumBatchQuantity(lineItem?.batches, isSourceWarehouse,
                                        true, module, storageField)), unitText, batchCount
                                )
                            }
                            lineItem?.from_storages != null ->
                                context.getString(
                                    R.string.zb_batch_selected_message,
                                    NumberUtils.formatNumber(sumBatchQuantity(lineItem?.batches, true,
                                        true, module, storageField)), unitText, batchCount
                                )
                            else -> getBatchSummaryText(context, lineItem?.batches,
                                lineItem?.unit, true, false, module)
                        }
                    } else {
                        // isPackageBatch picks "selected" versus "added" wording and outgoing
                        // versus incoming quantities. isStorageRequired decides whether totals
                        // come from batch storages or from the batches themselves.
                        getBatchSummaryText(context, lineItem?.batches,
                            lineItem?.unit, isPackageBatch, isStorageRequired(lineItem, module, warehouseLocationID), module)
                    }

                    // The listener receives the clicked view and the module map built above.
                    batchTextView.setOnClickListener { onClickListener?.invoke(it, hashMap) }
                }
                return
            }
        }

        if ((lineItem != null && lineItem.track_serial_number) || module == "assembly") {

            if (NumberUtils.isNotEmpty(lineItem?.serial_numbers)) {

                batchView?.isVisible = true
                // Shows the number of selected serial numbers.
                batchView?.text = if (NumberUtils.isNotEmpty(lineItem?.serial_numbers)) {
                    context.getString(
                        R.string.zb_serial_number_selected,
                        lineItem?.serial_numbers?.size?.toString()
                    )
                } else {
                    if (isOutgoingModule(module, fieldName))
                        context.getString(R.string.serializer_header_title)
                    else
                        context.getString(R.string.zb_add_serial_numbers)
                }
                batchView?.setOnClickListener { onClickListener?.invoke(it, hashMap) }
                return
            }
        }
        // Reached only by items tracking neither batches nor serials. Transfer and move orders
        // need a non-empty from or to list; other modules need a non-empty storages list.
        if ((lineItem != null && !lineItem.track_serial_number && !lineItem.track_batch_number)
            && (if (module == "transfer_orders" || module == "moveorders") NumberUtils.isNotEmpty(lineItem.from_storages) || NumberUtils.isNotEmpty(lineItem.to_storages) else NumberUtils.isNotEmpty(lineItem.storages))
        ) {

            batchView?.isVisible = true
            batchView?.text = if (lineItem != null) {
                // Because no field name is given, transfer orders yield from_storages here even
                // when only to_storages was non-empty.
                val storages = getStoragesForModule(lineItem, module, true)
                val unitText = if (!lineItem.unit.isNullOrBlank())
                    " " + lineItem.unit else ""
                if (NumberUtils.isNotEmpty(storages)) {
                    val isPackageStorage = isOutgoingModule(module, fieldName)
                    // Null quantities count as zero. Example: outgoing storages with out_quantity
                    // 2.0 and null give a total of 2.0.
                    val totalQty = if (isPackageStorage) {
                        storages?.sumOf { it.out_quantity ?: 0.0 }
                            ?: 0.0
                    } else {
                        storages?.sumOf { it.in_quantity ?: 0.0 }
                            ?: 0.0
                    }
                    val qty = NumberUtils.formatNumber(totalQty)
                    if (isPackageStorage) {
                        context.getString(
                            R.string.zb_storages_selected_message,
                            qty, unitText, storages?.size?.toString()
                        )
                    } else {
                        context.getString(
                            R.string.zb_storages_added_message,
                            qty, unitText, storages?.size?.toString()
                        )
                    }
                } else if (module == "transfer_orders") {
                    if (fieldName != destinationWarehouse) {
                        context.getString(R.string.zb_select_source_storages)
                    } else {
                        context.getString(R.string.zb_select_destination_storages)
                    }
                } else if (module == "putaways") {
                    context.getString(R.string.zb_select_destination_storages)
                } else {
                    context.getString(R.string.zb_select_storages)
                }
            } else "";


            batchView?.setOnClickListener { onClickListener?.invoke(it, hashMap) }
        } else {
            batchView?.isVisible = false
        }
    }

    /**
     * An empty list gives a prompt string: select wording for outgoing batches, add wording
     * otherwise. A non-empty list gives the formatted total, a space-prefixed unit (omitted when
     * blank) and the batch count.
     */
    fun getBatchSummaryText(context: Context, list: ArrayList<BatchDetails>?, unit: String?, isPackageBatch:Boolean, isStorageBatch: Boolean, module: String?) : String {
        if (NumberUtils.isNotEmpty(list)) {
            val unitText = if (!unit.isNullOrBlank()) " $unit" else ""
            val batchCount = list?.size?.toString()
            // A null storageField is passed, so any storage field selection is left to
            // BatchDetails.getStorages.
            val qty = NumberUtils.formatNumber(sumBatchQuantity(list, isPackageBatch, isStorageBatch, module, null))
            return if (isPackageBatch) {
                context.getString(R.string.zb_batch_selected_message, qty, unitText, batchCount)
            } else {
                context.getString(R.string.zb_batch_added_message, qty, unitText, batchCount)
            }
        }
        return if (isPackageBatch) {
            context.getString(R.string.lineitem_batch_select_batches)
        } else {
            context.getString(R.string.zb_add_batches)
        }
    }

    /**
     * With isStorageBatch, quantities of each batch's storages for the module and field are
     * summed; otherwise the batch quantities are summed. Nulls count as zero, and a null list
     * gives 0.0. Example: batch A with storages 1.5 and 2, plus batch B with no storages, gives
     * 3.5.
     */
    fun sumBatchQuantity(list: ArrayList<BatchDetails>?, packageBatch: Boolean, isStorageBatch: Boolean,
                         module: String?, storageField: String?) : Double {
        return  if (isStorageBatch) {
            list?.sumOf { batch ->
                batch.getStorages(module, storageField)?.sumOf { storage ->
                    storage.getQuantity(packageBatch) ?: 0.0
                } ?: 0.0
            } ?: 0.0
        } else {
            list?.sumOf { batch -> batch.getQuantity(packageBatch) ?: 0.0 } ?: 0.0
        }

    }

    /**
     * With the null field name, "inventory_adjustments" and all other modules return storages,
     * while "transfer_orders" returns from_storages. isPackageStorage is consulted only in the
     * inventory branch.
     */
    fun getStoragesForModule(lineItem: LineItem?, module: String?, isPackageStorage: Boolean) : ArrayList<StorageDetails>?{
        // No field name is given here, so the field-specific branches never match.
        val fieldName: String? = null
        return when (module) {
            "inventory_adjustments" -> {if (!isPackageStorage && fieldName == "is_negative_adjustment") lineItem?.selectedStorages else lineItem?.storages
            }
            "transfer_orders" -> {
                if (fieldName == "destination_warehouse") {
                    lineItem?.to_storages
                } else {
                    lineItem?.from_storages
                }
            }
            else -> lineItem?.storages
        }
    }

}
