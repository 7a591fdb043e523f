/*
 * Binds a contact-details screen made of a coordinator layout, an included toolbar, header and
 * footer binding, and three included layouts that carry no variables. The secondary constructor
 * maps the view tree into a 16-slot array, binds the variable-free includes, and hands the array
 * to the private constructor, which casts typed slots into the base class and clears view tags.
 * setVariable stores the ContactDetails and marks bit 0x10, while invalidateAll marks 0x20 and
 * cascades to the three children. executeBindings snapshots and clears the flags under the object
 * lock, pushes the contact into the children, sets one view's visibility, then runs each child's
 * pending bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.common.AddCommentLayoutBinding
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.contact.ContactDetails

/**
 * Slot 6 goes in as the toolbar binding, 7 as the header binding, 8 as the footer binding and 0 as
 * the root CoordinatorLayout. These numbers must match the ones declared in sIncludes, or the
 * casts fail at construction.
 */
class ContactDetailsBinding3 private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : ContactDetailsActivityBinding(bindingComponent, root, bindings[6] as AppBarBinding, bindings[1] as LinearLayout, bindings[7] as ContactDetailsHeaderBinding, null, bindings[0] as CoordinatorLayout, bindings[8] as FooterBinding) {
    @JvmField
    val mboundView1: View

    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * mapBindings fills slots 0 to 15, using sIncludes for included layouts and sViewsWithIds for
     * views found by id.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, bindIncludedLayouts(ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)))

    init {
        setContainedBinding(this.appBar)
        this.bottomBarLayout.setTag(null)
        setContainedBinding(this.listContainer)
        this.mboundView1 = bindings[2] as View
        this.mboundView1.setTag(null)
        this.coordinatorLayout.setTag(null)
        setContainedBinding(this.footerInclude)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR, because 0x20 alone already makes
            // executeBindings apply every binding this class owns.
            mDirtyFlags = 0x20L
        }
        this.appBar.invalidateAll()
        this.listContainer.invalidateAll()
        this.footerInclude.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The children are asked only when this binding's own flags are clear, in appBar,
            // listContainer, footerInclude order.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.appBar.hasPendingBindings()) {
            true
        } else if (this.listContainer.hasPendingBindings()) {
            true
        } else if (this.footerInclude.hasPendingBindings()) {
            true
        } else {
            false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 6 is accepted, and any other id returns false. A null contact is stored
        // as is and passes null into all three children on the next pass.
        if (6 == variableId) {
            this.mContactDetails = variable as ContactDetails?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(6)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(`lifecycleOwner`)
        this.appBar.setLifecycleOwner(`lifecycleOwner`)
        this.listContainer.setLifecycleOwner(`lifecycleOwner`)
        this.footerInclude.setLifecycleOwner(`lifecycleOwner`)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids 0 to 3 map to handlers that set bits 0x1, 0x2, 0x4 and 0x8. Each handler
        // returns true only for fieldId 0, and an unknown local id returns false.
        when (localFieldId) {
            0 -> return onChangeEmptylayout(`object` as EmptyStateBinding?, fieldId)
            1 -> return onChangeViewpagerToolbar(`object` as AppBarBinding?, fieldId)
            2 -> return onChangeViewpagerListContainer(`object` as FooterBinding?, fieldId)
            3 -> return onChangeViewpagerListContainerInvitedVendorDetails(`object` as ContactDetailsHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onChangeEmptylayout(EmptyState: EmptyStateBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewpagerToolbar(AppBar: AppBarBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewpagerListContainer(Footer: FooterBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewpagerListContainerInvitedVendorDetails(contactDetailsHeader: ContactDetailsHeaderBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen in one locked step, so a setVariable arriving afterwards sets
        // fresh bits and requests its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        var visibility = 0
        var contactDetailsContactNameString: String? = null
        var contactName = 0
        val contactDetails = this.mContactDetails
        if ((dirtyFlags and 0x30L) != 0L) {
            if (contactDetails != null) {
                contactDetailsContactNameString = contactDetails.contact_name
            }
        }
        var companObjectIsEnterpriseBuildBuild = false
        if ((dirtyFlags and 0x20L) != 0L) {
            // Two unequal string constants are compared, so this is false and the branch below
            // picks 8, the platform's GONE visibility.
            companObjectIsEnterpriseBuildBuild = "com.zoho.erp.manufacturing" == "com.zoho.zsm"
            if ((dirtyFlags and 0x20L) != 0L) {
                dirtyFlags = if (companObjectIsEnterpriseBuildBuild) {
                    dirtyFlags or 0x80L
                } else {
                    dirtyFlags or 0x40L
                }
            }
            if (companObjectIsEnterpriseBuildBuild) {
                contactName = 0
            } else {
                contactName = 8
            }
            visibility = contactName
        }
        // Trace: after setVariable alone the flags are 0x10, so this block runs and the visibility
        // write below is skipped. After invalidateAll the flags are 0x20, so both run.
        if ((dirtyFlags and 0x30L) != 0L) {
            this.appBar.setContactName(contactDetailsContactNameString)
            this.listContainer.setContactDetails(contactDetails)
            this.footerInclude.setContactDetails(contactDetails)
        }
        if (dirtyFlags and 0x20L != 0L) {
            this.mboundView1.setVisibility(visibility)
        }
        ViewDataBinding.executeBindingsOn(this.appBar)
        ViewDataBinding.executeBindingsOn(this.listContainer)
        ViewDataBinding.executeBindingsOn(this.footerInclude)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // The count of 16 matches mapBindings. Slot 0 includes the layout placed at slot 8,
            // and slot 1 includes the layouts at slots 6 and 7.
            val includes = ViewDataBinding.IncludedLayouts(16)
            sIncludes = includes
            includes.setIncludes(0, arrayOf<String>("vendor_invite_details"), intArrayOf(8), intArrayOf(R.layout.vendor_invite_details))
            includes.setIncludes(1, arrayOf<String>("details_toolbar", "contact_details_header"), intArrayOf(6, 7), intArrayOf(R.layout.details_toolbar, R.layout.contact_details_header))
            val viewsWithIds = SparseIntArray()
            sViewsWithIds = viewsWithIds
            viewsWithIds.put(R.id.details_progress_bar, 3)
            viewsWithIds.put(R.id.add_comment_layout, 4)
            viewsWithIds.put(R.id.attachment_layout, 5)
            viewsWithIds.put(R.id.tab_layout, 9)
            viewsWithIds.put(R.id.fab_overlay, 10)
            viewsWithIds.put(R.id.sub_fab_layout, 11)
            viewsWithIds.put(R.id.fab, 12)
            viewsWithIds.put(R.id.close_fab, 13)
            viewsWithIds.put(R.id.view_pager, 14)
            viewsWithIds.put(R.id.invited_vendor_details_container, 15)
        }

        // Binds the included layouts that carry no binding variables, before the base constructor runs
        private fun bindIncludedLayouts(bindings: Array<Any?>): Array<Any?> {
            // A slot stays null when mapBindings finds no such view, so each bind is guarded.
            val addCommentLayout = bindings[4]
            if (addCommentLayout != null) {
                AddCommentLayoutBinding.bind(addCommentLayout as View)
            }
            val attachmentLayout = bindings[5]
            if (attachmentLayout != null) {
                AttachmentLayoutBinding.bind(attachmentLayout as View)
            }
            val detailsProgressBar = bindings[3]
            if (detailsProgressBar != null) {
                ProgressBarBinding.bind(detailsProgressBar as View)
            }
            return bindings
        }
    }
}
