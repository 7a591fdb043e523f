/*
 * Actions: fetch invalid transactions by query parameters, or clear the error.
 */
package app.transactions

sealed class TransactionAction{
    data class FetchInvalidTransactions(val queryParams: Map<String, String>) : TransactionAction()
    data object ClearError : TransactionAction()
}
