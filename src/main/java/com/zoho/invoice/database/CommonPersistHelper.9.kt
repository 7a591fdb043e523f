package com.zoho.invoice.database

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.database.SQLException
import android.net.Uri
import android.os.RemoteException
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.comments.CommentDetails
import com.zoho.invoice.model.common.Account
import com.zoho.invoice.model.contact.ContactBusinessType
import com.zoho.invoice.model.expense.UnbilledExpenses
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.list.transaction.BillsList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.SalesOrderList
import com.zoho.invoice.model.organization.EntityFilters
import com.zoho.invoice.model.organization.metaparams.WhatsAppEntityDetail
import com.zoho.invoice.model.settings.misc.Merchant
import com.zoho.invoice.model.settings.misc.PaymentGateway
import com.zoho.invoice.model.settings.tax.AvalaraUseCode
import com.zoho.invoice.model.transaction.PageContext
import com.zoho.invoice.modules.taxes.model.TaxExemption
import com.zoho.invoice.provider.ManufacturingContract
import com.zoho.invoice.util.NumberUtils
import database.DatabaseAccessor

/**
 * Helper class to do common db persist operations like insert, update and delete db operations that are neither longer
 * with any specific module and shared across several modules.
 */
object CommonPersistHelper {

    @JvmStatic
    fun insertBills(
        result: ArrayList<BillsList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        customViewId: String?,
        companyId: String?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        // Here offset_value always counts from 0 in list order, so three bills get 0, 1 and 2. The
        // other list inserts continue from a caller-supplied offset instead.
        var offset = 0
        // A null result throws NullPointerException here, before any operation is built.
        result!!.forEach {
            val values: ContentValues = ContentValuesFactory.getBillValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offset++,
                ).build(),
            )
        }
        // Any provider failure surfaces as a RuntimeException from applyBatch.
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertRecurringInvoices(
        result: ArrayList<RecurringInvoiceList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        offset: Int,
        customViewId: String?,
        companyId: String?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        // Rows are numbered from the given offset in list order. For example, offset 20 with three
        // invoices stores 20, 21 and 22, so the next page should start at 23.
        var offsetValue = offset
        result!!.forEach {
            val values: ContentValues =
                ContentValuesFactory.getRecurringInvoiceValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertSalesOrders(
        result: ArrayList<SalesOrderList>?,
        resolver: ContentResolver,
        transactionName: String?,
        contentUri: Uri,
        offset: Int,
        customViewId: String?,
        companyId: String?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        // Same numbering as recurring invoices: offset plus the item's position in result.
        var offsetValue = offset
        result!!.forEach {
            val values: ContentValues =
                ContentValuesFactory.getSalesOrderValues(it, transactionName, customViewId, companyId)
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertProjects(
        result: ArrayList<ProjectsList>?,
        resolver: ContentResolver,
        companyId: String?,
        contentUri: Uri,
        offset: Int,
        entityName: String?,
        customerId: String?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        // Offset numbering continues from the caller's offset, one per project in list order.
        var offsetValue = offset
        result!!.forEach { project ->
            val values = ContentValues().apply {
                put("companyID", companyId)
                put("entity", entityName)
                put("transaction_id", project.project_id)
                put("status", project.status)
                // Projects reuse the transaction columns: the project name is stored as
                // transaction_number and the rate as total_formatted.
                put("transaction_number", project.project_name)
                put("billing_type_formatted", project.billing_type_formatted)
                put("total_formatted", project.rate_formatted)
                // A null or empty customerId leaves cust_id unset rather than storing an empty
                // value.
                if (!customerId.isNullOrEmpty()) {
                    put("cust_id", customerId)
                }
            }
            list.add(
                ContentProviderOperation.newInsert(contentUri).withValues(values).withValue(
                    "offset_value",
                    offsetValue++,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertUnbilledExpenses(
        resolver: ContentResolver,
        customerId: String?,
        companyId: String?,
        unbilledExpenses: ArrayList<UnbilledExpenses>,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        // Each expense is stored against the given customer and company. The expense's own fields
        // are copied as they are.
        unbilledExpenses.forEach { item ->
            ContentProviderOperation.newInsert(ManufacturingContract.CustomerAssociatedExpense.contentUri).withValue(
                "companyID", companyId,
            ).withValue(
                "customer_id",
                customerId,
            ).withValue("account_name", item.account_name).withValue(
                "date_formatted",
                item.date_formatted,
            ).withValue("expense_id", item.expense_id).withValue("total_formatted", item.total_formatted).build().let {
                list.add(it)
            }
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertAccounts2(account: ArrayList<Account>, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        account.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.TrackVatAccounts.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "account_id",
                    item.account_id,
                ).withValue("account_name", item.account_name).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertTaxExemptions(
        response: ArrayList<TaxExemption>,
        resolver: ContentResolver,
        companyId: String?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        response.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.TaxExemption2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "exemption_id",
                    item.tax_exemption_id,
                ).withValue("exemption_code", item.tax_exemption_code).withValue("type", item.type).withValue(
                    "description",
                    item.description,
                ).withValue("type_formatted", item.type_formatted).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertBusinessTypes(
        arrayList: ArrayList<ContactBusinessType>,
        resolver: ContentResolver,
        companyId: String,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        arrayList.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.ContactBusinessType2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue(
                    "value",
                    item.value,
                ).withValue("label", item.label).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertWhatsAppDetails(
        ops: ArrayList<ContentProviderOperation>,
        result: List<WhatsAppEntityDetail>?,
        companyId: String?,
        entity: String?,
    ) {
        // Only the first entry is used. A null list adds nothing, but an empty non-null list makes
        // get(0) throw IndexOutOfBoundsException. The operation is only appended to ops; the
        // caller applies it together with its own batch.
        val whatsappEntityDetail = result?.get(0)
        whatsappEntityDetail?.let {
            ops.add(
                ContentProviderOperation.newInsert(ManufacturingContract.WhatsappModulePermission.contentUri)
                    .withValue("companyID", companyId)
                    .withValue("module", entity)
                    .withValue("is_notification_enabled", whatsappEntityDetail.isNotificationEnabled)
                    .withValue("notification_type", whatsappEntityDetail.notificationType)
                    .build(),
            )
        }
    }

    // Inserts the page context with an empty custom button name.
    @JvmStatic
    fun insertDefaultPageContext(
        helper: CommonPersistHelper,
        context: PageContext,
        module: String?,
        entity: String,
        resolver: ContentResolver,
    ) {
        // An empty string is passed as the custom button name.
        insertPageContext(context, module, entity, resolver, "")
    }

    @JvmStatic
    fun replaceEntityData(context: Context, orgID: String, entity: String, response: ArrayList<*>) {
        val accessor = DatabaseAccessor(context)
        val uri = ManufacturingContract.EntityData.contentUri
        // The delete is scoped to this company and entity, so rows for other companies or entities
        // stay in place while this entity's rows are replaced.
        accessor.clearTable(uri, "companyID=? AND entity=?", arrayOf(orgID, entity))
        insertEntityData(response, context, orgID, entity, uri, null)
    }

    @JvmStatic
    fun insertPaymentGateways(
        resolver: ContentResolver,
        companyId: String?,
        paymentGateways: ArrayList<PaymentGateway>,
        default_gateways: ArrayList<PaymentGateway>?,
    ) {
        val list = ArrayList<ContentProviderOperation>()
        paymentGateways.forEach { gatewayItem ->
            val pg = ContentProviderOperation.newInsert(ManufacturingContract.PaymentGateways.contentUri).withValue(
                "companyID", companyId,
            ).withValue(
                "gateway_name",
                gatewayItem.gateway_name,
            ).withValue("gateway_name_formatted", gatewayItem.gateway_name_formatted).withValue(
                "additional_field1",
                gatewayItem.additional_field1,
            ).withValue("currency_id", gatewayItem.currency_id)
            // The first default entry with the same gateway_name marks this gateway as default.
            // Gateways with no match carry no is_default value at all.
            default_gateways?.firstOrNull { defaultGatewayItem ->
                gatewayItem.gateway_name == defaultGatewayItem.gateway_name
            }?.let { defaultGatewayItem ->
                pg.withValue("is_default", true)
                // For paypal, the default entry's additional_field1 replaces the one put above,
                // because a later withValue on the same key overwrites the earlier value.
                if (gatewayItem.gateway_name == "paypal") {
                    pg.withValue("additional_field1", defaultGatewayItem.additional_field1)
                }
            }

            list.add(pg.build())
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertComments(result: ArrayList<CommentDetails>?, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        // A null result builds no operations, but applyBatch is still called with the empty list.
        result?.forEach { item ->
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.CommentsAndHistory.contentUri)
                    .withValue("companyID", companyId)
                    .withValue(
                        "comment_id",
                        item.comment_id,
                    )
                    .withValue("commented_by_id", item.commented_by_id)
                    .withValue("commented_by", item.commented_by)
                    .withValue("comment_date_formatted", item.date_formatted).withValue(
                        "description",
                        if (NumberUtils.hasText(item.htmlFormatComment)) item.htmlFormatComment else item.description,
                    )
                    .withValue("operation_type", item.operation_type)
                    .withValue("transaction_type", item.transaction_type)
                    .withValue("entity_id", item.entity_id).build(),
            )
        }

        applyBatch(resolver, list)
    }

    @JvmStatic
    fun buildFilterOperations(
        transactionName: String?,
        filters: EntityFilters?,
        companyId: String?,
        context: Context,
    ): ArrayList<ContentProviderOperation> {
        // Groups are appended in a fixed order: favourites, default filters, created by me, shared
        // with me. Each group is a header row followed by its filters. A null filters object
        // yields an empty list. The operations are returned, not applied.
        val operationList = ArrayList<ContentProviderOperation>()
        // A group is written only when its list is non-empty, so no header row exists without
        // filters under it.
        if (NumberUtils.isNotEmpty(filters?.favorites)) {
            operationList.addAll(
                buildDefaultFilters(
                    transactionName,
                    context.getString(R.string.favourites),
                    companyId,
                ),
            )
            operationList.addAll(
                buildFilterGroupOperations(
                    transactionName,
                    filters?.favorites,
                    companyId,
                    isSystem = false,
                    isMine = false,
                    isShared = false,
                ),
            )
        }

        if (NumberUtils.isNotEmpty(filters?.default_filters)) {
            operationList.addAll(
                buildDefaultFilters(
                    transactionName,
                    context.getString(R.string.default_filters),
                    companyId,
                ),
            )
            operationList.addAll(
                buildFilterGroupOperations(
                    transactionName,
                    filters?.default_filters,
                    companyId,
                    isSystem = true,
                    isMine = false,
                    isShared = false,
                ),
            )
            // Sort operations come only from the default filters and are skipped when no sortable
            // columns are found.
            getSortableColumns(filters?.default_filters)?.run {
                operationList.addAll(createSortOperations(transactionName, companyId, this))
            }
        }

        if (NumberUtils.isNotEmpty(filters?.created_by_me)) {
            operationList.addAll(
                buildDefaultFilters(
                    transactionName,
                    context.getString(R.string.created_by_me),
                    companyId,
                ),
            )
            operationList.addAll(
                buildFilterGroupOperations(
                    transactionName,
                    filters?.created_by_me,
                    companyId,
                    isSystem = false,
                    isMine = true,
                    isShared = false,
                ),
            )
        }

        if (NumberUtils.isNotEmpty(filters?.shared_with_me)) {
            operationList.addAll(
                buildDefaultFilters(
                    transactionName,
                    context.getString(R.string.shared_with_me),
                    companyId,
                ),
            )
            operationList.addAll(
                buildFilterGroupOperations(
                    transactionName,
                    filters?.shared_with_me,
                    companyId,
                    isSystem = false,
                    isMine = false,
                    isShared = true,
                ),
            )
        }

        return operationList
    }

    @JvmStatic
    fun insertMerchants(merchants: ArrayList<Merchant>, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        merchants.forEach {
            list.add(
                ContentProviderOperation.newInsert(ManufacturingContract.Merchant2.contentUri).withValue(
                    "companyID",
                    companyId,
                ).withValue("merchant_id", it.merchant_id).withValue("merchant_name", it.merchant_name).withValue(
                    "gst_no",
                    it.gst_no,
                ).build(),
            )
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertSalesOrderList(result: ArrayList<SalesOrderList>, resolver: ContentResolver, companyId: String?, contentUri: Uri, offset: Int) {
        val list = ArrayList<ContentProviderOperation>()
        // A non-nullable list, so no null check is needed. Numbering starts at offset exactly as
        // in insertSalesOrders.
        var offsetValue = offset
        result.forEach {
            val values: ContentValues = ContentValuesFactory.getSalesOrderListValues(it, companyId)
            list.add(ContentProviderOperation.newInsert(contentUri).withValues(values).withValue("offset_value", offsetValue++).build())
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun insertUseCodes(codes: ArrayList<AvalaraUseCode>, resolver: ContentResolver, companyId: String?) {
        val list = ArrayList<ContentProviderOperation>()
        codes.forEach {
            list.add(ContentProviderOperation.newInsert(ManufacturingContract.AvataxUseCode.contentUri).withValue("companyID", companyId).withValue("use_code_id", it.use_code_id).withValue("use_code", it.use_code).withValue("description", it.description).build())
        }
        applyBatch(resolver, list)
    }

    @JvmStatic
    fun replaceAccountsByType(context: Context, companyId: String?, accountType: String, result: ArrayList<Account>) {

        // Any unrecognised accountType, including "bank", writes to the Accounts table.
        val uri = when (accountType) {
            "accounts" -> ManufacturingContract.Accounts.contentUri
            "deposit_accounts" -> ManufacturingContract.DepositAccount.contentUri
            "refund_accounts" -> ManufacturingContract.RefundAccounts.contentUri
            "tax_accounts" -> ManufacturingContract.TaxAccount.contentUri
            "sales_accounts" -> ManufacturingContract.SalesAccount.contentUri
            "purchase_accounts" -> ManufacturingContract.PurchaseAccount.contentUri
            "expense_accounts" -> ManufacturingContract.ExpenseAccount2.contentUri
            "paid_through_accounts" -> ManufacturingContract.PaidThroughAccount.contentUri
            "intermediate_accounts" -> ManufacturingContract.IntermediateAccount.contentUri
            "offset_accounts" -> ManufacturingContract.OffsetAccounts.contentUri
            "inventory_accounts" -> ManufacturingContract.InventoryAccount.contentUri
            else -> ManufacturingContract.Accounts.contentUri
        }

        // Unlike replaceEntityData, no companyID or other selection is passed to clearTable here.
        DatabaseAccessor(context).clearTable(uri)

        val list = ArrayList<ContentProviderOperation>()
        val resolver = context.contentResolver

        result.forEach { account ->

            val operation = ContentProviderOperation.newInsert(uri)
                .withValue("companyID", companyId)
                .withValue("account_name", account.account_name)
                .withValue("account_id", account.account_id)
                .withValue("is_default", account.is_default)
                .withValue("account_type", account.account_type)
                .withValue("is_primary_account", account.is_primary_account)

            // "bank" is not a key in the table above, so it falls through to Accounts, yet it
            // still gets the currency and code columns. Deposit accounts get only the account
            // code, and every other type gets neither.
            when (accountType) {
                "bank", "paid_through_accounts" -> {
                    operation.withValue("currency_code", account.currency_code)
                        .withValue("currency_id", account.currency_id)
                        .withValue("account_code", account.accountCode)
                }

                "deposit_accounts" -> {
                    operation.withValue("account_code", account.accountCode)
                }
            }

            list.add(operation.build())
        }

        applyBatch(resolver, list)
    }

    @JvmStatic
    fun applyBatch(resolver: ContentResolver, list: ArrayList<ContentProviderOperation>) {
        try {
            // Every operation in the list goes to the provider in a single applyBatch call under
            // this authority. An empty list is still passed through.
            resolver.applyBatch("com.zoho.erp.manufacturing", list)
        } catch (e: RemoteException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        } catch (e: OperationApplicationException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        } catch (e: SQLException) {
            val app = BaseAppDelegate.instance
            if (app != null && app.isAppticsCrashDAUEnabled) AppticsNonFatals.a(e, null)
            throw RuntimeException("Problem applying batch operation", e)
        }
    }
}
