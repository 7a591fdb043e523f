/*
 * Parses the edit-page JSON for an expense, saves the lookup data it carries through the
 * repository, and returns the expense with its form data for the edit screen. The caller supplies
 * the edition and the repository. The body is parsed once with Gson. The sub-lists are then
 * written in parallel, and the result is built only after every write has finished.
 */
package com.zoho.invoice.modules.newExpense.kotlin.data.repository

import com.google.gson.GsonBuilder
import com.zoho.finance.util.Version
import com.zoho.invoice.common.deserializer.TransactionJsonDeserializer
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseEditPageResponse
import com.zoho.invoice.util.InvoiceUtil
import expensemodel.ExpenseEditPageResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import okhttp3.ResponseBody

/**
 * Acts as a suspending function from a raw response body to the page result, so it can be passed
 * anywhere such a lambda is expected.
 */
internal class ExpenseEditPageLambda(private val version: Version, private val repository: ExpenseRepositoryImpl) :
    suspend (ResponseBody) -> ExpenseEditPageResult {

    override suspend fun invoke(body: ResponseBody): ExpenseEditPageResult {
        // The adapter is registered only for ExpenseEditPageResponse under the key "expenses", so
        // the top-level parse of this response goes through TransactionJsonDeserializer.
        val gson = GsonBuilder().registerTypeAdapter(
            ExpenseEditPageResponse::class.java,
            TransactionJsonDeserializer("expenses", ExpenseEditPageResponse::class.java)
        ).create()
        // OkHttp's string() reads the whole body and consumes it, so the body cannot be read again
        // after this call.
        val response = gson.fromJson(body.string(), ExpenseEditPageResponse::class.java)

        // Tax treatments, places of supply and states only apply to some editions; others persist empty lists
        val taxTreatment = when (version) {
            Version.india, Version.saudiarabia, Version.southafrica -> response.taxTreatment
            else -> emptyList()
        }

        // coroutineScope suspends until every launched child completes, so the return below waits
        // for all writes. If any write fails, the others are cancelled and the exception passes to
        // the caller.
        coroutineScope {
            // Each persist call returns a Flow, and launchIn starts collecting it as a separate
            // child of this scope, so the writes run concurrently in no fixed order.
            listOf(
                repository.currencyRepository.persistCurrencies(response.currencies),
                repository.taxRepository.persistTaxes(response.taxes),
                repository.taxRepository.persistTaxGroupDetails(response.taxGroupDetails),
                repository.taxRepository.persistTaxExemptions(response.taxExemptions),
                repository.persistPaidThroughAccounts(response.paidThroughAccounts),
                repository.persistExpenseAccounts(response.expenseAccounts),
                repository.reportingTagsRepository.persistReportingTags(response.reportingTags),
                repository.persistEmployees(response.employees),
                repository.taxRepository.persistTaxTreatment(taxTreatment),
                repository.persistPlaceOfSupplyData(
                    if (version == Version.saudiarabia) response.gccCountries else emptyList()
                ),
                repository.persistStatesData(
                    if (version == Version.india) response.states else emptyList()
                ),
            ).forEach { it.launchIn(this) }


        }
        // Only the expense amount, the markup percent and each itemized line's amount pass through
        // trimTrailingZeros; every other field is copied from the response unchanged.
        return ExpenseEditPageResult(
            expense = response.expense.copy(
                amount = InvoiceUtil.trimTrailingZeros(response.expense.amount),
                markupPercent = InvoiceUtil.trimTrailingZeros(response.expense.markupPercent),
                itemizedExpenses = response.expense.itemizedExpenses.map { lineItem ->
                    lineItem.copy(
                        amount = InvoiceUtil.trimTrailingZeros(
                            lineItem.amount
                        )
                    )
                }
            ),
            expensePreference = response.expensePreference,
            todayDate = response.todayDate,
            todayDateFormatted = response.todayDateFormatted,
            isTaxInclusive = response.isTaxInclusive,
            customFields = response.customFields,
            attachments = response.documents,
            taxTreatment = response.taxTreatment
        )
    }
}
