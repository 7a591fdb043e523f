package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.Context
import android.net.Uri

import com.zoho.invoice.model.announcements.Announcements
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.model.common.StatusDetails
import com.zoho.invoice.model.common.Units
import com.zoho.invoice.model.items.RevenueRecognitionRule
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta
import com.zoho.invoice.model.payments.PaymentMode
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.provider.InvoiceContract.AssociatedTdsTaxAutocomplete
import com.zoho.invoice.provider.InvoiceContract.Currency2
import com.zoho.invoice.provider.InvoiceContract.Languages
import com.zoho.invoice.provider.InvoiceContract.PaymentMode2
import com.zoho.invoice.provider.InvoiceContract.RevenueRecognitionRules
import com.zoho.invoice.provider.InvoiceContract.Status
import com.zoho.invoice.provider.InvoiceContract.SupportedTaxRegistration
import com.zoho.invoice.provider.InvoiceContract.TaxAuthorities
import com.zoho.invoice.provider.InvoiceContract.TdsTaxesAutocomplete
import com.zoho.invoice.provider.InvoiceContract.Units2
import com.zoho.invoice.provider.InvoiceContract.UnitsConversions
import com.zoho.invoice.util.InvoiceTaxUtil
import database.DatabaseAccessor
import taxes.TaxDetails

/**
 * Each method turns a list of models into insert operations stamped with companyID and writes them
 * through applyBatch, one batch per table.
 */
object CommonPersistHelper {

    fun queueExpenseInserts(
        expenseList: ArrayList<ExpenseList>?,
        cr: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        expensesOffset: Int,
        sortOrder: String?,
        sortColumn: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()
        // Rows get consecutive offset_value numbers starting at the given offset. For example, an
        // offset of 40 with three expenses gives 40, 41 and 42.
        var offsetValue = expensesOffset

        // A null list throws NullPointerException before any operation is queued. An empty list
        // still reaches applyBatch with no operations.
        for (expense in expenseList!!) {
            val values = ContentValuesFactory.expenseValues(
                expense, companyId, sortOrder, sortColumn
            )

            // offset_value is set after withValues, so it overrides any offset_value already in
            // the factory values.
            operations.add(
                ContentProviderOperation.newInsert(contentUri)
                    .withValues(values)
                    .withValue("offset_value", offsetValue)
                    .build()
            )

            offsetValue += 1
        }

        applyBatch(cr, operations)
    }

    fun replaceUnits(cr: ContentResolver, context: Context, companyID: String?, units: ArrayList<Units>) {
        // The table is cleared before any insert is queued or applied.
        DatabaseAccessor(context).clearTable(Units2.CONTENT_URI)

        val operations = ArrayList<ContentProviderOperation>()
        for (unit in units) {

            operations.add(
                ContentProviderOperation.newInsert(Units2.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("unit_name", unit.unit)
                    .withValue("unit_id", unit.unit_id)
                    .withValue("uqc", unit.uqc)
                    .withValue("name", unit.name)
                    .build()
            )

            if (InvoiceTaxUtil.isNotEmpty(unit.unit_conversions)) {
                val conversionOperations = ArrayList<ContentProviderOperation>()
                unit.unit_conversions?.forEach {
                    // The target unit is looked up in the same input list by id. If it is not in
                    // the list, target_unit and target_unit_name are stored as null. With
                    // duplicate ids, the first match wins.
                    val targetUnit = units.find { item -> item.unit_id == it.target_unit_id }
                    conversionOperations.add(
                        ContentProviderOperation.newInsert(UnitsConversions.CONTENT_URI)
                            .withValue("companyID", companyID)
                            .withValue("unit_conversion_id", it.unit_conversion_id)
                            .withValue("target_unit", targetUnit?.unit)
                            .withValue("target_unit_name", targetUnit?.name)
                            .withValue("conversion_rate", it.conversion_rate)
                            .withValue("base_unit", unit.unit)
                            .withValue("base_unit_id", unit.unit_id)
                            .withValue("unit_group_id", it.unit_group_id)
                            .build()
                    )
                }
                // Conversions are applied once per unit inside the loop, so every conversion batch
                // is written before the units batch is applied after the loop.
                applyBatch(cr, conversionOperations)
            }
        }

        applyBatch(cr, operations)
    }

    fun saveTaxes(taxes: ArrayList<TaxDetails>, context: Context, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()

        for (tax in taxes) {
            operations.add(
                ContentProviderOperation.newInsert(TdsTaxesAutocomplete.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("tax_id", tax.taxId)
                    .withValue("tax_text", tax.taxText)
                    .withValue("type", tax.type)
                    .withValue("is_deleted", tax.isDeleted)
                    .withValue("tax_percent", tax.taxPercent)
                    .apply {
                        // The taxes of a TDS tax group are stored separately, linked by the group's tax id
                        if (tax.type == "tds_tax_group") {
                            // A group with a null taxes list is stored without any associated
                            // rows.
                            val taxGroups = tax.taxes
                            if (taxGroups != null) {
                                // Each child row stores the group's tax id in tax_group_id, which
                                // links it back to its group.
                                val parentTaxId = tax.taxId
                                val childOperations = ArrayList<ContentProviderOperation>()
                                for (groupItem in taxGroups) {
                                    childOperations.add(
                                        ContentProviderOperation.newInsert(AssociatedTdsTaxAutocomplete.CONTENT_URI)
                                            .withValue("companyID", companyID)
                                            .withValue("tax_id", groupItem.taxId)
                                            .withValue("tax_text", groupItem.taxText)
                                            .withValue("type", groupItem.type)
                                            .withValue("is_deleted", groupItem.isDeleted)
                                            .withValue("tax_percent", groupItem.taxPercent)
                                            .withValue("tax_group_id", parentTaxId)
                                            .build()
                                    )
                                }
                                // The child rows for this group are applied here, while the parent
                                // operation is still being built, so they are written before the
                                // parent rows applied at the end of the method.
                                applyBatch(context.contentResolver, childOperations)
                            }
                        }
                    }
                    .build()
            )
        }

        applyBatch(context.contentResolver, operations)
    }

    fun saveStatusDetails(
        cr: ContentResolver,
        companyID: String?,
        entity: String,
        statusDetails: ArrayList<StatusDetails>
    ) {
        val operations = ArrayList<ContentProviderOperation>()

        // Every row in this batch gets the same entity value, so one call stores the statuses of a
        // single entity.
        for (status in statusDetails) {
            operations.add(
                ContentProviderOperation.newInsert(Status.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("status_code", status.status_code)
                    .withValue("display_name", status.display_name)
                    .withValue("entity", entity)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    fun saveCurrencies(response: ArrayList<Currency>, cr: ContentResolver, companyID: String?) {
        val curOpsList = ArrayList<ContentProviderOperation>()

        for (currency in response) {
            curOpsList.add(
                ContentProviderOperation.newInsert(Currency2.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("cur_id", currency.currency_id)
                    .withValue("cur_code", currency.currency_code)
                    .withValue("cur_name", currency.currency_name_formatted)
                    .withValue("cur_decimal_place", currency.price_precision)
                    .withValue("cur_format", currency.currency_format)
                    .withValue("cur_symbol", currency.currency_symbol)
                    .withValue("is_base_currency", currency.is_base_currency)
                    .build()
            )
        }

        applyBatch(cr, curOpsList)
    }

    fun replacePaymentModes(
        paymentModes: ArrayList<PaymentMode>,
        context: Context,
        companyID: String?
    ) {
        // The table is cleared before the new payment modes are queued and applied.
        DatabaseAccessor(context).clearTable(PaymentMode2.CONTENT_URI)

        val operations = ArrayList<ContentProviderOperation>()
        for (paymentMode in paymentModes) {
            operations.add(
                ContentProviderOperation.newInsert(PaymentMode2.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("is_default", paymentMode.isDefault)
                    .withValue("payment_mode", paymentMode.name)
                    .withValue("payment_mode_id", paymentMode.paymentModeID)
                    .build()
            )
        }

        applyBatch(context.contentResolver, operations)
    }

    fun saveRevenueRecognitionRules(
        rules: ArrayList<RevenueRecognitionRule>,
        cr: ContentResolver,
        companyID: String?
    ) {
        // A null selection with null arguments asks the provider for every row of this table, not
        // only the rows for companyID.
        cr.delete(RevenueRecognitionRules.CONTENT_URI, null, null)

        val operations = ArrayList<ContentProviderOperation>()

        for (rule in rules) {
            operations.add(
                ContentProviderOperation.newInsert(RevenueRecognitionRules.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("rule_id", rule.rule_id)
                    .withValue("name", rule.name)
                    .withValue("is_default", rule.is_default)
                    .withValue(
                        "deferred_revenue_account_id",
                        rule.deferred_revenue_account_id
                    )
                    .withValue(
                        "deferred_revenue_account_name",
                        rule.deferred_revenue_account_name
                    )
                    .withValue("allocation_mode", rule.allocation_mode)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    fun saveCommonDetails(list: ArrayList<CommonDetails>, cr: ContentResolver, companyID: String?) {
        val operations = ArrayList<ContentProviderOperation>()

        for (item in list) {
            operations.add(
                ContentProviderOperation.newInsert(Languages.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("id", item.id)
                    .withValue("value", item.text)
                    .build()
            )
        }

        applyBatch(cr, operations)
    }

    fun saveTaxAuthorities(response: ArrayList<TaxAuthority>, cr: ContentResolver, companyID: String?) {
        val taxAuthOpsList = ArrayList<ContentProviderOperation>()

        for (taxAuthority in response) {
            taxAuthOpsList.add(
                ContentProviderOperation.newInsert(TaxAuthorities.CONTENT_URI)
                    .withValue("companyID", companyID)
                    .withValue("authority_id", taxAuthority.tax_authority_id)
                    .withValue("authority_name", taxAuthority.tax_authority_name)
                    .withValue("description", taxAuthority.description)
                    .build()
            )
        }

        applyBatch(cr, taxAuthOpsList)
    }

    fun applyFlaggedTaxOperations(taxes: ArrayList<TaxDetails>, context: Context, companyID: String?, isEdit: Boolean) {
        // isEdit is passed through unchanged, and the final argument is always false from this
        // entry point.
        replaceTaxesByType(taxes, context, companyID, isEdit, false)
    }

    fun saveTaxRegistrationMeta(
        meta: TaxRegistrationMeta,
        cr: ContentResolver,
        companyID: String?,
        context: Context
    ) {
        // The settings go to the private "ServicePrefs" file. All edits below are saved together
        // by one apply().
        val prefs = context.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
        prefs.putBoolean("is_multi_tax_registration_supported", meta.isMultiTaxRegistrationSupported)
        prefs.putBoolean("is_tax_registration_supported", meta.isTaxRegistrationSupported)
        prefs.putBoolean("is_tax_deregistration_supported", meta.isTaxDeregistrationSupported)
        // A null field name or label is stored as an empty string, so readers never get a null
        // from these keys.
        prefs.putString("tax_registration_number_field_name", meta.taxRegistrationNumberFieldName.orEmpty())
        prefs.putString("tax_registration_settings_label", meta.taxRegistrationSettingsLabel.orEmpty())

        // When taxRegistrationDate is null, these three keys are not written, so any values saved
        // earlier stay in the preferences file.
        meta.taxRegistrationDate?.let { date ->
            prefs.putBoolean("is_tax_registration_date_supported", date.isSupported)
            prefs.putBoolean("is_tax_registration_date_mandatory", date.isMandatory)
            prefs.putString("tax_registration_date_field_name", date.fieldName.orEmpty())
        }

        // Unlike the date keys, the type keys are always written. An absent type stores false and
        // an empty field name.
        prefs.putBoolean(
            "is_tax_registration_type_supported",
            meta.taxRegistrationType?.isSupported == true
        )
        prefs.putString(
            "tax_registration_type_field_name",
            meta.taxRegistrationType?.fieldName.orEmpty()
        )
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs.apply()

        val supportedRegistrations = meta.supportedTaxRegistrations.orEmpty()
        // Only this company's registrations are removed before the new ones are inserted.
        cr.delete(
            SupportedTaxRegistration.CONTENT_URI,
            "companyID=?",
            arrayOf(companyID)
        )

        // The delete runs before this check, so an empty or null list of supported registrations
        // still clears the stored rows for companyID.
        if (supportedRegistrations.isEmpty()) return

        val regOpsList = supportedRegistrations.map { registration ->
            ContentProviderOperation.newInsert(SupportedTaxRegistration.CONTENT_URI)
                .withValue("companyID", companyID)
                .withValue("tax_reg_type", registration.taxRegType)
                .withValue("tax_reg_type_formatted", registration.taxRegTypeFormatted)
                .withValue("tax_authority_name", registration.taxAuthorityName)
                .withValue("jurisdiction", registration.jurisdiction)
                .apply {
                    registration.taxRegistrationNumberLabel?.let { label ->
                        withValue("tax_reg_num_label_is_supported", label.isSupported)
                        withValue("tax_reg_num_label_field_name", label.fieldName.orEmpty())
                        // Null and blank ids are dropped and the rest are joined with commas. For
                        // example, ids "12", "", null and "7" become "12,7". A null label list
                        // stores an empty string.
                        val ids = label.taxRegNumLabelList?.mapNotNull { item ->
                            item.id?.takeIf { it.isNotBlank() }
                        }?.joinToString(",")
                        withValue("tax_reg_num_label_ids", ids.orEmpty())
                    }

                    registration.taxRegistrationDate?.let { date ->
                        withValue("tax_reg_date_is_supported", date.isSupported)
                        withValue("tax_reg_date_is_mandatory", date.isMandatory)
                        withValue("tax_reg_date_field_name", date.fieldName.orEmpty())
                    }

                    registration.taxRegistrationNumberField?.let { field ->
                        withValue("tax_reg_num_regex", field.regex.orEmpty())
                        withValue("tax_reg_num_description", field.description.orEmpty())
                        withValue("tax_reg_num_is_mandatory", field.isMandatory)
                        withValue("tax_reg_num_field_name", field.fieldName.orEmpty())
                    }
                }
                .build()
        }

        if (regOpsList.isNotEmpty()) {
            // map returns a List, so it is copied into an ArrayList before being passed to
            // applyBatch.
            applyBatch(cr, ArrayList(regOpsList))
        }
    }

    fun queueSalesReceiptInserts(
        salesReceiptList: ArrayList<SalesReceiptList>?,
        cr: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        salesReceiptsOffset: Int,
        sortOrder: String?,
        sortColumn: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()
        // Numbering works as for expenses: an offset of 20 with two receipts gives 20 and 21.
        var offsetValue = salesReceiptsOffset

        // A null list throws NullPointerException here. An empty list queues nothing.
        for (salesReceipt in salesReceiptList!!) {
            val values = ContentValuesFactory.salesReceiptValues(
                salesReceipt, companyId, sortOrder, sortColumn
            )

            operations.add(
                ContentProviderOperation.newInsert(contentUri)
                    .withValues(values)
                    .withValue("offset_value", offsetValue)
                    .build()
            )

            offsetValue += 1
        }

        applyBatch(cr, operations)
    }

    fun saveAnnouncements2(announcementsList: ArrayList<Announcements>?, cr: ContentResolver, companyID: String?) {
        // A null list saves nothing. Otherwise each element's announcements are saved in list
        // order.
        if (announcementsList != null) {
            for (item in announcementsList) {
                saveAnnouncements(item.announcements, cr, companyID)
            }
        }
    }
}
