/*
 * Binds an e-invoice status card from three inputs: invoice details, a reason string and a message
 * helper. Each input's setter stores the value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits under the object's lock and recomputes only
 * the view values whose inputs changed. Status color, drawable, failure text and the visibility of
 * the push, failed, reason, footer and sync sections come from the details, while the primary and
 * secondary texts come from the helper. The status message depends on all three, and the bit set
 * by invalidateAll falls inside every mask, so a full invalidation rewrites every view.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.Converters
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.einvoice.EInvoiceHelper
import app.message.EInvoiceMessageHelper
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.finance.views.RobotoMediumTextView
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.RobotoSlabRegularTextView
import com.zoho.invoice.model.transaction.EInvoiceDetails
import com.zoho.invoice.model.transaction.EInvoiceFailureDetails
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils

/**
 * Each base-constructor argument is a view cast out of the array that mapBindings fills, so the
 * index picks that view's slot in the inflated layout. The cast throws if the layout puts a
 * different view type in that slot.
 */
class EInvoiceDetailsBinding
private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DeliveryAddressIncludeBinding(
        bindingComponent,
        root,
        bindings[9] as RobotoRegularTextView,
        bindings[7] as LinearLayout,
        bindings[8] as RobotoMediumTextView,
        bindings[5] as AppCompatImageView,
        bindings[0] as CardView,
        bindings[12] as RobotoRegularTextView,
        bindings[10] as LinearLayout,
        bindings[1] as AppCompatImageView,
        bindings[4] as RobotoRegularTextView,
        bindings[22] as ImageView,
        bindings[3] as RobotoSlabRegularTextView,
        bindings[2] as RobotoRegularTextView,
        bindings[14] as RobotoMediumTextView,
        bindings[13] as LinearLayout,
        bindings[11] as LinearLayout,
        bindings[21] as RobotoRegularTextView) {

    // mapBindings walks the root's view tree into a 23-slot array, placing the views found through
    // sViewsWithIds at the indices given there, and the result goes to the private constructor.
    constructor(root: View, bindingComponent: DataBindingComponent?) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds))

    companion object {
        // Maps layout ids to slots 13 through 22 of the bindings array for the views that
        // mapBindings locates by id. It is filled once, when the companion loads, before any
        // instance maps its views.
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.push_to_irp_layout, 13)
            sViewsWithIds.put(R.id.push_to_irp_button, 14)
            sViewsWithIds.put(R.id.days_to_expire_layout, 15)
            sViewsWithIds.put(R.id.days_to_expire_text, 16)
            sViewsWithIds.put(R.id.sync_status_from_sat_button, 17)
            sViewsWithIds.put(R.id.sync_status_loading_spinner, 18)
            sViewsWithIds.put(R.id.copy_to_clipboard, 19)
            sViewsWithIds.put(R.id.stamp_loading_spinner, 20)
            sViewsWithIds.put(R.id.view_reason, 21)
            sViewsWithIds.put(R.id.einvoice_reason_drop_down_arrow, 22)
        }
    }

    // Bit 0x1 marks new invoice details, 0x2 a new reason, 0x4 a new message helper and 0x8 a full
    // invalidation. The starting value of -1 is replaced by 0x8 when the init block calls
    // invalidateAll.
    @JvmField
    var mDirtyFlags: Long = -1

    // Taken from slot 6 of the bindings in init. executeBindings makes it VISIBLE only for the mx
    // version with status cancel_initiated.
    @JvmField
    val footerLayout: LinearLayout

    // Runs after the base constructor has stored the mapped views. The closing invalidateAll
    // schedules the first full bind, so a new instance always has pending bindings.
    init {
        einvoiceReasonLayout.tag = null
        pushToIrpLayout.tag = null
        primaryMessageText.tag = null
        statusIcon.tag = null
        expiryDaysLayout.tag = null
        failureMessagesText.tag = null
        failedLayout.tag = null
        statusImage.tag = null
        statusMessageText.tag = null
        statusLabel.tag = null
        secondaryMessageText.tag = null
        footerLayout = bindings[6] as LinearLayout
        footerLayout.tag = null
        syncLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // Only executeBindings clears the flags, so this stays true from construction until the first
    // pass, and again after any setter or invalidateAll.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    // Replaces the flags instead of OR-ing into them. 0x8 falls inside every mask that
    // executeBindings tests (0x9, 0xc and 0xf), so the next pass rewrites all views.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // No input here is an observable field, so a field change never marks this binding dirty.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    // Variable ids 13, 32 and 14 select the details, the reason and the helper. Any other id
    // leaves all state untouched and returns false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (13 == variableId) {
            setEInvoiceDetails(variable as EInvoiceDetails?)
        } else if (32 == variableId) {
            setEInvoiceReason(variable as String?)
        } else if (14 == variableId) {
            // The helper has no separate setter in this class, so its bit 0x4 and its change
            // notification (id 14) are handled inline here.
            messageHelper = (variable as EInvoiceMessageHelper?)
            synchronized(this) {
                mDirtyFlags = mDirtyFlags  or 0x4L
            }
            notifyPropertyChanged(14)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    // Bit 0x1 feeds the 0x9 and 0xf masks but not 0xc. A new details object therefore refreshes
    // the status views without refetching the helper's primary and secondary texts.
    override fun setEInvoiceDetails(invoiceDetails: EInvoiceDetails?) {
        this.invoiceDetails = invoiceDetails
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }
    // Bit 0x2 is covered only by the 0xf mask. A new reason alone therefore rewrites just the
    // status message text; every other write is skipped.
    override fun setEInvoiceReason(invoiceReason: String?) {
        this.invoiceReason = invoiceReason
        synchronized(this) {
            mDirtyFlags = mDirtyFlags  or 0x2L
        }
        notifyPropertyChanged(32)
        super.requestRebind()
    }


    // The flags are snapshotted and cleared under the lock, so a setter called during this pass
    // sets fresh bits and queues another rebind.
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Inputs are read into locals once, so every value derived in this pass comes from the
        // same three objects.
        val invoiceDetails = invoiceDetails
        val invoiceReason = invoiceReason
        val messageHelper = messageHelper

        var statusColorRes: Int
        var failureTooLongDrawable: Drawable?
        var responseVisibility: Int
        var failedVisibility: Int
        var messageHelperStatusFormatted: String?
        var syncButtonVisibility: Int
        var expiryDaysColor: Int
        var failedReasonVisibility: Int
        var messageHelperStatusMessage: String?
        var primaryText: String?
        var secondaryText: String?
        var invoiceDetailsFailureTooLong: Int
        var failureMessage: String?

        if ((dirtyFlags and 0xfL) != 0L) {
            // The raw status code drives every decision below. With null details it is null, every
            // status comparison fails, and the sections that depend on it stay hidden.
            val invoiceDetailsEInvoiceStatus: String?
            if (invoiceDetails != null) {
                invoiceDetails.statusDescription
                invoiceDetailsEInvoiceStatus = invoiceDetails.eInvoiceStatus
            } else {
                invoiceDetailsEInvoiceStatus = null
            }

            // Example: after only setEInvoiceReason the flags are 0x2. This block still runs, but
            // the 0x9 and 0xc branches fall to their defaults and only this message reaches a
            // view.
            if (messageHelper != null) {
                messageHelperStatusMessage = messageHelper.getStatusMessage(root.context, invoiceDetailsEInvoiceStatus, invoiceReason)
            } else {
                messageHelperStatusMessage = null
            }
            // 0x9 means new details or a full invalidation. Only then are the status color,
            // drawable and the push, footer and failed visibilities recomputed.
            val numberUtils_expiryDaysColor = dirtyFlags and 0x9L
            // The sync layout defaults to 8 (GONE) and becomes 0 (VISIBLE) further down only when
            // the failure list is non-empty.
            invoiceDetailsFailureTooLong = 8
            if (numberUtils_expiryDaysColor != 0L) {
                val numberUtilswithDirtyFlags_PushToIRP = EInvoiceHelper.getStatusColor(invoiceDetailsEInvoiceStatus)
                val context = root.context
                // The reason section shows only when canPushEInvoice accepts the status and the
                // app runs as the mx version.
                val pushInvalidToFailed = EInvoiceHelper.canPushEInvoice(context, invoiceDetailsEInvoiceStatus) &&
                        AppUtil.getVersion(context) == Version.mx
                val statusDrawableRes = EInvoiceHelper.getStatusDrawable(invoiceDetailsEInvoiceStatus)
                val context1 = root.context
                val formattedEInvoiceStatus = AppUtil.getVersion(context1) == Version.mx && invoiceDetailsEInvoiceStatus == "cancel_initiated"
                if (numberUtils_expiryDaysColor != 0L) {
                    // The high bits set here and below go into the local copy only and record
                    // which branch each condition took.
                    dirtyFlags = if (pushInvalidToFailed) {
                        dirtyFlags or 0x20L
                    } else {
                        dirtyFlags or 0x10L
                    }
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = if (formattedEInvoiceStatus) {
                        dirtyFlags or 0x80L
                    } else {
                        dirtyFlags or 0x40L
                    }
                }
                // The failed section shows only when the status equals failed exactly.
                val isFailed = invoiceDetailsEInvoiceStatus == "failed"
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = if (isFailed) {
                        dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags or 0x1000L
                    }
                }
                // Resource ids are resolved here to a color int and a Drawable, because the view
                // writes below take values, not ids.
                statusColorRes = root.context.resources.getColor(numberUtilswithDirtyFlags_PushToIRP)
                failedReasonVisibility = if (pushInvalidToFailed) {
                    0
                } else {
                    8
                }

                failureTooLongDrawable = root.context.resources.getDrawable(statusDrawableRes)
                // The footer is VISIBLE only for the mx version with status cancel_initiated. The
                // same status under any other version leaves it GONE.
                responseVisibility = if (formattedEInvoiceStatus) {
                    0
                } else {
                    8
                }
                failedVisibility = if (isFailed) 0 else 8
            } else {
                // These defaults never reach a view, because every write that uses them is guarded
                // by the same 0x9 mask.
                statusColorRes = 0
                failedVisibility = 0
                failedReasonVisibility = 0
                responseVisibility = 0
                failureTooLongDrawable = null
            }
            val detailsFlags = dirtyFlags and 0x9L
            if (detailsFlags != 0L) {
                val expiryDays: String?
                val validExpiryDays1: String?
                val failedList: ArrayList<EInvoiceFailureDetails>?
                val status: String?
                if (invoiceDetails != null) {
                    expiryDays = invoiceDetails.push_expiry_days
                    validExpiryDays1 = invoiceDetails.uuid
                    failedList = invoiceDetails.failure_list
                    status = invoiceDetails.eInvoiceStatusFormatted
                } else {
                    status = null
                    expiryDays = null
                    validExpiryDays1 = null
                    failedList = null
                }
                // Example: expiry days "5" passes every test and gets the yet-to-push color, while
                // "1", "0" or null get the expire-today color. The result tints statusIcon.
                val expiryDaysColorRes = if (expiryDays != null && NumberUtils.hasValue(expiryDays)
                    && NumberUtils.isNumber(expiryDays.toInt(), false) && expiryDays.toInt() > 1)
                    R.color.zb_invoice_dashboard_yet_to_push
                else
                    R.color.zi_invoice_dashboard_expire_today

                // The push-to-IRP layout is shown only for a status of pushed together with a uuid
                // that NumberUtils.hasValue accepts.
                val numberUtilswithDirtyFlags_StatusLabel =
                    invoiceDetailsEInvoiceStatus == "pushed" && NumberUtils.hasValue(validExpiryDays1)
                failureMessage = EInvoiceHelper.joinFailureMessages(failedList)
                messageHelperStatusFormatted = EInvoiceHelper.getEInvoiceStatusMessage(root.context, status, invoiceDetailsEInvoiceStatus)
                // A null failure list counts as zero failures, which leaves the sync layout GONE.
                val failureCount = failedList?.size ?: 0
                expiryDaysColor = root.context.resources.getColor(expiryDaysColorRes)
                val hasFailures = failureCount > 0

                if (detailsFlags != 0L) {
                    dirtyFlags = if (numberUtilswithDirtyFlags_StatusLabel) {
                        dirtyFlags or 0x800L
                    } else {
                        dirtyFlags or 0x400L
                    }
                }
                if ((dirtyFlags and 0x9L) != 0L) {
                    dirtyFlags = if (hasFailures) {
                        dirtyFlags or 0x200L
                    } else {
                        dirtyFlags or 0x100L
                    }
                }

                syncButtonVisibility = if (numberUtilswithDirtyFlags_StatusLabel) 0 else 8
                if (hasFailures) {
                    invoiceDetailsFailureTooLong = 0
                }
            } else {
                messageHelperStatusFormatted = null
                expiryDaysColor = 0
                invoiceDetailsFailureTooLong = 0
                syncButtonVisibility = 0
                failureMessage = null
            }
            // The helper texts need a helper or invalidation bit (0xc) and a non-null helper.
            // Otherwise they stay null, and under 0xc they clear both text views.
            if ((dirtyFlags and 0xcL) != 0L && messageHelper != null) {
                secondaryText = messageHelper.getSecondaryText(root.context)
                primaryText = messageHelper.getPrimaryText(root.context)
            } else {
                primaryText = null
                secondaryText = null
            }
        } else {
            // No bit was set, so every view write below is skipped; each of its masks lies within
            // 0xf.
            syncButtonVisibility = 0
            failedReasonVisibility = 0
            invoiceDetailsFailureTooLong = 0
            messageHelperStatusFormatted = null
            primaryText = null
            secondaryText = null
            statusColorRes = 0
            failedVisibility = 0
            messageHelperStatusMessage = null
            failureTooLongDrawable = null
            responseVisibility = 0
            failureMessage = null
            expiryDaysColor = 0
        }
        // These are the writes driven by the details. statusColorRes colors the label text and, on
        // API 21 and later, the image tint and the label background tint.
        if ((dirtyFlags and 0x9L) != 0L) {
            einvoiceReasonLayout.visibility = failedReasonVisibility
            pushToIrpLayout.visibility = syncButtonVisibility
            TextViewBindingAdapter.setText(failureMessagesText, failureMessage)
            failedLayout.visibility = failedVisibility
            ImageViewBindingAdapter.setImageDrawable(statusImage, failureTooLongDrawable)
            statusLabel.setTextColor(statusColorRes)
            TextViewBindingAdapter.setText(statusLabel, messageHelperStatusFormatted)
            footerLayout.visibility = responseVisibility
            syncLayout.visibility = invoiceDetailsFailureTooLong

            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // Tint lists are set only on API 21 and later, so older builds keep the layout's
                // own tints. statusIcon takes the expiry color, not the status color.
                statusIcon.imageTintList = Converters.convertColorToColorStateList(expiryDaysColor)
                statusImage.imageTintList = Converters.convertColorToColorStateList(statusColorRes)
                statusLabel.backgroundTintList = Converters.convertColorToColorStateList(statusColorRes)
            }
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            TextViewBindingAdapter.setText(primaryMessageText, primaryText)
            TextViewBindingAdapter.setText(secondaryMessageText, secondaryText)
        }
        if ((dirtyFlags and 0xfL) != 0L) {
            // Any input bit rewrites this text, since it depends on the details, the reason and
            // the helper. A null helper writes null.
            TextViewBindingAdapter.setText(statusMessageText, messageHelperStatusMessage)
        }
    }
}
