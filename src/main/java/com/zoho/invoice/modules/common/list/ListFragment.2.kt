package com.zoho.invoice.modules.common.list

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.transition.TransitionManager
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails
import com.zoho.invoice.model.organization.Filter
import com.zoho.invoice.util.HideOnAnimationEndAdapter
import com.zoho.invoice.util.HideOnAnimationEndListener
import com.zoho.invoice.util.HideOnAnimationEndListener2
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.ViewCollapseHelper
import app.databinding.BillingPromotionFooterBinding
import app.databinding.ListFragmentBinding
import app.entity.EntityHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import transition.ContainerArcMotion
import transition.ContainerTransform

class ListFragment() : ListFragmentBase(), ListViewCallback, ListCursorAdapter.OnItemSelectedListener,
    AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener,
    ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback,
    ListCursorAdapter.OnSelectionChangeListener {
    lateinit var mListPresenter: ListPresenter
    /**
     * The footer binding is built on first access and the same instance is reused afterwards.
     */
    val lazyDelegate: Lazy<BillingPromotionFooterBinding> = lazy { BillingPromotionFooterBinding() }
    var binding: ListFragmentBinding? = null
    var primarySnackbar: Snackbar? = null
    var snackbar: Snackbar? = null
    var hasLoadedData = false

    var actionHandler: AttachmentPreviewHandler? = null

    /**
     * Sets the header, sort icon and filter bar for the current entity, and for e-way bills fills
     * in default filter values.
     */
    fun updateListHeader(isToolbarTextVisible: Boolean) {
        if (arguments?.getBoolean("hide_list_header", false) == true) {
            binding?.headerLayout?.visibility = View.GONE
            binding?.headerDivider?.visibility = View.GONE
        } else {
            setupToolbar()
        }
        if (mListPresenter.getEntity() == "product") {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.GONE
        } else if (isApprovalEntity()) {
            updateSortIcon()
        } else if (mListPresenter.getEntity() == "my_purchase_request_approvals") {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.GONE
        } else {
            binding?.root?.findViewById<AppCompatImageView>(R.id.sort_icon)?.visibility = View.VISIBLE
            updateSortIcon()
        }

        // Entities that EntityHelper does not know get no filter bar; it is animated in or out
        // only when the toolbar text is visible.
        if (EntityHelper.isKnownEntity(mListPresenter.getEntity())) {
            if (isToolbarTextVisible) {
                ViewCollapseHelper.expandView(binding?.filterLayout?.root, duration = 250L)
            } else {
                binding?.filterLayout?.root?.visibility = View.VISIBLE
            }

            if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                mActivity.findViewById<View>(R.id.filter_layout).visibility =
                    if (mListPresenter.getEntity() != "product") View.VISIBLE else View.GONE
            } else {
                val filterCount = mListPresenter.filterList?.filter { filter -> !(filter as Filter).is_header_label }?.size ?: 0
                val isVisible = mListPresenter.getEntity() != "product" &&
                    filterCount > ListHelper.getListType(mListPresenter.getEntity())
                binding?.root?.findViewById<AppCompatImageView>(R.id.filter_down_icon)?.visibility =
                    if (isVisible) View.VISIBLE else View.GONE
                binding?.root?.findViewById<View>(R.id.view)?.visibility = if (isVisible) View.VISIBLE else View.GONE
            }

            if (BuildConfig.APPLICATION_ID != "com.zoho.invoice") {
                binding?.let {
                    // The slot at 5 - getListType gets a 7 dp start margin; with getListType = 2
                    // that is slot 3, the first visible one.
                    val filter = it.filterLayout.pairForIndex(5 - ListHelper.getListType(mListPresenter.getEntity())).first
                    filter?.layoutParams = (filter?.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        marginStart = FinanceUtil.convertDpToPx(7f)
                    }
                }
            }
            for (i in 1..4) {
                if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                    val filter = binding?.filterLayout?.pairForIndex(i)?.first
                    val filterName = EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.getEntity())?.first
                    val showListFilters = mListPresenter.getShowListFilters()
                    val filterKey = EntityHelper.getFilterOptionOrDefault(mActivity, i, mListPresenter.getEntity())?.second
                    filter?.visibility = if (showListFilters.contains(filterKey)) View.VISIBLE else View.GONE
                    // The loop runs from 1 upward, so when nothing is selected (-1) the
                    // lowest-numbered visible slot becomes the selection.
                    if (filter?.visibility == View.VISIBLE && mListPresenter.selectedFilterPosition == -1) {
                        mListPresenter.selectedFilterPosition = i
                    }
                    filter?.text = filterName
                } else {
                    val filter = binding?.filterLayout?.pairForIndex(i)?.first
                    val filterName = EntityHelper.getFilterOption(mActivity, i, mListPresenter.getEntity()) { refreshData(true) }?.first
                    // Only the last N of the four slots show, where N is ListHelper.getListType
                    // for the entity; with N = 2, slots 1 and 2 give 0 or less and hide, while
                    // slots 3 and 4 show.
                    val listLayoutPos = ListHelper.getListType(mListPresenter.getEntity()) - 4 + i
                    filter?.text = filterName
                    filter?.visibility = if (listLayoutPos > 0) View.VISIBLE else View.GONE
                }

                val filter = binding?.filterLayout?.pairForIndex(i)?.first
                // Every slot gets a click listener with its index, including hidden ones.
                filter?.setOnClickListener(FilterClickListener2(this, filter, i))
            }
            if (BuildConfig.APPLICATION_ID == "com.zoho.invoice") {
                binding?.moreFilterLayout?.root?.visibility =
                    if (hasFilterChanged(mListPresenter.selectedFilterPosition)) View.VISIBLE else View.GONE
                binding?.moreFilterLayout?.let {
                    // Position 5 is outside the four slot indices, so its name goes in the
                    // more-filter layout instead of a slot.
                    if (mListPresenter.selectedFilterPosition == 5) {
                        it.selectedFilterName.text = mListPresenter.getSelectedFilter(Pair("", "")).first
                        selectFilter(mListPresenter.selectedFilterPosition)
                        it.selectedFilterLayout.visibility = View.VISIBLE
                    }
                    it.selectedFilterLayout.setOnClickListener(ButtonClickListener(0, it, this))
                }
            }
            updateFilterSelection(mListPresenter.selectedFilterPosition)
        } else {
            if (isToolbarTextVisible) {
                ViewCollapseHelper.collapseView(binding?.filterLayout?.root, duration = 250L)
            } else {
                binding?.filterLayout?.root?.visibility = View.GONE
            }
        }

        if (mListPresenter.getEntity() == "eway_bills") {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val currentDate = dateFormat.format(calendar.timeInMillis)
            val (fromDate, toDate) = Pair(currentDate, currentDate)
            // Defaults to the first key of each option and today's date
            if (mListPresenter.eWayBillsFilterValues == null) {
                mListPresenter.eWayBillsFilterValues = EWayBillFilterDetails(
                    mActivity.resources.getStringArray(R.array.date_ranges_keys)[0],
                    mActivity.resources.getStringArray(R.array.transaction_type_key)[0],
                    mActivity.resources.getStringArray(R.array.e_way_bills_status_key)[0],
                    fromDate,
                    toDate
                )
            }
            mListPresenter.updateFilterCriteria(0)
        }
    }

    /**
     * Hides each sub button and its label, fades the overlay, and morphs the close button back
     * into the main button.
     */
    fun animateFabMenu(isMenuExpanding: Boolean) {
        val context: Context? = mActivity
        val mainFab = binding?.fabLayout
        val animSets: MutableList<Animator> = arrayListOf()

        var delay: Long = 0
        mainFab?.findViewById<LinearLayout>(R.id.sub_fab_layout)?.children?.forEach {
            val subFab: View? = it.findViewById(R.id.sub_fab)
            val subFabAnimator = AnimatorInflater.loadAnimator(context, R.animator.zb_hide_fab_anim)
            subFabAnimator.setTarget(subFab)
            subFabAnimator.startDelay = delay
            subFabAnimator.addListener(HideOnAnimationEndListener(subFab))

            val text: View? = it.findViewById(R.id.module_name)
            val subFabTextAnimator = AnimatorInflater.loadAnimator(context, R.animator.zb_hide_fab_text_anim)
            subFabTextAnimator.setTarget(text)
            subFabTextAnimator.startDelay = delay
            subFabTextAnimator.addListener(HideOnAnimationEndListener2(text))

            animSets.add(subFabAnimator)
            animSets.add(subFabTextAnimator)

            // The delay grows by 5 ms per sub button only while expanding; on collapse every sub
            // button starts at once.
            if (isMenuExpanding)
                delay += 5
        }

        val frameTouchListener: View? = mainFab?.findViewById(R.id.fab_overlay)
        // The overlay fades from opaque to clear over 250 ms, and the adapter hides it when the
        // fade ends.
        val revealChangeAnimator = ObjectAnimator.ofFloat(frameTouchListener, View.ALPHA, 1f, 0f)
        revealChangeAnimator.duration = 250L
        revealChangeAnimator.addListener(HideOnAnimationEndAdapter(frameTouchListener))
        animSets.add(revealChangeAnimator)

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animSets)
        animatorSet.start()

        val closeFab: View? = mainFab?.findViewById(R.id.close_fab)
        val subFab: View? = mainFab?.findViewById(R.id.fab)
        // The container transform needs the main button and its layout; without them the buttons
        // keep their visibility.
        if (subFab != null && mainFab != null) {
            val transition = ContainerTransform().apply {
                startView = closeFab
                endView = subFab
                addTarget(subFab)
                setPathMotion(ContainerArcMotion())
                setDuration(150L)
                scrimColor = 0
            }

            // The delayed transition has to begin before the visibility changes below, so it
            // records the close button as its start state and animates into the main button.
            TransitionManager.beginDelayedTransition(mainFab, transition)
            closeFab?.visibility = View.GONE
            subFab.visibility = View.VISIBLE
        }
        updateGenAiBanner()
    }

    fun dismissSnackbars() {
        // Each snackbar is dismissed only when it is showing or queued.
        primarySnackbar?.let { if (it.isShownOrQueued) primarySnackbar?.dismiss() }
        snackbar?.let { if (it.isShownOrQueued) snackbar?.dismiss() }
    }

    fun getBillingPromotionFooter(): BillingPromotionFooterBinding = lazyDelegate.value

    fun refreshData(isAdapterEmpty: Boolean) {
        if (InvoiceUtil.isNetworkConnected(mActivity.applicationContext)) {
            // The progress bar shows only before the first load and only when the adapter already
            // has rows.
            if (!hasLoadedData && !isAdapterEmpty) {
                showProgressBar(true)
            }
            if (mListPresenter.isSelectedIDsNotEmpty()) binding?.listView?.setPaddingRelative(0, 0, 0, FinanceUtil.convertDpToPx(75f))
            mListPresenter.getDataFromCloud(true)
        } else {
            // When offline, no fetch is made and the view state is updated directly.
            updateViewState(true, true)
        }
    }

    override fun showEmptyState() {
        val bundle = bundleOf("entity" to "mark_announcement_as_read")
        parentFragmentManager.setFragmentResult("tabFragmentsResultListener", bundle)
    }

    override fun onSelectionCleared() {
        bindReceiptInboxHeader(binding?.receiptInboxLayout, false)
    }

}
