package com.zoho.invoice.modules.common.list

import android.os.Bundle
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.snackbar.Snackbar
import com.zoho.invoice.modules.transactions.common.create.taxAutomation.exception.handler.InvalidEntitiesHandler
import app.constants.Constants
import app.databinding.ListFragmentBinding
import app.transactions.TransactionAction

class ListFragment : ListFragmentBase(),
    ListViewCallback,
    ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener,
    ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {

    internal lateinit var mListPresenter: ListPresenter
    private lateinit var lazyDelegate: Lazy<Any>
    private var binding: ListFragmentBinding? = null
    private var adapter: ListCursorAdapter? = null
    private var attachmentPicker: AttachmentUploadHandler? = null
    private var actionHandler: AttachmentPreviewHandler? = null
    private var snackbar: Snackbar? = null
    private var exceptionHandler: InvalidEntitiesHandler? = null

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Permission requests issued by the attachment picker
        when (requestCode) {
            // binding may already be null, in which case the picker gets a null layout.
            42, 43
            -> attachmentPicker?.onPermissionResult(requestCode, binding?.parentLayout)
        }
        // Runs for every request code, including the two forwarded above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Until the adapter exists, resuming neither refetches invalid transactions nor refreshes
        // the list.
        if (adapter != null) {
            exceptionHandler?.let { handler ->
                handler.viewModel.value.handleAction(TransactionAction.FetchInvalidTransactions(handler.entityType.queryParams))
            }
            refreshListData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mListPresenter is lateinit and reading it unset throws, so nothing is saved before it is
        // assigned, including the picker state.
        if (::mListPresenter.isInitialized) {
            outState.putSerializable(Constants.searchQueryKey, mListPresenter.mSearchParam)
            // Each sort field is stored as null when sortDetails is null.
            outState.putSerializable("sort_column", mListPresenter.sortDetails?.sortColumn)
            outState.putSerializable("sort_column_name", mListPresenter.sortDetails?.sortColumnName)
            outState.putSerializable("sort_order", mListPresenter.sortDetails?.sortOrder)
            outState.putSerializable("eWayBillFilterDetails", mListPresenter.eWayBillsFilterValues)
            // A null count is stored as an empty string.
            outState.putString("no_of_items_need_to_count", mListPresenter.noOfItemsNeedToCount ?: "")
            outState.putStringArrayList("selected_id", mListPresenter.selectedIDs)
            outState.putString("entity", mListPresenter.entity)
            attachmentPicker?.onSaveInstanceState(outState)
        }
    }

}
