/*
 * Requests one page of tax-exception records for a chosen entity type from the server, then
 * queries the local content provider and hands the resulting cursor to an ExceptionListView.
 * entityType decides the request code, the paging key, the URI, the selection and the sort order.
 * The URI, selection and sort order are lazy, so they keep the values from the first query even if
 * entityType changes later. After getDataFromCloud sends the request, a success starts an
 * asynchronous query filtered by the current org id, and onQueryComplete shows the cursor or the
 * empty state before hiding loading. An error hides loading and passes the error code and message
 * to the view.
 */
package exception.list

import android.content.SharedPreferences
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.base.BasePresenter
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.AsyncQueryHandler
import com.zoho.invoice.modules.common.details.email.EmailContactSortExtras
import com.zoho.invoice.modules.common.list.ListCursorAdapter
import com.zoho.invoice.modules.common.list.ListSortDetails
import com.zoho.invoice.provider.ManufacturingContract
import database.DatabaseAccessor
import java.io.UnsupportedEncodingException

@StabilityInferred(parameters = 0)
class ExceptionListPresenter(
    bundle: Bundle?,
    mDatabaseAcessor: DatabaseAccessor,
    mAPIRequestcontroller: ZIApiController,
    mSharedPref: SharedPreferences,
    private val mAsyncQueryHandler: AsyncQueryHandler,
) : BasePresenter<ExceptionListView>(),
    AsyncQueryHandler.QueryListener,
    ListCursorAdapter.HasMorePageCallback,
    ResponseCallback {
    /**
     * A missing bundle, a missing "entity" or a blank value all become "recurring_invoices". For
     * example, a null bundle gives "" from orEmpty, which ifBlank replaces.
     */
    @JvmField
    var entityType: String =
        bundle?.getString("entity").orEmpty().ifBlank {
            "recurring_invoices"
        }

    /**
     * "invoices" has its own URI but no selection or sort case of its own, so it uses the
     * companyID filter and transaction_id DESC from the else branches.
     */
    private val uri by lazy {
        when (entityType) {
            "customers" -> URI_CUSTOMERS
            "items" -> URI_ITEMS
            "invoices" -> ManufacturingContract.InvoiceTaxException.contentUri
            else -> URI_RECURRINGINVOICES
        }
    }

    private val selection by lazy {
        when (entityType) {
            "customers" -> "$CUSTOMER_ORG_ID = ?"
            "items" -> "$ITEM_ORG_ID = ?"
            else -> "$RECURRING_ORG_ID = ?"
        }
    }

    private val sortOrder by lazy {
        when (entityType) {
            "customers" -> "$CUSTOMER_DISPLAYNAME ASC "
            "items" -> "$ITEM_DISPLAYNAME ASC "
            else -> "$RECURRING_ID DESC"
        }
    }

    /**
     * Read once at construction and null when there is no bundle or no entry. On API 33 and above
     * it comes through EmailContactSortExtras; on older APIs it is read directly under the key as
     * spelled.
     */
    val sortDetails =
        bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EmailContactSortExtras.getListSortDetails(it)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("list_sort_detials") as? ListSortDetails
            }
        }

    /**
     * Fills the BasePresenter fields, then registers this presenter for both query and network
     * callbacks, so both kinds of result arrive here.
     */
    init {
        mDataBaseAccessor = mDatabaseAcessor
        mAPIRequestController = mAPIRequestcontroller
        mSharedPreference = mSharedPref
        mAsyncQueryHandler.setQueryListener(this)
        mAPIRequestController.setNetworkCallback(this)
    }

    fun getDataFromCloud(loadMore: Boolean) {
        try {
            var params = HashMap<String, String?>()
            val page =
                if (loadMore) {
                    // A next-page load reads the page number stored under the same key that
                    // hasMorePage checks; any other load uses page 1.
                    mDataBaseAccessor.getLoadMorePage(getTaxExceptionKey())
                } else {
                    1
                }
            // The page is set on the shared controller before the request is sent, because the
            // request does not take the page as an argument.
            mAPIRequestController.PAGE_NUMBER = page
            // Recurring invoices are requested without sort parameters.
            if (entityType != "recurring_invoices") {
                params =
                    hashMapOf(
                        "sort_column" to sortDetails?.sortColumn,
                        "sort_order" to sortDetails?.sortOrder,
                    )
            }
            // Request codes are 315 for customers, 316 for items, 693 for invoices and 314 for all
            // others. The callbacks in this class do not branch on them.
            mAPIRequestController.sendListGETRequest(
                requestCode =
                    when (entityType) {
                        "customers" -> 315
                        "items" -> 316
                        "invoices" -> 693
                        else -> 314
                    },
                optionID = "&formatneeded=true",
                params = params,
            )
        } catch (e: UnsupportedEncodingException) {
            // Only this exception is caught; it is printed and is not reported to the view.
            e.printStackTrace()
        }
    }

    /**
     * Reads the stored paging state for the current entity's key; the adapter and the fragment's
     * restore path use it.
     */
    override fun hasMorePage(): Boolean = mDataBaseAccessor.hasMorePage(getTaxExceptionKey())

    fun getTaxExceptionKey(): String =
        when (entityType) {
            "invoices" -> "invoice_tax_exception"
            "customers" -> "customers_tax_exception"
            "items" -> "item_tax_exception"
            else -> "recurring_invoice_tax_exception"
        }

    override fun notifySuccessResponse(requestCode: Int?, responseObject: Any?) {
        // The response body is not read here. The list comes from the local query, filtered by the
        // app's current org id, or by an empty string when none is set.
        mAsyncQueryHandler.startAsyncQuery(
            uri,
            null,
            selection,
            arrayOf(BaseAppDelegate.instance?.orgID ?: ""),
            sortOrder,
        )
    }

    override fun notifyErrorResponse(
        requestCode: Int?,
        responseObject: Any?,
        requestTag: String,
    ) {
        // The error payload is expected to be a ResponseHolder; any other value makes this cast
        // throw.
        responseObject as ResponseHolder
        mView?.hideLoading()
        mView?.handleNetworkError(responseObject.errorCode, responseObject.message)
    }

    override fun onQueryComplete(queryid: Int, cookie: Any?, cursor: Cursor?) {
        // A null or empty cursor leads to the empty state, and an empty cursor is closed first. A
        // non-empty cursor is passed on to the view's adapter. hideLoading runs in both cases.
        if (cursor != null && cursor.count > 0) {
            mView?.showCursor(cursor)
        } else {
            cursor?.close()
            mView?.showEmptyState()
        }
        mView?.hideLoading()
    }

    /** The tables the exception lists are stored in (ListResponseStore, requests 314 to 316) and their columns. */
    companion object {
        private val URI_CUSTOMERS = ManufacturingContract.CustomersTaxException.contentUri
        private val URI_ITEMS = ManufacturingContract.ItemsTaxException.contentUri
        private val URI_RECURRINGINVOICES = ManufacturingContract.RecurringInvoiceTaxException.contentUri
        /**
         * All three org-filter constants name the same column, "companyID".
         */
        private const val CUSTOMER_ORG_ID = "companyID"
        private const val ITEM_ORG_ID = "companyID"
        private const val RECURRING_ORG_ID = "companyID"
        private const val CUSTOMER_DISPLAYNAME = "contact_name"
        private const val ITEM_DISPLAYNAME = "item_name"
        private const val RECURRING_ID = "transaction_id"
    }
}
