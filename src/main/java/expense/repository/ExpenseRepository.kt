package expense.repository

import app.expense.ExpenseLineItemDao
import com.zoho.invoice.model.transaction.ItemTaxDetailsObj
import com.zoho.invoice.modules.newExpense.kotlin.data.repository.ItemTaxRatesLambda
import expense.api.ExpenseApi
import java.io.IOException
import retrofit2.HttpException
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import entity.ExpenseLineItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import com.zoho.util.toFailure

/** The expense's stored line items, kept per organisation in the local database while it is edited. */
class ExpenseRepository(private val lineItemDao: ExpenseLineItemDao, private val organizationId: String, private val expenseApi: ExpenseApi) {

    /** The default tax of items with the given tax category, date and place (items/taxes), after Loading. */
    fun itemTaxRatesFlow(params: Map<String, String>): Flow<ApiResult<ItemTaxDetailsObj>> = flow {
        emit(ApiResult.Loading)
        emit(
            try {
                ApiResult.Success(ItemTaxRatesLambda()(expenseApi.postTaxItems(params)))
            } catch (e: HttpException) {
                // The server's code and message from the error body, and a lost connection's, as safeApiCall reads them.
                toFailure(e).let { ApiResult.Failure(it.code, it.errorMessage, null) }
            } catch (e: IOException) {
                toFailure(e).let { ApiResult.Failure(it.code, it.errorMessage, null) }
            }
        )
    }

    /** Stores the line (a new one when it has no id), reporting Loading, then the outcome. */
    fun saveExpenseLineItemFlow(data: ExpenseLineItemData): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading)
        emit(
            try {
                lineItemDao.upsert(
                    ExpenseLineItem(
                        organizationID = organizationId,
                        lineItemId = data.lineItemId,
                        accountId = data.expenseAccountId,
                        accountName = data.expenseAccountName,
                        amount = data.amount,
                        taxId = data.taxId,
                        taxNameFormatted = data.taxNameFormatted,
                        reverseChargeTaxId = data.reverseChargeTaxId,
                        reverseChargeTaxNameFormatted = data.reverseChargeTaxNameFormatted,
                        taxCategoryCode = data.taxCategoryCode ?: "",
                        taxCategoryName = data.taxCategoryName,
                        description = data.description,
                        reportingTags = data.reportingTags,
                        taxExemptionCode = data.taxExemptionCode,
                        taxExemptionId = data.taxExemptionId,
                        productType = data.productType,
                    )
                )
                ApiResult.Success(Unit)
            } catch (e: RuntimeException) {
                ApiResult.Failure(-1, e.message ?: e.toString(), null)
            }
        )
    }

    /** The expense's currency code, which the line form hands in. */
    var transactionCurrencyCode: String? = null

    /** The currency code the lines' amounts are in: the expense's, else the organisation's base currency. */
    fun currencyCode(): String = transactionCurrencyCode ?: AppUtil.getCurrencyCode(InvoiceUtil.getAppContext())

    /** Empties the store, so that a new expense starts with no lines. */
    suspend fun clearLineItems() = lineItemDao.deleteAll()

    fun expenseLineItemsFlow(): Flow<ApiResult<List<ExpenseLineItem>>> = flow {
        emit(
            try {
                ApiResult.Success(lineItemDao.getByOrganization(organizationId))
            } catch (e: RuntimeException) {
                ApiResult.Failure(-1, e.message ?: e.toString(), null)
            }
        )
    }
}
