package com.zoho.invoice.modules.common.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.foundation.gestures.f1_2
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.attachment.download.AttachmentPreviewHandler
import app.attachment.download.AttachmentUploadHandler
import app.databinding.FilterLayoutBinding
import app.databinding.ListFragmentBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.stripe.bbpos.bbdevice.s1_2
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.ActionClickListener
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.invoice.util.DialogHelper
import app.entity.EntityHelper

class ListFragment : BaseListFragment(), ListView, ListCursorAdapter.OnItemSelectedListener, AttachmentUploadHandler.UploadListener, ListCursorAdapter.OnItemActionListener, ListCursorAdapter.OnItemLongClickListener, AttachmentPreviewHandler.DownloadCallback, ListCursorAdapter.OnSelectionChangeListener {

    lateinit var mListPresenter: ListPresenter
    var currentEntity: String? = null
    var binding: ListFragmentBinding? = null
    var snackbar: Snackbar? = null


    fun updateFabMenu(isVisible: Boolean) {
        if (isVisible) {
            // No sub-menu is built while the overlay is showing or items are selected.
            if (!isOverlayVisible() && !mListPresenter.isSelectedIDsNotEmpty()) {
                binding?.fab?.m(null, true)
                val module = mListPresenter.entity
                val isSameModule = currentEntity == module

                // The menu is rebuilt only when the container is empty or the entity changed since
                // the last build. Otherwise the existing sub-FABs are kept as they are.
                if ((binding?.subFabContainer?.childCount ?: 0) == 0 || !isSameModule) {
                    if (!isSameModule) {
                        // A menu open for the previous entity is collapsed before its items are
                        // replaced.
                        if (isOverlayVisible()) animateFabMenu(false)
                    }
                    binding?.subFabContainer?.removeAllViews()
                    val subItems = EntityHelper.getCreateMenuItems(getMActivity(), module)
                    subItems?.forEachIndexed { index, triple ->
                        val view = LayoutInflater.from(context).inflate(R.layout.sub_fab_view, null, false)

                        // Throws if sub_fab_view lacks this view, the same check generated view
                        // bindings make.
                        val moduleName = ViewBindings.findChildViewById<RobotoRegularTextView>(view, R.id.module_name)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.module_name))
                        val subFab = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.sub_fab)
                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.sub_fab))
                        val inflatedView = view as LinearLayout

                        moduleName.text = triple.second
                        subFab.setImageResource(triple.third)
                        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // The margins are raw pixels, not dp. The same params object is assigned
                        // to both the FAB and its label.
                        layoutParams.setMargins(0, 30, 0, 0)

                        subFab.layoutParams = layoutParams
                        moduleName.layoutParams = layoutParams
                        subFab.backgroundTintList =
                        ContextCompat.getColorStateList(getMActivity(), when (index) {
                            0 -> R.color.fab_bg_red_color
                            1 -> R.color.fab_bg_green_color
                            2 -> R.color.fab_bg_blue_color
                            3 -> R.color.fab_bg_yellow_color
                            4 -> R.color.fab_bg_teal_color
                            5 -> R.color.fab_bg_purple_color
                            else -> R.color.fab_bg_red_color
                        })
                        // The view id is the item's position in subItems (0, 1, 2…). This is what
                        // lets findViewById(index) below find the item already in that slot.
                        inflatedView.id = index
                        inflatedView.findViewById<RobotoRegularTextView>(R.id.module_name)?.setOnClickListener(FilterClickListener(this, triple))
                        inflatedView.findViewById<FloatingActionButton>(R.id.sub_fab)?.setOnClickListener(ActionClickListener(this, triple, 2))
                        try {
                            // Any earlier child with this id is removed before inserting at the
                            // same slot, so a rebuild never holds two items for one position. If
                            // the insert throws, the error is reported as a non-fatal only when
                            // Apptics is enabled, that item is skipped, and the loop goes on.
                            binding?.subFabContainer?.removeView(binding?.subFabContainer?.findViewById(index))
                            binding?.subFabContainer?.addView(inflatedView, index)
                        } catch (e: Exception) {
                            val appDelegate = BaseAppDelegate.instance
                            if (appDelegate != null && appDelegate.isAppticsEnabled) {
                                AppticsNonFatals.a(e, null)
                            }
                        }
                    }
                    // Recorded after the build, so the next call with the same entity and a
                    // non-empty container skips the rebuild.
                    currentEntity = module
                    // A null or empty create-menu list leaves no children, and the container is
                    // then hidden.
                    if ((binding?.subFabContainer?.childCount ?: 0) > 0) {
                        animateFabMenu(false)
                        binding?.subFabContainer?.visibility = View.VISIBLE
                    } else {
                        binding?.subFabContainer?.visibility = View.GONE
                    }
                }
            }
            // Runs whenever the FAB should be visible, even when the menu rebuild above was
            // skipped.
            updateGenAiBanner()
        } else {
            // Hiding hides both the main and the additional FAB.
            binding?.fab?.i(null, true)
            binding?.additionalFab?.i(null, true)
        }
    }


    fun showFilterSheet() {
        var filterList = ArrayList<String>()
            // Filter slots 1..4. Missing options or labels are skipped, so the list may hold fewer
            // than four entries.
            for (index in 1..4) {
                val filter = EntityHelper.getFilterOptionOrDefault(getMActivity(), index, mListPresenter.entity)
                filter?.second?.let { filterList.add(it) }
            }

        val selectedSort = getSortSelection()
        val args = Bundle().apply {
            putString("selectedFilterKey", selectedSort?.first)
            putString("selectedFilterValue", selectedSort?.second)
            putString("entity", mListPresenter.entity)
            putString("sub_module", mListPresenter.subEntity)
            putStringArrayList("currentlyShownFilterList", filterList)
        }

        FilterBottomSheet().apply {
            arguments = args
        }.show(childFragmentManager, "bottomSheetTag")
    }

    override fun clearSelection() {
        DialogHelper.showMessageDialog(getMActivity(), "", resources.getString(R.string.inbox_empty_message), R.string.zohoinvoice_android_common_ok, null)
    }

    fun showLimitWarning(text: String) {
        val activity = getMActivity()
        // Must only be called while the binding is set. These casts throw if the binding or
        // bottomLayout is null.
        val rootView = binding?.root as View
        val anchorView = binding?.bottomLayout?.root as View
        // With an indefinite length the warning stays until the close icon or other code dismisses
        // it.
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE)

        val layout = snackbar.view as ViewGroup
        val customSnackView = activity.layoutInflater.inflate(R.layout.action_limit_warning_layout, null, false)
        val closeWarning = ViewBindings.findChildViewById<AppCompatImageView>(customSnackView, R.id.close_warning)
            ?: throw NullPointerException("Missing required view with ID: " + customSnackView.resources.getResourceName(R.id.close_warning))
        val limitExceedWarningText = ViewBindings.findChildViewById<RobotoRegularTextView>(customSnackView, R.id.limit_exceed_warning_text)
            ?: throw NullPointerException("Missing required view with ID: " + customSnackView.resources.getResourceName(R.id.limit_exceed_warning_text))
        val warningLayout = customSnackView as RelativeLayout
        limitExceedWarningText.text = text
        closeWarning.setOnClickListener(com.google.android.material.search.b(snackbar, 5))
        layout.addView(warningLayout)
        layout.setBackgroundResource(R.drawable.ic_zb_black_filled_rectangle)
        // Anchoring keeps the snackbar above the bottom layout instead of covering it.
        snackbar.setAnchorView(anchorView)
        snackbar.show()
        // Only the latest snackbar is kept. An earlier one is not dismissed here.
        this.snackbar = snackbar
    }



    fun updateNotificationBanner(isVisible: Boolean) {
        var shouldShow = false
        // Shown only on the notifications list when notifications are off on API 33+, where
        // posting them needs a runtime permission.
        if (isVisible && mListPresenter.entity == "notifications"
            && !NotificationManagerCompat.from(getMActivity()).areNotificationsEnabled()
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            shouldShow = true
            binding?.notificationBanner?.root?.visibility = View.VISIBLE
            binding?.notificationBanner?.bannerContent?.root?.background = ContextCompat.getDrawable(getMActivity(), R.drawable.notification_list_alert_banner_bg_line)
            binding?.notificationBanner?.bannerContent?.actionView?.visibility = View.GONE
        }
        // Every other case hides it, so the banner never lingers after a state change.
        if (!shouldShow) {
            binding?.notificationBanner?.root?.visibility = View.GONE
        }

        // The banner is always hidden for these apps
        val shouldShowBanner = listOf("com.zoho.erp.manufacturing", "com.zoho.erp")
        val isBannerOn = shouldShowBanner.contains("com.zoho.erp.manufacturing")
        if(isBannerOn){
            binding?.notificationBanner?.root?.visibility=View.GONE
        }
    }



    override fun setSelectionMode(isChecked: Boolean) {
        activity?.let { DialogHelper.showProgressDialog(
                it, isChecked,
                R.string.zohoinvoice_android_common_loding_message,
                false
        ) }
    }
    fun refreshList() {
        mListPresenter.startAsyncQuery()
    }


    override fun translateStatus(status: String): String {
        // Any other status, including an empty one, is shown as approved.
        return if (status == "pending_approval")
            getString(R.string.zb_entity_status_pending_approval)
        else
            getString(R.string.zb_entity_status_approved)
    }

    fun updateFilterViews(selectedPosition: Int) {
        val filterLayout: FilterLayoutBinding? = binding?.filterLayout
        // Each of the four tabs is styled. The selected one is bold in the theme colour with its
        // indicator shown, and the rest are regular with no indicator.
        for (index in 1..4) {
            val filterData = EntityHelper.getFilterOption(getMActivity(), index, mListPresenter.entity, f1_2(this, 14))
            val filterKey = filterData?.second
            if (filterLayout != null) pairForIndex(filterLayout, index).first?.typeface = if (index == selectedPosition) FinanceUtil.getBoldTypeface(getMActivity()) else FinanceUtil.getRegularTypeface(getMActivity())
            if (filterLayout != null) pairForIndex(filterLayout, index).first?.setTextColor(if (selectedPosition == index) ContextCompat.getColor(getMActivity(), R.color.primary_theme_color) else ContextCompat.getColor(getMActivity(), R.color.zb_primary_text))
            if (filterLayout != null) pairForIndex(filterLayout, index).second?.visibility = if (selectedPosition == index) View.VISIBLE else View.GONE
            // Remembers which tab holds the "All" filter. If none matches, the previous value
            // stays.
            if (filterKey == "Status.All" || filterKey == "PaymentType.All") {
                mListPresenter.allFilterPosition = index
            }
        }

        updateNoOfItemsView()

        // Tab 4 is the sort tab. Its label shows the current sort key.
        if (selectedPosition == 4 && "com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            this.binding?.filterLayout?.sortLabel?.text = getSortSelection()?.first
                       }

        if ("com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            this.binding?.filterLayout?.filterContainer?.let {
                // Posted so it runs after the container has been laid out.
                it.post(s1_2(this, it, selectedPosition, 1))
            }
        }

        if (selectedPosition == 5 && "com.zoho.erp.manufacturing" == "com.zoho.invoice") {
            val allFilterLayout: FilterLayoutBinding? = binding?.filterLayout
            if (allFilterLayout != null) {
                val allFilterPair = pairForIndex(allFilterLayout, mListPresenter.allFilterPosition)
                allFilterPair.second?.visibility = View.VISIBLE
                allFilterPair.first?.setTextColor(ContextCompat.getColor(getMActivity(), R.color.primary_theme_color))
            }
        }
    }



    override fun uploadAttachment(attachmentDetails: AttachmentDetails) {
        val docList =
            arrayListOf(attachmentDetails)
        // Receipt inbox uploads go through their own path. Either way the single attachment is
        // wrapped in a list.
        if (mListPresenter.entity == "receipt_inbox") {
            mListPresenter.uploadReceiptInboxDocument(docList)
        } else {
            mListPresenter.uploadDocumentToCloud(docList)
        }
    }

    /**
     * The loading spinner and the notification banner never show together. The banner is
     * re-evaluated once loading ends.
     */
    override fun setFilterVisible(isVisible: Boolean) {
        if(isVisible) {
            binding?.loadingSpinner?.root?.visibility = View.VISIBLE
            updateNotificationBanner(false)
        } else{
            binding?.loadingSpinner?.root?.visibility = View.GONE
            updateNotificationBanner(true)
        }
    }
}
