/*
 * Maps stored paid-through account rows to PaidThroughAccountModel objects for the expense
 * screens, producing one model per row in the same order.
 */
package com.zoho.invoice.modules.newExpense.kotlin.data.repository

import expensedb.PaidThroughAccount
import expensemodel.PaidThroughAccountModel

internal class PaidThroughAccountsFromDbLambda :
    suspend (List<PaidThroughAccount>) -> List<PaidThroughAccountModel> {
    override suspend fun invoke(accounts: List<PaidThroughAccount>): List<PaidThroughAccountModel> {
        // The constructor takes only the id and name, so the remaining fields are set afterwards.
        // An empty input gives an empty list.
        return accounts.map { e ->
            PaidThroughAccountModel(e.accountId, e.accountName).also {
                it.accountType = e.accountType
                it.balance = e.balance
                it.currencyCode = e.currencyCode
                it.accountCode = e.accountCode
                it.tags = e.tags
            }
        }
    }
}
