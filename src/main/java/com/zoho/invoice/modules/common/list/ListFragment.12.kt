package com.zoho.invoice.modules.common.list

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import databinding.FragmentListBinding
import app.entity.EntityHelper
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.ViewCollapseHelper
import tooltip.TooltipController
import tooltip.TooltipItem

class ListFragment : ListFragmentBase(), ListViewCallback, ListCursorAdapter.OnItemSelectedListener, AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter

    val lazyDelegate: Lazy<*>

    var adapter: ListCursorAdapter? = null
    var binding: FragmentListBinding? = null
    var snackbar: Snackbar? = null

    var actionHandler: AttachmentPreviewHandler? = null

    /**
     * true shows the toolbar, header and footer and hides the empty state; false does the reverse.
     * The loading layout is hidden only on the true path and never re-shown here.
     */
    fun updateLoadingState(showContent: Boolean) {
        val animDuration = 250L

        binding?.toolbarLayout?.toolbar?.visibility = if (showContent) View.VISIBLE else View.GONE

        binding?.headerLayout?.root?.visibility = if (showContent) View.VISIBLE else View.GONE

        binding?.emptyStateLayout?.root?.visibility = if (showContent) View.GONE else View.VISIBLE

        val bgColor = ContextCompat.getColor(mActivity, if (showContent) R.color.zb_list_header_bg else R.color.white)

        binding?.listContainer?.setBackgroundColor(bgColor)

        binding?.let { currentBinding ->
            val rv = currentBinding.recyclerView
            if (showContent) {
                setupToolbar()
                // Only the first call with more than one item sets up the decoration, so repeated
                // calls do not add it again.
                if (rv.itemDecorationCount == 0) {
                    if ((adapter?.itemCount ?: 0) > 1) {
                        setupItemDecoration(mListPresenter.entity)
                    }
                }
                binding?.swipeRefreshLayout?.isEnabled = true
            } else {
                currentBinding.emptyStateLayout.emptyMessage.text = EntityHelper.getEntityTitle(mListPresenter.entity, AppUtil.getAppVersion(mActivity), mActivity, mListPresenter.entityName)
                binding?.swipeRefreshLayout?.isEnabled = false
                binding?.emptyStateLayout?.emptyAction?.visibility = View.VISIBLE
            }

            // Rebinds the visible rows and the five rows after them
            val lm = rv.layoutManager as? LinearLayoutManager
            val first = lm?.findFirstVisibleItemPosition() ?: 0
            val last = lm?.findLastVisibleItemPosition() ?: 0
            // Example: visible rows 3..8 rebind 3..13. Without a LinearLayoutManager this rebinds
            // positions 0..5.
            for (i in first..(last + 5)) {
                adapter?.notifyItemChanged(i)
            }
        }

        // These two literals never match, so the header layout is always the one expanded or
        // collapsed.
        val targetView = if ("com.zoho.erp.manufacturing" == "com.zoho.invoice") {
            binding?.invoiceHeaderLayout?.root
        } else {
            binding?.headerLayout?.root
        }

        if (showContent) {
            ViewCollapseHelper.expandView(targetView, duration = animDuration)
            binding?.listFooter?.visibility = View.VISIBLE
            binding?.loadingLayout?.root?.visibility = View.GONE
            binding?.contentLayout?.setPaddingRelative(0, 0, 0, 0)
        } else {
            ViewCollapseHelper.collapseView(targetView, duration = animDuration)
            binding?.listFooter?.visibility = View.GONE
        }

        // Runs in both states.
        showBottomBar()
    }

    fun updateSortIcon() {
        // A null sortDetails or any order other than "ascending" shows the descending icon.
        val isSortedAscending = mListPresenter.sortDetails?.sortOrder == "ascending"
        val iconRes = if (isSortedAscending) R.drawable.ic_zb_sort_asc else R.drawable.ic_zb_sort_desc

        // Approval entities keep the sort icon in toolbar menu item 0; others use the sort_icon
        // view.
        if (isApprovalEntity()) {
            binding?.toolbarLayout?.toolbar?.menu?.getItem(0)?.setIcon(iconRes)
        } else {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.setImageDrawable(ContextCompat.getDrawable(mActivity, iconRes))
        }
    }

    fun showTooltip(toolTipList: ArrayList<TooltipItem>, bgColorRes: Int) {
        // The controller is created once and reused, so listFragment is bound only at creation.
        if (mListPresenter.tooltipHandler == null) {
            mListPresenter.tooltipHandler = TooltipController(mActivity)
            mListPresenter.tooltipHandler?.listFragment = this
        }
        mListPresenter.tooltipHandler?.apply {
            tooltipList = toolTipList
            tooltipCount = toolTipList.size
            colorRes = bgColorRes
            showCurrentTooltip()
        }
    }

    fun updateNoOfItemsView() {
        val isRequired = isInventoryCountingActive()

        binding?.countHeader?.apply {
            root.visibility = if (isRequired) View.VISIBLE else View.GONE

            // The text and click listener are set only while counting is active; a hidden header
            // keeps its last listener.
            if (isRequired) {
                countText.text = mListPresenter.noOfItemsNeedToCount.toString()
                root.setOnClickListener { mListPresenter.onViewNoOfItemsCountClicked() }
            }
        }
    }
}
