package accounts.storage

import chartofaccounts.ChartOfAccountListItem

/** The chart of accounts' account list in the app's Room database (AccountListDao implements it). */
interface AddressDetailsView {
    suspend fun getAccounts(currentTabText: String): List<ChartOfAccountListItem>

    suspend fun upsertAccounts(accounts: List<ChartOfAccountListItem>)

    suspend fun getAccountById(accountId: String): ChartOfAccountListItem?
}
