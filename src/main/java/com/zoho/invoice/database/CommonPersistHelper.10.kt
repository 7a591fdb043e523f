package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri

import com.zoho.booksCore.currency.CurrencyNew
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.model.common.Country
import com.zoho.invoice.model.common.Manufacturer
import com.zoho.invoice.model.items.PackageUnitCode
import com.zoho.invoice.model.list.SortDetails
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.model.settings.misc.AutoNumberGenerationGroup
import com.zoho.invoice.model.settings.tax.AvalaraTaxCode
import com.zoho.invoice.model.settings.tax.TaxRegimeTaxFactor
import com.zoho.invoice.modules.transactions.refund.model.RefundModes
import com.zoho.invoice.provider.ManufacturingContract

import database.DatabaseAccessor

/**
 * Default methods here turn downloaded lists into content-provider inserts. Each insert method
 * builds one operation per element and passes the whole list to applyBatch in one call, so an
 * empty list still reaches applyBatch, just with no operations. Every row is stamped with the
 * companyID passed in; a null companyID is stored as null.
 */
interface CommonPersistHelper {

    fun insertManufacturers(data: ArrayList<Manufacturer>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Manufacturer2.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("manufacturer_name", it.manufacturer)
            builder.withValue("manufacturer_id", it.manufacturer_id)
            builder.withValue("is_selected", it.isSelected)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * Rows get offset_value offset, offset + 1, and so on. With offset 20 and three links the
     * values are 20, 21 and 22, so a following page that starts at 23 continues the sequence
     * without gaps or overlaps.
     */
    fun insertPaymentLinks(data: ArrayList<PaymentLinksList>, resolver: ContentResolver, companyID: String?, uri: Uri, offset:Int) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data.forEach {
            val values: ContentValues = ContentValuesFactory.getPaymentLinkValues(it, companyID)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            // Rows are numbered consecutively from the given offset
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertCfdiUsages(data: ArrayList<CommonDetails>, resolver: ContentResolver, companyID: String?) {
        // CFDI usages go through the shared common-details path under the name "cfdi_usage" rather
        // than through a dedicated table builder.
        persistCommonDetails(data, resolver, companyID, "cfdi_usage", null)
    }

    fun insertTaxRegimeTaxFactors(data: ArrayList<TaxRegimeTaxFactor>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxRegimeTaxFactors.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("supported_entities", it.supportedEntities)
            builder.withValue("value_formatted", it.valueFormatted)
            builder.withValue("value", it.value)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertAvalaraTaxCodes(data: ArrayList<AvalaraTaxCode>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.AvalaraTaxCodes.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("tax_code", it.tax_code)
            builder.withValue("tax_code_id", it.tax_code_id)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertCurrencies(data: ArrayList<CurrencyNew>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Currencies.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("cur_id", it.currencyId)
            builder.withValue("cur_code", it.currencyCode)
            builder.withValue("cur_name", it.currencyName)
            builder.withValue("cur_decimal_place", it.decimalPlace)
            builder.withValue("cur_format", it.currencyFormat)
            builder.withValue("cur_symbol", it.currencySymbol)
            builder.withValue("is_base_currency", it.isBaseCurrency)
            builder.withValue("is_auto_exchange_rate_enabled", it.isAutoExchangeRateEnabled)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * data is nullable in the signature, but the !! below throws NullPointerException on a null
     * list before any operation is built. filterType and sortColumn are copied into every row by
     * the values factory.
     */
    fun insertDeliveryChallans(
        data: ArrayList<DeliveryChallanList>?,
        resolver: ContentResolver,
        companyID: String?,
        uri: Uri,
        offset: Int,
        filterType: String?,
        sortColumn: String?
    ) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data!!.forEach {
            val values: ContentValues = ContentValuesFactory.getDeliveryChallanValues(it, companyID, filterType, sortColumn)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            // This uses the same consecutive numbering from offset as payment links, e.g. offset
            // 40 with two challans gives 40 and 41.
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * This takes the same element type as insertTaxRegimeTaxFactors but writes to the TaxFactor
     * table and leaves out supported_entities.
     */
    fun insertTaxFactors(data: ArrayList<TaxRegimeTaxFactor >, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.TaxFactor.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("value_formatted", it.valueFormatted)
            builder.withValue("value", it.value)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * This returns the sort choices for a list screen. key is the localized label and value is the
     * field name. Unknown screen types return null without reading context. For every listed type
     * a null context throws, because each branch reads at least one label through !!.
     */
    fun getSortDetails(context: Context?, screenType: String): ArrayList<SortDetails>? {

        when(screenType) {
            "folder_files", "all_files", "inbox" -> {
                val fileNameSortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_invoice_document_label)
                    value = "file_name"
                }
                val uploadedBySortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_uploaded_by_label)
                    value = "uploaded_by"
                }
                val uploadedOnSortDetails = SortDetails().apply {
                    key = context!!.getString(R.string.zb_uploaded_on_label)
                    value = "created_time"
                }
                return arrayListOf(fileNameSortDetails, uploadedBySortDetails, uploadedOnSortDetails)
            }
            "shipment" -> {
                val shipmentDate = SortDetails().apply {
                    // These four labels use a safe call and would be null keys, but createdTime
                    // and lastModifiedTime below use !!, so a null context still throws in this
                    // branch.
                    key = context?.getString(R.string.zb_shipment_date)
                    value = "date"
                }
                val shipmentOrder = SortDetails().apply {
                    key = context?.getString(R.string.zb_shipment_order_number)
                    value = "shipment_number"
                }
                val carrier = SortDetails().apply {
                    key = context?.getString(R.string.zb_carrier)
                    value = "carrier"
                }
                val trackingNumber = SortDetails().apply {
                    key = context?.getString(R.string.zb_tracking_number)
                    value = "tracking_number"
                }
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                return arrayListOf(shipmentDate, shipmentOrder, carrier, trackingNumber, createdTime,lastModifiedTime)
            }
            "moveorders" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val moveOrderDate = SortDetails().apply {
                    // The date entry reuses the expense date label; only the value "date"
                    // identifies the field.
                    key = context!!.getString(R.string.zohoinvoice_android_expense_date)
                    value = "date"
                }
                val moveOrderNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_zom_moveorder_number)
                    value = "moveorder_number"
                }
                return arrayListOf(createdTime,lastModifiedTime, moveOrderDate, moveOrderNumber)
            }

            "purchase_receives"  -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                    // Only the purchase receive entries call set_sortable(true); the other screens
                    // leave the flag as SortDetails sets it.
                    set_sortable(true)
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                    set_sortable(true)
                }
                val receivedDate = SortDetails().apply {
                    key = context!!.getString(R.string.zb_receive_date)
                    value = "receive_date"
                    set_sortable(true)
                }
                val purchaseReceiveNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_purchase_receive_number)
                    value = "purchasereceive_number"
                    set_sortable(true)
                }
                val purchaseOrderNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zohoinvoice_android_po_number)
                    value = "purchaseorder_number"
                    set_sortable(true)
                }
                return arrayListOf(createdTime, lastModifiedTime, receivedDate, purchaseReceiveNumber, purchaseOrderNumber)
            }

            "composite_items" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val nameSort = SortDetails().apply {
                    key = context!!.getString(R.string.name)
                    value = "name"
                }
                val skuSort = SortDetails().apply {
                    key = context!!.getString(R.string.zf_sku)
                    value = "sku"
                }
                return arrayListOf(createdTime, lastModifiedTime,nameSort, skuSort)
            }

            "item_groups" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }

                val nameSort = SortDetails().apply {
                    key = context!!.getString(R.string.name)
                    // The label is the generic name string, while the field is group_name rather
                    // than name.
                    value = "group_name"
                }
                return arrayListOf(createdTime, nameSort)
            }

            "putaways" -> {
                val createdTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_created_time)
                    value = "created_time"
                }
                val lastModifiedTime = SortDetails().apply {
                    key = context!!.getString(R.string.zb_last_modified_time)
                    value = "last_modified_time"
                }
                val moveOrderDate = SortDetails().apply {
                    // As with move orders, the date entry reuses the expense date label.
                    key = context!!.getString(R.string.zohoinvoice_android_expense_date)
                    value = "date"
                }
                val putAwayNumber = SortDetails().apply {
                    key = context!!.getString(R.string.zb_zom_putaway_number)
                    value = "putaway_number"
                }
                return arrayListOf(createdTime,lastModifiedTime, moveOrderDate, putAwayNumber)
            }

            else -> return null
        }
    }

    fun insertCountries(data: ArrayList<Country>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.Countries.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("country", it.country)
            builder.withValue("country_code", it.country_code)
            builder.withValue("search_text", it.search_text)
            // country_id is filled from the element's id field.
            builder.withValue("country_id", it.id)
            builder.withValue("mobile_code", it.mobile_code)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertRefundModes(data: ArrayList<RefundModes>, resolver: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.RefundModeList.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("is_default", it.is_default)
            builder.withValue("refund_mode", it.name)
            // refund_mode_id is filled from payment_mode_id and refund_mode from name.
            builder.withValue("refund_mode_id", it.payment_mode_id)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    fun insertVendorCredits(data: ArrayList<VendorCreditsList>, resolver: ContentResolver, companyID: String?, uri: Uri, offset: Int) {
        var offset = offset
        val operations: ArrayList<ContentProviderOperation> = arrayListOf()
        data.forEach {
            val values: ContentValues = ContentValuesFactory.getVendorCreditValues(it, companyID)
            val builder = ContentProviderOperation.newInsert(uri).withValues(values)
            builder.withValue("offset_value", offset++)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * The delete passes no selection, so it is not limited to companyID. It runs on its own before
     * the batch, which means a batch that then fails leaves the table without the old codes as
     * well as the new ones.
     */
    fun insertPackageUnitCodes(data: ArrayList<PackageUnitCode>, resolver: ContentResolver, companyID: String?) {
        // Previously stored codes are replaced by the new list
        resolver.delete(ManufacturingContract.PackageUnitCodes.contentUri, null, null)
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.PackageUnitCodes.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("can_use_code", it.can_use_code)
            builder.withValue("code_name", it.code_name)
            builder.withValue("code_description", it.code_description)
            builder.withValue("code", it.code)
            builder.withValue("sort_order", it.sort_order)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * clearTable runs before the batch and separately from it, so a failing batch leaves the table
     * empty rather than holding the previous groups.
     */
    fun insertAutoNumberGenerationGroups(
        resolver: ContentResolver,
        context: Context,
        companyID: String?,
        data: ArrayList<AutoNumberGenerationGroup>
    ) {
        // Previously stored groups are replaced by the new list
        DatabaseAccessor(context).clearTable(ManufacturingContract.AutoNumberGenerationGroups.contentUri)
        val operations = ArrayList<ContentProviderOperation>()
        data.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.AutoNumberGenerationGroups.contentUri)
            builder.withValue("companyID", companyID)
            // autoNumberGeneration may be null. In that case next_number, number_prefix and
            // number_ph_replaced_prefix are all written as null, while the group name and id are
            // still stored.
            builder.withValue("next_number", it.autoNumberGeneration?.next_number)
            builder.withValue("number_prefix", it.autoNumberGeneration?.prefix_string)
            builder.withValue("number_ph_replaced_prefix", it.autoNumberGeneration?.phReplacedPrefix)
            builder.withValue("auto_number_generation_group_name", it.autoNumberGenerationGroupName)
            builder.withValue("auto_number_generation_group_id", it.autoNumberGenerationGroupId)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }

    /**
     * The country column comes from the parameter, not from the items, so one call stores every
     * state under a single country.
     */
    fun insertStates(resolver: ContentResolver, companyID: String?, country: String, statesList: ArrayList<CommonDetails>) {
        val operations = ArrayList<ContentProviderOperation>()
        statesList.forEach {
            val builder = ContentProviderOperation.newInsert(ManufacturingContract.States.contentUri)
            builder.withValue("companyID", companyID)
            builder.withValue("id", it.id)
            builder.withValue("text", it.text)
            builder.withValue("country", country)
            operations.add(builder.build())
        }
        applyBatch(resolver, operations)
    }
}
