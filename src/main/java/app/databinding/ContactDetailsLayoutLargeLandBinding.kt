/*
 * Binds a contact record to the large-landscape contact details layout, driving four included
 * child bindings and two plain views. Setting contactDetails or invalidating sets bits in a shared
 * dirty mask; executeBindings snapshots and clears that mask under a lock, updates only the views
 * whose bits were set, then always re-executes the children. The constructor wires children and
 * tags before its closing invalidateAll schedules the first pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.zoho.erp.manufacturing.BuildConfig
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.contact.ContactDetails
import comments.AddCommentLayoutBinding

class ContactDetailsLayoutLargeLandBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ContactDetailsActivityBinding(bindingComponent, root, bindings[7] as DetailsToolbarBinding, bindings[2] as LinearLayout, bindings[8] as ContactDetailsHeaderBinding, bindings[9] as RequestedDetailsBannerBinding, bindings[0] as CoordinatorLayout, bindings[10] as VendorInviteDetailsBinding) {

  /**
   * Bit mask of pending work: 0x1 to 0x8 mark included-binding field changes, 0x10 a new
   * contactDetails, 0x20 a full invalidate. The -1 start is replaced by 0x20 when init calls
   * invalidateAll.
   */
  var dirtyFlags: Long = -1L

  // Shown only in the com.zoho.zsm build
  val zsmOnlyView: View

  init {
      // Plain view-binding includes only need to be bound
      bindings[5]?.let { AddCommentLayoutBinding.bind(it as View) }
      bindings[6]?.let { AttachmentLayoutBinding.bind(it as View) }
      bindings[4]?.let { DetailsProgressBarBinding.bind(it as View) }
      // setContainedBinding links each included binding to this one so it follows this binding's
      // rebinds; clearing tags removes the markers used during view mapping.
      setContainedBinding(appBar)
      bottomBarLayout.setTag(null)
      setContainedBinding(listContainer)
      (bindings[1] as AppBarLayout).setTag(null)
      zsmOnlyView = bindings[3] as View
      zsmOnlyView.setTag(null)
      setContainedBinding(emptyStateView)
      coordinatorLayout.setTag(null)
      setContainedBinding(footerInclude)
      setRootTag(root)
      invalidateAll()
  }

  /**
   * mapBindings walks the root view tree and fills an 18-slot array with views and included
   * bindings at the indices listed in the companion tables.
   */
  constructor(root: View, bindingComponent: DataBindingComponent?): this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

  /**
   * Each branch reacts only to a whole-object change and sets that child's bit; any other field id
   * returns false, so no rebind is requested.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
      // fieldId 0 is BR._all; each local field is one included binding
      when (localFieldId) {
          0 -> {
              if (fieldId == 0) {
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                  }
                return true
              }
              return false
          }
          1 -> {
              if (fieldId == 0) {
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                  }
                return true
              }
              return false
          }
          2 -> {
              if (fieldId == 0) {
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                  }
                return true
              }
              return false
          }
          3 -> {
              if (fieldId == 0) {
                  synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                  }
                return true
              }
              return false
          }
      }
      return false
  }

  override fun setVariable(variableId: Int, value: Any?): Boolean {
      // Variable id 6 is contactDetails; setting it marks bit 0x10 and schedules a rebind, while
      // any other id returns false with nothing changed.
      if (6 == variableId) {
          mContactDetails = value as ContactDetails?
          synchronized(this) {
              dirtyFlags = dirtyFlags or 0x10L
          }
          notifyPropertyChanged(6)
          super.requestRebind()
          return true
      }
      return false
  }

  override fun executeBindings() {
      var flags: Long
      // Snapshot and clear under the same lock the setters use, so a change arriving mid-pass sets
      // a fresh bit and gets its own pass.
      synchronized(this) {
          flags = dirtyFlags
          dirtyFlags = 0L
      }
      val safeBindingSource = mContactDetails
      var header: String? = null
      var bannerVisibility = 0
      var zsmViewVisibility = 0
      // 0x30 covers a new contactDetails or a full invalidate; a null record leaves header and
      // status null, so the title clears and the banner hides.
      if (flags and 0x30L != 0L) {
          var portalStatus: String? = null
          if (safeBindingSource != null) {
              header = safeBindingSource.contact_name
              portalStatus = safeBindingSource.portalStatus
          }
          // Example: a portalStatus of REVIEW_PENDING matches regardless of case and shows the
          // banner; null or any other value hides it. The 0x100 and 0x200 bits only note the
          // branch in the local copy.
          val reviewPending = portalStatus?.equals("review_pending", ignoreCase = true) ?: false
          flags = flags or (if (reviewPending) 0x200L else 0x100L)
          bannerVisibility = if (reviewPending) View.VISIBLE else View.GONE
      }
      // The application id is a build constant, so this check runs only on a full invalidate, not
      // on each contactDetails change.
      if (flags and 0x20L != 0L) {
          val isZsm = BuildConfig.APPLICATION_ID == "com.zoho.zsm"
          flags = flags or (if (isZsm) 0x80L else 0x40L)
          zsmViewVisibility = if (isZsm) View.VISIBLE else View.GONE
      }
      if (flags and 0x30L != 0L) {
          appBar.setTitle(header)
          listContainer.setContactDetails(safeBindingSource)
          emptyStateView.root.visibility = bannerVisibility
          footerInclude.setContactDetails(safeBindingSource)
      }
      if (flags and 0x20L != 0L) {
      zsmOnlyView.visibility = zsmViewVisibility
      }
      // Children are executed on every pass, even when only their own field bits were set, since
      // the branches above test only 0x10 and 0x20.
      ViewDataBinding.executeBindingsOn(appBar)
      ViewDataBinding.executeBindingsOn(listContainer)
      ViewDataBinding.executeBindingsOn(emptyStateView)
      ViewDataBinding.executeBindingsOn(footerInclude)
  }

  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
      super.setLifecycleOwner(lifecycleOwner)
      appBar.setLifecycleOwner(lifecycleOwner)
      listContainer.setLifecycleOwner(lifecycleOwner)
      emptyStateView.setLifecycleOwner(lifecycleOwner)
      footerInclude.setLifecycleOwner(lifecycleOwner)
  }

  override fun hasPendingBindings(): Boolean {
      synchronized(this) {
          if (dirtyFlags != 0L) {
              return true
          }
      }
      if (appBar.hasPendingBindings()) {
          return true
      }
      if (listContainer.hasPendingBindings()) {
          return true
      }
      if (emptyStateView.hasPendingBindings()) {
          return true
      }
      if (footerInclude.hasPendingBindings()) {
          return true
      }
      return false
  }

  override fun invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, replacing any pending bits with the full-refresh bit; the
          // children are invalidated too, so the next pass redraws everything.
          dirtyFlags = 0x20L
      }
      appBar.invalidateAll()
      listContainer.invalidateAll()
      emptyStateView.invalidateAll()
      footerInclude.invalidateAll()
      requestRebind()
  }

  companion object  {

      /**
       * The views in slots 0, 1 and 2 host the included layouts, which land in slots 7 to 10;
       * sViewsWithIds maps plain view ids to slots 4 to 6 and 11 to 17.
       */
      private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(18)

      private val sViewsWithIds: SparseIntArray = SparseIntArray()

      init {
          sIncludes.setIncludes(0, arrayOf("vendor_invite_details"), intArrayOf(10), intArrayOf(R.layout.vendor_invite_details))
          sIncludes.setIncludes(1, arrayOf("requested_details_banner"), intArrayOf(9), intArrayOf(R.layout.requested_details_banner))
          sIncludes.setIncludes(2, arrayOf("details_toolbar", "contact_details_header"), intArrayOf(7, 8), intArrayOf(R.layout.details_toolbar, R.layout.contact_details_header))
          sViewsWithIds.put(R.id.details_progress_bar, 4)
          sViewsWithIds.put(R.id.add_comment_layout, 5)
          sViewsWithIds.put(R.id.attachment_layout, 6)
          sViewsWithIds.put(R.id.select_list_hint, 11)
          sViewsWithIds.put(R.id.tab_layout, 12)
          sViewsWithIds.put(R.id.fab_overlay, 13)
          sViewsWithIds.put(R.id.sub_fab_layout, 14)
          sViewsWithIds.put(R.id.fab, 15)
          sViewsWithIds.put(R.id.close_fab, 16)
          sViewsWithIds.put(R.id.view_pager, 17)
      }
  }
}
