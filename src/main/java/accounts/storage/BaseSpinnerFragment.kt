package accounts.storage

import chartofaccounts.ChartOfAccountTypeItem

/** The chart of accounts' account types in the app's Room database (ChartOfAccountTypeDao implements it). */
interface BaseSpinnerFragment {
    suspend fun getChartOfAccountType(id: String): ChartOfAccountTypeItem?

    suspend fun upsertChartOfAccountTypes(accounts: List<ChartOfAccountTypeItem>)

    suspend fun getAllChartOfAccountTypes(): List<ChartOfAccountTypeItem>
}
