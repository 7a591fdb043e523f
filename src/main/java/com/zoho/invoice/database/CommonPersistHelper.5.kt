package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.Version
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.model.items.ItemClassificationCode
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.model.projects.ProjectTask
import com.zoho.invoice.model.projects.ViewTypeDetails
import com.zoho.invoice.model.settings.misc.PaymentTerm
import com.zoho.invoice.model.transaction.ChallanType
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.invoice.provider.ProviderContract.ChallanTypes
import com.zoho.invoice.provider.ProviderContract.ItemClassificationCodes
import com.zoho.invoice.provider.ProviderContract.PaymentTerms
import com.zoho.invoice.provider.ProviderContract.ProjectTaskName
import com.zoho.invoice.provider.ProviderContract.ProjectViewType
import com.zoho.invoice.util.AppUtil
import database.DatabaseAccessor
import entities.ReportingTagEntity
import entities.ReportingTagOptionEntity
import kotlinx.coroutines.runBlocking
import app.einvoice.TrackingHelper

object CommonPersistHelper {

    /**
     * Replaces every row of the view-type table. The table is cleared first, so an empty list
     * leaves it empty.
     */
    fun persistProjectViewTypes(list: ArrayList<ViewTypeDetails>, context: Context, companyId: String?) {
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ProjectViewType.contentUri)

        val contentResolver = context.contentResolver
        val operations = ArrayList<ContentProviderOperation>()

        for (viewTypeDetail in list) {
            val builder = ContentProviderOperation.newInsert(ProjectViewType.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("item_name", viewTypeDetail.item_name)
            builder.withValue("view_type", viewTypeDetail.view_type)
            operations.add(builder.build())
        }

        applyOperations(contentResolver, operations)
    }

    /**
     * Same clear-then-insert replacement as persistProjectViewTypes, applied to project task
     * names.
     */
    fun persistProjectTasks(list: ArrayList<ProjectTask>, context: Context, companyId: String?) {
        val operations = ArrayList<ContentProviderOperation>()
        val dbAccessor = DatabaseAccessor(context)
        dbAccessor.clearTable(ProjectTaskName.contentUri)

        for (projectTask in list) {
            val builder = ContentProviderOperation.newInsert(ProjectTaskName.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("task_id", projectTask.taskID)
            builder.withValue("task_name", projectTask.taskName)
            operations.add(builder.build())
        }

        applyOperations(context.contentResolver, operations)
    }

    fun persistOrgMetaParams(metaData: MetaParamsData, context: Context) {
        // With no app delegate instance, the custom and entity batch fields are stored under an
        // empty org ID.
        val orgId = BaseAppDelegate.instance?.orgId ?: ""

        val resolver = context.contentResolver

        metaData.advanced_tracking_meta?.apply {
            batch_custom_fields?.let {
                CommonPersistHelper.persistCustomFields(context, orgId, "batches", it)
            }

            batch_entity_fields?.let {
                CommonPersistHelper.persistEntityFields(resolver, orgId, "batches", it)
            }
        }

        // A preference key is written only when its meta section is present. A missing section
        // leaves the earlier stored value in place, except for the dashboard flag below.
        val editor = AppUtil.getPreferences(context).edit()

        metaData.advanced_tracking_meta?.apply {
            editor.putBoolean("is_batch_automation_enabled", is_batch_automation_enabled)
            editor.putBoolean(
                "is_serial_number_return_validation_enabled",
                is_serial_number_return_validation_enabled
            )
            editor.putBoolean("can_restrict_new_batch_in_return", can_restrict_new_batch_in_return)
        }

        metaData.so_cycle_meta?.also {
            editor.putBoolean("is_so_cycle_supported", it.is_socycle_supported)
        }

        metaData.stock_preference_meta?.also {
            editor.putBoolean("can_vendor_update_stock", it.can_vendor_update_stock)
        }

        metaData.shipping_preferences?.also {
            editor.putBoolean("is_aftership_tracking_enabled", it.is_aftership_tracking_enabled)
            editor.putBoolean("is_zoho_tracking_enabled", it.is_zoho_tracking_enabled)
        }

        metaData.warehouse_restriction?.also {
            editor.putString(
                "transfer_order_warehouse_restriction",
                it.skip_transfer_order_restriction_enabled
            )
        }

        metaData.transferorder_meta?.also {
            editor.putBoolean(
                "is_inter_branch_to_allowed",
                it.is_inter_branch_to_allowed
            )
        }

        metaData.reportingTagsMeta?.also { tagsMeta ->
            tagsMeta.reportingTagGroupDetails.also { tagGroupDetails ->
                CommonRoomDatabase.getInstance(context).also { db ->
                    tagGroupDetails?.insertCustomIDToDependentTags()

                    db.taxDao.insert(tagGroupDetails?.moduleReportingTagDetails)

                    db.taxTreatmentDao.insert(tagGroupDetails?.dependentTagEntity)

                    tagsMeta.tagDetails.also { tagDetails ->
                        tagDetails?.also {
                            // Each map entry becomes one row keyed by the current org. A null key
                            // or tag name is stored as an empty string.
                            db.getReportingTagDao().upsertTagDetails(it.map { (key, tagDetail) ->
                                ReportingTagEntity(
                                    BaseAppDelegate.instance?.orgId ?: "",
                                    key ?: "",
                                    tagDetail.tagName ?: "",
                                    tagDetail.isActive,
                                    tagDetail.isTagMandatory
                                )
                            })
                        }
                    }
                }
            }
        }

        metaData.salesreturnMeta?.also {
            editor.putBoolean(
                "is_salesreturn_accepted_status_supported",
                it.isSalesReturnAcceptedStatusSupported
            )
        }

        metaData.einvoice?.apply {
            editor.putBoolean("is_einvoice_connector_flow", is_einvoice_connector_flow)

            editor.putBoolean(
                "can_send_invoice_before_einv_push",
                can_send_invoice_before_einv_push
            )

            entitiesNotCreatableUntilEInvoiceEnabled?.also { entitiesNotCreatable ->
                editor.putStringSet(
                    "entities_not_creatable_until_einvoice_enabled",
                    entitiesNotCreatable.toSet()
                )
            }

            // The version is read from the saved preferences, not from the editor being filled
            // here.
            val version = AppUtil.getVersion(AppUtil.getPreferences(context))
            when (version) {
                Version.india -> {
                    editor.putBoolean(
                        "is_einvoice_push_expiry_applicable",
                        is_einvoice_push_expiry_applicable
                    )

                    editor.putBoolean("is_einvoice_connected", is_einvoice_connected)
                }

                Version.kenya -> {
                    editor.putString("einvoice_portal_name", einvoice_portal_name)
                }

                Version.mx -> {
                    editor.putBoolean("is_cancel_new_flow_enabled", is_cancel_new_flow_enabled)
                }

                else -> { /* no-op */
                }
            }

            eInvoiceLabelsMeta?.run {
                // Blocks the calling thread until the DataStore update completes. this@apply is
                // the einvoice meta, not eInvoiceLabelsMeta.
                runBlocking {
                    ZIAppDelegate.instance.dataStore.updateData {
                        it.updateEInvoiceLabels(this@apply)
                    }
                }
            }
        }

        metaData.eWayBillMeta?.also {
            editor.putBoolean(
                "is_einvoice_shipping_registration_supported",
                it.isShippingRegistrationSupported
            )
        }

        // Unlike the other sections, this uses a plain also, so the flag is always written. A null
        // dashboardMeta or any view type other than "simplified" stores false.
        metaData.dashboardMeta.also {
            editor.putBoolean(
                "can_show_simplified_dashboard",
                it?.viewType == "simplified"
            )
        }

        // apply() changes the in-memory preferences at once and writes to disk later. That is why
        // the TrackingHelper loads below already see the values put above.
        editor.apply()

        val trackingHelper = TrackingHelper

        val advancedTrackingOptional = trackingHelper.advancedTrackingOptional

        trackingHelper.loadRestrictNewBatchInReturn()

        trackingHelper.batchAutomationEnabled = trackingHelper.loadCanAllowNewBatchInTransfer()

        trackingHelper.entityFields = trackingHelper.loadBatchTrackingActive()

        trackingHelper.locationStorageMap = ArrayList()

        trackingHelper.loadSerialNumberReturnValidation()
    }

    /**
     * Tag rows are upserted before their options. Each option is stored under its parent's tagId,
     * or an empty string when that is null.
     */
    fun persistReportingTags(list: ArrayList<ReportingTag>, database: CommonRoomDatabase) {
        val reportingTagDao = database.getReportingTagDao()
        val reportingTagList = list

        reportingTagDao.upsertTagDetails(
            reportingTagList.map {
                ReportingTagEntity(
                    BaseAppDelegate.instance?.orgId ?: "",
                    it.tagId ?: "",
                    it.tagName ?: "",
                    it.isActive,
                    it.isTagMandatory
                )
            }
        )

        for (x in list) {
            // A tag with null tagOptions gets no option rows, and any option rows it already has
            // are left as they are.
            x.tagOptions?.also {
                reportingTagDao.upsertTags(
                    it.map { option ->
                        ReportingTagOptionEntity(
                            BaseAppDelegate.instance?.orgId ?: "",
                            x.tagId ?: "",
                            option.tagOptionId ?: "",
                            option.tagOptionName ?: "",
                            option.isActive
                        )
                    }
                )
            }
        }
    }

    /**
     * Rows are inserted without clearing the table, so challan types already stored remain
     * alongside the new ones.
     */
    fun persistChallanTypes(
        list: ArrayList<ChallanType>,
        contentResolver: ContentResolver,
        companyId: String?
    ) {
        val operations = ArrayList<ContentProviderOperation>()

        for (challan in list) {
            val builder = ContentProviderOperation.newInsert(ChallanTypes.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("challan_type", challan.challan_type)
            builder.withValue("challan_type_formatted", challan.challan_type_formatted)
            operations.add(builder.build())
        }

        applyOperations(contentResolver, operations)
    }

    fun persistItemClassificationCodes(
        list: ArrayList<ItemClassificationCode>,
        contentResolver: ContentResolver,
        companyId: String?
    ) {
        // With a null selection, this delete removes every classification-code row, whatever its
        // companyID.
        contentResolver.delete(
            ItemClassificationCodes.contentUri,
            null,
            null
        )

        val operations = ArrayList<ContentProviderOperation>()

        for (itemClassificationCode in list) {
            val builder =
                ContentProviderOperation.newInsert(ItemClassificationCodes.contentUri)
            builder.withValue("companyID", companyId)
            builder.withValue("can_use_code", itemClassificationCode.can_use_code)
            builder.withValue(
                "item_class_name",
                itemClassificationCode.item_class_name
            )
            builder.withValue(
                "item_class_level",
                itemClassificationCode.item_class_level
            )
            builder.withValue(
                "item_classification_code",
                itemClassificationCode.item_classification_code
            )
            operations.add(builder.build())
        }

        applyOperations(contentResolver, operations)
    }

    /**
     * Appends rows without clearing, so existing payment terms remain.
     */
    fun persistPaymentTerms(list: ArrayList<PaymentTerm>, contentResolver: ContentResolver, companyId: String?) {
        val contentValues = ArrayList<ContentProviderOperation>()
        for (paymentTerm in list) {
            val termUri = ContentProviderOperation.newInsert(PaymentTerms.contentUri)
            termUri.withValue("companyID", companyId)
            termUri.withValue("term_id", paymentTerm.payment_terms_id)
            termUri.withValue("days", paymentTerm.payment_terms)
            termUri.withValue("label", paymentTerm.payment_terms_label)
            termUri.withValue("early_discount_days", paymentTerm.paymentTermsDiscountDueDays)
            termUri.withValue(
                "early_discount_percentage",
                paymentTerm.paymentTermsDiscountPercentage
            )
            termUri.withValue("is_default", paymentTerm.is_default)

            contentValues.add(termUri.build())
        }
        applyOperations(contentResolver, contentValues)
    }

    fun persistCreditNotes(
        list: ArrayList<CreditNoteList>?,
        contentResolver: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        offset: Int,
        statusType: String?,
        type: String?
    ) {
        val contentValues = ArrayList<ContentProviderOperation>()
        var offen = offset
        // A null list throws NullPointerException here, before any operation is built.
        for (creditNote in list!!) {
            val values = ContentValues()
            values.put("transaction_id", creditNote.creditnote_id)
            values.put("transaction_number", creditNote.creditnote_number)
            values.putAll(
                createCreditNoteValues(
                    creditNote,
                    companyId,
                    statusType,
                    type
                )
            )

            // The shared values go in first. The offset_value added next is set on top of them.
            val textUri = ContentProviderOperation.newInsert(contentUri).withValues(values)

            // Post-increment numbers the rows consecutively from the caller's offset. For example,
            // offset 20 with three notes gives 20, 21, 22, which keeps paged results in order.
            textUri.withValue("offset_value", offen++)

            contentValues.add(textUri.build())
        }
        applyOperations(contentResolver, contentValues)
    }
}
