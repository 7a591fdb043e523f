package exception.list

import android.database.Cursor

/** What the exception list's presenter tells its screen. */
interface ExceptionListView {
    fun setRefreshing(loading: Boolean)
    fun handleNetworkError(errorCode: Int, message: String?)
    fun hideLoading()
    fun showCursor(cursor: Cursor)
    fun showEmptyState()
}
