package com.zoho.invoice.modules.common.list

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.AppUtil
import app.databinding.ListFragmentBinding
import app.entity.EntityHelper
import tooltip.TooltipContentData
import tooltip.TooltipItem

class ListFragment: ListFragmentBase(),
    ListViewCallback,
    ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener,
    ListCursorAdapter.OnItemActionListener,
    ListCursorAdapter.OnItemLongClickListener,
    AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {

    var binding: ListFragmentBinding? = null
    lateinit var mListPresenter: ListPresenter
    var snackbar: Snackbar? = null
    var actionHandler: AttachmentPreviewHandler? = null
    var firstVisiblePosition: Int? = null

    /**
     * Switches the list between its rows and the empty state, refreshes the e-way bill filter
     * labels when that entity is shown, and may queue the first-run tooltip.
     */
    fun updateViewState(showEmptyState: Boolean, isNetworkError: Boolean) {
        // The filter bar is only ever made visible here, for "eway_bills"; this method never hides
        // it.
        if (mListPresenter.entity == "eway_bills") {
            val transactionTypeKeys = resources.getStringArray(R.array.date_ranges_keys)
            val detail = mListPresenter.eWayBillsFilterValues
            val value = detail?.transactionPeriodValue ?: ""
            // indexOf gives -1 when the stored key is empty or not in the key array, so any
            // non-positive index falls back to the first label. This relies on each label array
            // lining up with its key array.
            val indexOfFilterSelected = transactionTypeKeys.indexOf(value)
            binding?.ewayBillsFilterLayout?.transactionPeriodText?.text =
                mActivity.resources.getStringArray(R.array.date_ranges)[if (indexOfFilterSelected > 0) indexOfFilterSelected else 0]
            val txTypeKeyArray = resources.getStringArray(R.array.transaction_type_key)
            val dt = mListPresenter.eWayBillsFilterValues
            val str = dt?.transactionTypeValue ?: ""
            val idxTxTypeKeySel = txTypeKeyArray.indexOf(str)
            binding?.ewayBillsFilterLayout?.transactionTypeText?.text =
                mActivity.resources.getStringArray(R.array.transaction_type)[if (idxTxTypeKeySel > 0) idxTxTypeKeySel else 0]
            val listEWayBillStatus = mListPresenter.ewayBillStatusList
            listEWayBillStatus?.let {
                val filtered = listEWayBillStatus.filter {
                    val filterType = it.filter_type
                    val tst = mListPresenter.eWayBillsFilterValues?.transactionStatusValue ?: ""
                    filterType == tst
                }
                val count = filtered.getOrNull(0)?.count
            }
            val txStatusKeyArray = resources.getStringArray(R.array.e_way_bills_status_key)
            val tstd = mListPresenter.eWayBillsFilterValues
            val v = tstd?.transactionStatusValue ?: ""
            val idxTransByStatusSel = txStatusKeyArray.indexOf(v)
            binding?.ewayBillsFilterLayout?.transactionStatusText?.text =
                resources.getStringArray(R.array.e_way_bills_status)[if (idxTransByStatusSel > 0) idxTransByStatusSel else 0]
            binding?.ewayBillsFilterLayout?.rootLayout?.visibility = View.VISIBLE
        }
        // Exactly one of the recycler view and the empty layout is visible after this block.
        if (showEmptyState) {
            binding?.listRecyclerView?.visibility = View.GONE
            binding?.emptyStateLayout?.rootLayout?.visibility = View.VISIBLE
            // A network error hides both headers and shows the error image instead of the entity's
            // create button.
            if (isNetworkError) {
                binding?.listHeaderLayout?.container?.visibility = View.GONE
                binding?.emptyStateLayout?.receiptInboxHeader?.headerLayout?.visibility = View.GONE
                binding?.emptyStateLayout?.emptyStateMessage?.text = getString(R.string.common_networkError_serverconnect)
                binding?.emptyStateLayout?.emptyStateImage?.setImageResource(R.drawable.ic_network_error)
            } else {
                binding?.listHeaderLayout?.container?.visibility = View.GONE
                bindReceiptInboxHeader(binding?.emptyStateLayout?.receiptInboxHeader, true)
                binding?.emptyStateLayout?.emptyStateMessage?.text =
                    mListPresenter.listEmptyStateMessage ?: getString(R.string.list_empty_message)
                updateEmptyView(true)
                val entity = mListPresenter.entity
                binding?.emptyStateLayout?.emptyStateImage?.setImageResource(EntityHelper.instance.getEmptyStateIcon(entity))
                // Entities not listed here get the generic "add now" label.
                binding?.emptyStateLayout?.emptyActionButton?.text = when (entity) {
                    "items" -> mActivity.getString(R.string.new_item)
                    "invoices" -> mActivity.getString(R.string.zb_invoice_newInv)
                    "estimates" -> mActivity.getString(
                        R.string.zb_new_entity,
                        AppUtil.getEstimateLabel(mActivity)
                    )

                    "credit_notes" -> mActivity.getString(R.string.zb_android_common_add_creditnote)
                    "customers" -> mActivity.getString(R.string.zohoinvoice_android_customer_new)
                    "vendors" -> mActivity.getString(R.string.zohoinvoice_android_new_vendor)

                    "payments_received" -> mActivity.getString(R.string.zohoinvoice_android_invoice_payments_add)
                    "recurring_invoices" -> mActivity.getString(R.string.zb_invoice_newInv)
                    "manual_journals" -> mActivity.getString(R.string.zohoinvoice_android_manualjournals_addtitle)
                    "expenses" -> mActivity.getString(R.string.zohoinvoice_android_customer_menu_recordexpense)
                    "inbox" -> mActivity.getString(R.string.zb_inv_uploadodocument)

                    "delivery_challan" -> mActivity.getString(R.string.zohoinvoice_android_dc_new)
                    "time_entries" -> mActivity.getString(R.string.zohoinvoice_android_logTime_title_addLog)
                    "tax" -> mActivity.getString(R.string.new_tax)
                    "projects" -> mActivity.getString(R.string.zohoinvoice_android_project_add_title)
                    "eway_bills" -> mActivity.getString(R.string.new_e_way_bills)

                    "retainer_invoices" -> mActivity.getString(R.string.zohoinvoice_android_retainer_invoice_new)
                    "custom_modules_records" -> mActivity.getString(R.string.zohoinvoice_android_common_add_now)
                    "payment_links" -> mActivity.getString(R.string.zohoinvoice_new_payment_link)
                    "vendor_credits" -> mActivity.getString(R.string.add_vendorcredits)
                    "sales_receipt" -> mActivity.getString(R.string.zb_new_sales_receipt)
                    "tax_exemption" -> mActivity.getString(R.string.new_tax_exemption)
                    "tax_authority" -> mActivity.getString(R.string.zb_new_tax_authority)
                    "item_groups" -> mActivity.getString(R.string.new_item)
                    else -> {
                        mActivity.getString(R.string.zohoinvoice_android_common_add_now)
                    }
                }
            }
            // The top margin equals the header's height, so it is zero when binding is null or the
            // header has not been laid out yet. Example: a 48 px header gives a margin of -48.
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Pull the empty view up by the header's height
            lp.setMargins(0, -(binding?.headerLayout?.height ?: 0), 0, 0)
            binding?.emptyStateLayout?.rootLayout?.layoutParams = lp
        } else {
            binding?.listRecyclerView?.visibility = View.VISIBLE
            binding?.emptyStateLayout?.rootLayout?.visibility = View.GONE
            binding?.emptyStateLayout?.receiptInboxHeader?.headerLayout?.visibility = View.GONE
            // Scroll restoring is skipped on refresh, so a refreshed list keeps the position the
            // layout manager gives it.
            if (!mListPresenter.mIsRefresh) {
                firstVisiblePosition?.let { position ->
                    var currentPosition = position
                    // With a selection and manual pagination, the target moves down one row.
                    // Example: a saved position of 10 scrolls to 11.
                    if (mListPresenter.isSelectedIDsNotEmpty() && mListPresenter.isPaginationExecutedManually) {
                        currentPosition = position + 1
                    }
                    (binding?.listRecyclerView?.layoutManager)?.scrollToPosition(currentPosition)
                    // Manual pagination also posts a second scroll to the same target, which runs
                    // after the work already queued on the view.
                    if (mListPresenter.isPaginationExecutedManually) {
                        binding?.listRecyclerView?.post(ScrollToPositionRunnable(this, currentPosition))
                    }
                    // The unshifted position is stored, so repeated calls do not add one row each
                    // time.
                    firstVisiblePosition = position
                }
            }
            binding?.listRecyclerView?.post(androidx.work.impl.background.systemalarm.a_2(this@ListFragment, 2))
            updateEmptyView(false)
            updateNoOfItemsView()
        }
        // Skipped when the fragment has no context.
        context?.apply {
            val userSharedPreferences = getSharedPreferences(
                "UserPrefs",
                Context.MODE_PRIVATE
            )
            val isListGuideTooltipShown = userSharedPreferences.getBoolean(
                "is_list_guide_tooltip_shown",
                false
            )

            // The count banner tooltip is only considered while the list guide flag in "UserPrefs"
            // is false.
            if (!isListGuideTooltipShown) {
                val tooltipList = ArrayList<TooltipItem>()
                // When counting is inactive or its tooltip was already shown, showTooltip still
                // runs, with an empty list.
                if (isInventoryCountingActive()) {
                    if (!mListPresenter.isCountBannerToolTipShown) {
                        tooltipList.add(TooltipItem().apply {
                            // The cast throws if binding or the count banner is null, so this step
                            // needs the view to still be bound.
                            anchorView = binding?.countBanner?.rootLayout as View
                            contentData = TooltipContentData(
                                "",
                                getString(R.string.zb_pending_items_to_be_counted_tooltip_msg)
                            )
                            tooltipKey = "is_count_banner_tooltip_shown"
                            extraText = "count_banner_tooltip_shown"
                        })
                    }
                }
                showTooltip(
                    tooltipList,
                    R.color.screen_overlay_color
                )
            }
        }
    }

}
