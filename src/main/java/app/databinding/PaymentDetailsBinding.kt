/*
 * Binds a payment details screen. The constructor maps the inflated view tree into an 11-slot
 * array, hands the included toolbar and header bindings to the base class, and clears the mapped
 * tags. A PaymentDetails passed to setVariable sets bit 4 of mDirtyFlags, and invalidateAll sets
 * bit 8. Each requestRebind later leads to executeBindings, which snapshots and clears the flags,
 * then updates the container visibility, the header and the toolbar title. The toolbar and header
 * bindings share this binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.payments.PaymentDetails

/**
 * Slots of the mapped array: 8 is the header binding, 7 the toolbar binding, 2 the header
 * LinearLayout and 0 the root view, with null filling the fourth base argument.
 */
class PaymentDetailsBinding private constructor(rootView: View, bindingComponent: DataBindingComponent?, result: Array<Any?>) :
        PaymentDetailsBaseBinding(
    bindingComponent, rootView,
        result.get(8) as PaymentDetailsHeaderBinding?,
        result.get(7) as AppBarBinding? ,
        result.get(2) as LinearLayout? ,
        null,
        result.get(0) as View? ) {
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 8 before any
     * binding runs. Bit 4 means new payment details and bit 8 a full refresh; every read and write
     * locks on this.
     */
    @JvmField var mDirtyFlags: Long = -1L
    @JvmField val mContainer: View

    /**
     * Public entry point: mapBindings walks the view using sIncludes and sViewsWithIds and returns
     * one slot per view, null where a view is absent.
     */
    constructor(view: View, component: DataBindingComponent?) :
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds))

    init {
        // Plain layouts are only bound to check that their views exist.
        val iciciWarningLayout = result.get(5)
        // Each optional layout is bound only when the mapping filled its slot.
        if (iciciWarningLayout != null) {
            IciciWarningLayoutBinding.bind(iciciWarningLayout as View)
        }
        val attachmentLayout = result.get(6)
        if (attachmentLayout != null) {
            TransactionAttachmentLayoutBinding.bind(attachmentLayout as View)
        }
        val progressBar = result.get(4)
        if (progressBar != null) {
            ProgressBarBinding.bind(progressBar as View)
        }
        (result.get(1) as CoordinatorLayout).tag = null
        mContainer = result.get(3) as View
        mContainer.tag = null
        // The included bindings are registered before invalidateAll, which calls into both of
        // them.
        setContainedBinding(paymentDetailsHeader)
        setContainedBinding(toolbar)
        headerLayout.tag = null
        rootLayout.tag = null
        setRootTag(rootView)
        // Runs last, once every field it touches is assigned, so the first executeBindings does a
        // full pass.
        invalidateAll()
    }

    /**
     * Forwards the owner so the included toolbar and header follow the same lifecycle as this
     * binding.
     */
    override fun setLifecycleOwner(p0: LifecycleOwner?) {
        super.setLifecycleOwner(p0)
        toolbar.setLifecycleOwner(p0)
        paymentDetailsHeader.setLifecycleOwner(p0)
    }

    /**
     * Only variable id 34 is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (34 == variableId) {
            mPaymentDetails = variable as PaymentDetails?
            synchronized(this) {
                // OR keeps bits already pending, so a payment change that arrives before a pending
                // full refresh runs does not erase it.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(34)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Example: after invalidateAll the flags are 8, so both the container block and the title
     * block (mask 0xc) run; after only setVariable they are 4, so the container is left as it was
     * and only the header and title are refreshed.
     */
    public override fun executeBindings() {
        var dirtyFlagsOne: Long = 0
        synchronized(this) {
            // Copying and clearing under the lock means a change made while this runs sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlagsOne = mDirtyFlags
            mDirtyFlags = 0
        }
        val paymentDetails: PaymentDetails? = mPaymentDetails
        val containerDirty = dirtyFlagsOne and 8L
        var paymentsMade = false
        val containerVisibility: Int
        if (containerDirty != 0L) {
            // The container is only shown when the application id is com.zoho.zsm.
            val isZsm = "com.zoho.erp.manufacturing" == "com.zoho.zsm"
            if (containerDirty != 0L) {
                dirtyFlagsOne = dirtyFlagsOne or if (isZsm) 128L else 64L
            }
            // 8 is View.GONE and 0 is View.VISIBLE; because the two literals above differ, isZsm
            // is false and the container gets 8.
            containerVisibility = if (!isZsm) 8 else 0
        } else {
            containerVisibility = 0
        }
        val paymentDetailsDirty = dirtyFlagsOne and 0xcL
        var title: String? = null
        if (paymentDetailsDirty != 0L) {
            var module: String? = null
            if (paymentDetails != null) {
                module = paymentDetails.module
            }
            // A null details object or a null module leaves paymentsMade false, which selects the
            // receipt title.
            if (module != null) {
                paymentsMade = module == "payments_made"
            }
            if (paymentDetailsDirty != 0L) {
                dirtyFlagsOne = dirtyFlagsOne or if (paymentsMade) 32L else 16L
            }
            // Example: module "payments_made" gives the customer_payments_made string; any other
            // module, or null, gives zb_string_payment_receipt.
            title = if (paymentsMade) root.resources
                    .getString(R.string.customer_payments_made) else root.resources
                    .getString(R.string.zb_string_payment_receipt)
        }
        // Visibility is written only on a full refresh, because containerVisibility holds a
        // computed value only when bit 8 was set.
        if ((8L and dirtyFlagsOne) != 0L) {
            mContainer.visibility = containerVisibility
        }
        if ((dirtyFlagsOne and 0xcL) != 0L) {
            paymentDetailsHeader.setPaymentDetails(paymentDetails)
            toolbar.setTitle(title)
        }
        // The children flush their own pending work here, after their inputs were set above.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(paymentDetailsHeader)
    }

    /**
     * True when this binding or either included binding still has dirty bits.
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
        if (paymentDetailsHeader.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a full refresh replaces any pending bits, and bit 8 also drives
            // the title and header block through mask 0xc.
            mDirtyFlags = 8L
        }
        toolbar.invalidateAll()
        paymentDetailsHeader.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 or 1 with fieldId 0 sets bit 1 or 2 and returns true; every other combination
     * returns false.
     */
    override fun onFieldChange(localFieldId: Int,
     objectData: Any?, fieldId: Int):
     Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags
                                .or(0x1L)
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags
                                .or(0x2L)
                    }
                    return true
                }
                return false
            }
        }
        return false
    }
    companion object {
        /**
         * Eleven slots, matching the size passed to mapBindings.
         */
        @JvmField val sIncludes: LayoutBinding.IncludedLayouts = LayoutBinding.IncludedLayouts(11)
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The view in slot 2 includes the toolbar layout into slot 7 and the header layout
            // into slot 8, which the constructor reads as bindings.
            sIncludes.setIncludes(2, arrayOf("details_toolbar", "payment_details_header_layout"), intArrayOf(7, 8),
                intArrayOf(R.layout.details_toolbar, R.layout.payment_details_header_layout))
            // Views found by id land in these slots; slots 9 and 10 are mapped but not read in
            // this class.
            sViewsWithIds.put(R.id.progress_bar, 4)
            sViewsWithIds.put(R.id.icici_warning_layout, 5)
            sViewsWithIds.put(R.id.payment_attachment_layout, 6)
            sViewsWithIds.put(R.id.tab_layout, 9)
            sViewsWithIds.put(R.id.view_pager, 10)
        }
    }
}
