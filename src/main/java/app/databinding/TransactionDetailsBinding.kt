/*
 * Binds a transaction details screen around a Details source. The constructor maps the view tree
 * into 19 slots, passes the included banner, header and toolbar bindings to the base class, and
 * clears the mapped tags. setVariable stores the source and sets bit 8 of mDirtyFlags, and
 * invalidateAll sets bit 16. executeBindings turns those bits into the banner's visibility, the
 * banner and header details, the toolbar title and the footer's visibility. The three included
 * bindings receive the lifecycle owner, are invalidated with this one, count in hasPendingBindings
 * and are flushed at the end of every executeBindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.transaction.Details
import comment.AddCommentLayoutBinding

/**
 * Slot 11 holds the included banner binding, 3 the header LinearLayout, 2 the AppBarLayout, 10 the
 * header binding, 9 the toolbar binding and 0 the root RelativeLayout.
 */
class TransactionDetailsBinding private constructor(rootView: View, bindingComponent: DataBindingComponent?, result: Array<Any?>) :
    TransactionDetailsBaseBinding(
        bindingComponent, rootView, result.get(11) as DismissListener?,
        result.get(3) as LinearLayout? ,
        result.get(2) as AppBarLayout? ,
        result.get(10) as TransactionDetailsHeaderBinding? ,
        result.get(9) as AppBarBinding? ,
        result.get(0) as RelativeLayout? )
{
    /**
     * Bit 8 marks a new source and bit 16 a full refresh; the init block's invalidateAll replaces
     * the starting all-ones value with 16.
     */
    @JvmField var mDirtyFlags: Long = -1
    @JvmField val mFooterView: View

    /**
     * 19 matches the slot count of sIncludes; slots for views missing from the layout come back
     * null.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds))

    init {
        // Plain layouts are only bound to check that their views exist.
        val addCommentLayout = result.get(8)
        // Each optional layout is bound only when its view was found.
        if (addCommentLayout != null) {
            AddCommentLayoutBinding.bind(addCommentLayout as View)
        }
        val progressBar = result.get(5)
        if (progressBar != null) {
            ProgressBarBinding.bind(progressBar as View)
        }
        val taxAutomationErrorLayout = result.get(6)
        if (taxAutomationErrorLayout != null) {
            TaxAutomationErrorLayoutBinding.bind(taxAutomationErrorLayout as View)
        }
        val attachmentLayout = result.get(7)
        if (attachmentLayout != null) {
            TransactionAttachmentLayoutBinding.bind(attachmentLayout as View)
        }
        // The included bindings must be registered before invalidateAll runs, because it
        // invalidates all three.
        setContainedBinding(mBillReconciliationBanner)
        headerLayout.tag = null
        appBarLayout.tag = null
        setContainedBinding(transactionDetailsHeader)
        setContainedBinding(toolbar)
        (result.get(1) as CoordinatorLayout).tag = null
        mFooterView = result.get(4) as View
        mFooterView.tag = null
        rootLayout.tag = null
        setRootTag(rootView)
        // Last step, so the first pass sees every field assigned and refreshes everything.
        invalidateAll()
    }

    /**
     * Example: setVariable with a source whose isBillReconciliationViolated is true leaves the
     * flags at 8. Mask 0x18 matches, so the banner becomes 0 (visible) and gets the source, the
     * header gets it too, and the title becomes its module name. The footer, keyed to bit 16 only,
     * is untouched.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass trigger another one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val source = mSource
        val sourceDirty = dirtyFlags and 0x18L
        var billReconciliationViolated: Boolean? = null
        var moduleName: String? = null
        var footerVisibility = 0
        val bannerVisibility: Int
        if (sourceDirty != 0L) {
            if (source != null) {
                billReconciliationViolated = source.isBillReconciliationViolated
                // The module name needs a Context, which is taken from the root view.
                moduleName = source.getModuleName(root.context)
            } else {
                moduleName = null
            }
            // safeUnbox turns a null Boolean into false, so a null source or a null flag hides the
            // banner.
            val violated = ViewDataBinding.safeUnbox(billReconciliationViolated)
            if (sourceDirty != 0L) {
                dirtyFlags = dirtyFlags or if (violated) 256L else 128L
            }
            // 0 shows the banner when the rule is violated, and 8 (View.GONE) hides it otherwise.
            bannerVisibility = if (violated) 0 else 8
        } else {
            bannerVisibility = 0
        }
        val footerDirty = dirtyFlags and 0x10L
        if (footerDirty != 0L) {
            // The footer is only shown when the application id is com.zoho.zsm.
            val isZsm = "com.zoho.erp.manufacturing" == "com.zoho.zsm"
            if (footerDirty != 0L) {
                dirtyFlags = dirtyFlags or if (isZsm) 64L else 32L
            }
            // The literals differ, so isZsm is false and footerVisibility is 8.
            footerVisibility = if (isZsm) 0 else 8
        }
        // Runs on a new source or a full refresh; a null source passes null to both details
        // setters and a null title to the toolbar.
        if ((dirtyFlags and 0x18L) != 0L) {
            mBillReconciliationBanner.root.visibility = bannerVisibility
            mBillReconciliationBanner.setDetails(source)
            transactionDetailsHeader.setDetails(source)
            toolbar.setTitle(moduleName)
        }
        // Only a full refresh touches the footer, since footerVisibility keeps its default 0 when
        // bit 16 is clear.
        if ((dirtyFlags and 0x10L) != 0L) {
            mFooterView.visibility = footerVisibility
        }
        // Each child runs its own pending bindings after receiving the values above.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(transactionDetailsHeader)
        ViewDataBinding.executeBindingsOn(mBillReconciliationBanner)
    }

    /**
     * Pending when this binding or any of the three included ones has dirty bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (transactionDetailsHeader.hasPendingBindings()) {
            return true
        }
        if (mBillReconciliationBanner.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Id 13 is the only variable handled; any other id returns false.
        if (13 == variableId) {
            mSource = variable as Details?
            synchronized(this) {
                // OR keeps a pending full-refresh bit.
                mDirtyFlags = mDirtyFlags or 8
            }
            notifyPropertyChanged(13)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(p0: LifecycleOwner?) {
        super.setLifecycleOwner(p0)
        toolbar.setLifecycleOwner(p0)
        transactionDetailsHeader.setLifecycleOwner(p0)
        mBillReconciliationBanner.setLifecycleOwner(p0)
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 16, whose block also covers the source block through mask
            // 0x18.
            mDirtyFlags = 0x10L
        }
        toolbar.invalidateAll();
        transactionDetailsHeader.invalidateAll();
        mBillReconciliationBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Local fields 0, 1 and 2 with fieldId 0 set bits 1, 2 and 4 and return true; every other
     * combination returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    companion object {
        @JvmField val sIncludes: LayoutBinding.IncludedLayouts = LayoutBinding.IncludedLayouts(19)
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view in slot 2 includes the banner layout into slot 11.
            sIncludes.setIncludes(2, arrayOf("bill_reconciliation_banner_layout"), intArrayOf(11),
                intArrayOf(R.layout.bill_reconciliation_banner_layout))
            // The view in slot 3 includes the toolbar into slot 9 and the header into slot 10.
            sIncludes.setIncludes(3, arrayOf("details_toolbar", "transaction_details_header_layout"), intArrayOf(9, 10),
                intArrayOf(R.layout.details_toolbar, R.layout.transaction_details_header_layout))
            // Views located by id; only slots 5 to 8 are read in this class.
            sViewsWithIds.put(R.id.progress_bar, 5)
            sViewsWithIds.put(R.id.tax_automation_error_layout, 6)
            sViewsWithIds.put(R.id.transaction_attachment_layout, 7)
            sViewsWithIds.put(R.id.add_comment_layout, 8)
            sViewsWithIds.put(R.id.exception_revisit_details_banner, 12)
            sViewsWithIds.put(R.id.tab_layout, 13)
            sViewsWithIds.put(R.id.view_pager, 14)
            sViewsWithIds.put(R.id.fab, 15)
            sViewsWithIds.put(R.id.stripe_tap_to_pay_fab, 16)
            sViewsWithIds.put(R.id.bottom_action_layout, 17)
            sViewsWithIds.put(R.id.action_tv, 18)
        }
    }
}
