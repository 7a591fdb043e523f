/*
 * Binds the rows of a database cursor to list rows for many kinds of records, and the string in
 * mEntity chooses both the row layout and the record model. onCreateViewHolder inflates the layout
 * and decides once per holder whether row actions are on, and getItemViewType turns the last
 * position into a progress footer while the HasMorePage callback reports more pages.
 * onBindViewHolder wraps the current cursor row in the matching model, hands it to
 * ListViewHolder.bind, then adds per-entity styling and click listeners. Taps and long presses
 * come back from the holder through the callback interfaces this class implements, and the adapter
 * forwards them to listeners set through its setters. mSelectedIDs is the selection state that
 * these callbacks update, and it decides whether a tap opens a record or toggles its selection.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.apptics.ui.GenericClickListener
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.imageLoader.CoilUtil
import com.zoho.finance.util.ClearOrActionClickListener
import com.zoho.finance.util.ClickDispatchListener
import com.zoho.finance.util.FinanceUtil
import com.zoho.finance.util.ImageLoader
import com.zoho.invoice.common.CustomTypefaceSpan
import com.zoho.invoice.model.announcements.AnnouncementDetails
import com.zoho.invoice.model.email.User
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.FoldersList
import com.zoho.invoice.model.list.ItemsList
import com.zoho.invoice.model.list.ManualJournalList
import com.zoho.invoice.model.list.ProjectsList
import com.zoho.invoice.model.list.ReceiptInboxList
import com.zoho.invoice.model.list.SearchHistoryList
import com.zoho.invoice.model.list.VendorsList
import com.zoho.invoice.model.list.ewaybill.EWayBillsList
import com.zoho.invoice.model.list.transaction.CreditNoteList
import com.zoho.invoice.model.list.transaction.DeliveryChallanList
import com.zoho.invoice.model.list.transaction.EstimateList
import com.zoho.invoice.model.list.transaction.ExpenseList
import com.zoho.invoice.model.list.transaction.InvoiceList
import com.zoho.invoice.model.list.transaction.PaymentLinksList
import com.zoho.invoice.model.list.transaction.PaymentReceivedList
import com.zoho.invoice.model.list.transaction.RecurringInvoiceList
import com.zoho.invoice.model.list.transaction.RetainerInvoiceList
import com.zoho.invoice.model.list.transaction.SalesReceiptList
import com.zoho.invoice.model.list.transaction.VendorCreditsList
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.model.timeTracking.Timesheet
import com.zoho.invoice.modules.taxes.model.Tax
import com.zoho.invoice.modules.taxes.model.TaxAuthority
import com.zoho.invoice.modules.taxes.model.TaxExemption
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.util.DemoMode
import callbacks.TaxQueryLambda
import app.entity.EntityHelper
import autocomplete.ClickHandler
import custommodule.CustomModuleRecord
import notification.NotificationItem
import java.io.Serializable

/**
 * mEntity must be one of the entity strings handled below; an unmatched value falls back to the
 * customers layout and then gets no binding at all. mSelectedIDs is kept by reference, so a list
 * passed in by the caller is the very list this adapter adds ids to and removes ids from; when
 * omitted it starts as a new empty list.
 */
@StabilityInferred(parameters = 0)
class ListCursorAdapter(
    context: Context, cursor: Cursor?,
    internal var mEntity: String,
    private var mSelectedIDs: ArrayList<String> = ArrayList(),
    private var mIsSearchScreen: Boolean = false
) : BaseCursorAdapter<ListViewHolder>(cursor), ListViewHolder.ListItemLongClickCallback,
    Serializable, ListViewHolder.ListActionListener, ListViewHolder.MoreActionListener {

    /**
     * Set through setListItemClickListener; it receives record opens on tap and selection-change
     * notices after a long press, and while it is null both kinds of event are dropped.
     */
    private var mOnListItemClicked: ItemClickCallback? = null
    /**
     * Target of moreActionClicked; set through setMoreActionClickListener, and more-action events
     * are dropped while it is null.
     */
    private var moreActionClicked: MoreActionClickListener? = null
    /**
     * Asked on every getItemViewType call; while it is null, no position is ever treated as the
     * footer.
     */
    private var mHasMorePage: HasMorePage? = null
    /**
     * Target of onStatusClicked, set through setStatusClickListener.
     */
    private var mOnStatusClicked: StatusClickCallback? = null
    /**
     * Target of onListActionClicked, set through setListActionClickListener.
     */
    private var mOnListActionCLicked: ListActionCallback? = null
    /**
     * Used for preferences, strings, colours and dimensions during binding, and by
     * showWarningTooltip to build the balloon.
     */
    private val mContext: Context = context

    init {
        // Debug trace of the initial row count
        val message = "is ${cursor?.count}"
        BaseAppDelegate.gson
        BaseAppDelegate.isDebugBuild()
    }

    /**
     * The footer type always gets the progress-bar layout; for rows, the layout depends only on
     * mEntity (and for customers on a preference), so one adapter shows one kind of row plus the
     * footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding: ViewDataBinding = when (viewType) {
            ITEM_VIEW_TYPE_FOOTER -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), R.layout.list_footer_progressbar, parent, false
            )
            else -> {
                // all_files, inbox, uploaded_bills and folder_files share the documents layout;
                // any entity not listed gets the customers layout, which onBindViewHolder then
                // leaves unfilled because its when has no matching case.
                val layoutId = when (mEntity) {
                    "customers" -> {
                        // The contact view preference is read each time a holder is created, so a
                        // changed setting applies only to holders created afterwards, while
                        // existing holders keep the layout they were inflated with.
                        val sharedPreferences =
                            mContext.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
                        // A missing key yields classic_view, and only the exact value compact_view
                        // selects the compact layout; every other stored value shows the classic
                        // one.
                        val contactViewType = sharedPreferences.getString(
                            "contact_view_preference",
                            "classic_view"
                        ) as String
                        if (contactViewType == "compact_view") {
                            R.layout.customers_compact_list_item
                        } else {
                            R.layout.customers_list_item
                        }
                    }

                    "items" -> R.layout.items_list_item
                    "vendors" -> R.layout.vendors_list_item
                    "expenses" -> R.layout.expense_normal_list_item
                    "tax" -> R.layout.tax_list_item
                    "users" -> R.layout.user_list_item
                    "payments_received" -> R.layout.payment_received_list_item
                    "receipt_inbox" -> R.layout.receipt_inbox_list_item
                    "manual_journals" -> R.layout.manual_journal_list_item
                    "all_files", "inbox",
                    "uploaded_bills",
                    "folder_files",
                        -> R.layout.documents_list_item

                    "folders" -> R.layout.folders_list_item
                    "announcements" -> R.layout.announcement_list_item
                    "currency" -> R.layout.currency_list_item
                    "tax_authority" -> R.layout.tax_authority_list_item
                    "tax_exemption" -> R.layout.tax_exemption_list_item
                    "search_history" -> R.layout.search_list_item
                    "organization" -> R.layout.organization_list_item
                    "notifications" -> R.layout.notification_list_item
                    "eway_bills" -> R.layout.ewaybill_list_item
                    "retainer_invoices" -> R.layout.retainer_invoice_list_item
                    "vendor_credits" -> R.layout.vendor_credit_list_item
                    "delivery_challan" -> R.layout.delivery_challan_list_item
                    "credit_notes" -> R.layout.credit_note_list_item
                    "estimates" -> R.layout.estimate_list_item
                    "recurring_invoices" -> R.layout.recurring_invoice_list_item
                    "payment_links" -> R.layout.payments_link_list_item
                    "time_entries" -> R.layout.timesheet_list_item
                    "custom_modules_records" -> R.layout.cm_record_list_item
                    "projects" -> R.layout.projects_list_item
                    "invoices" -> R.layout.invoice_classic_item_list
                    "sales_receipt" -> R.layout.sales_receipt_list_item
                    else -> R.layout.customers_list_item
                }
                // attachToParent is false because RecyclerView adds the row view to the parent
                // itself.
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
            }
        }

        // Row actions are hidden on the search screen, in the invoice app and in demo mode
        var isActionEnabled = false
        // isActionEnabled is fixed into the holder at creation, so a later change of the search
        // flag or of demo mode only reaches holders created after it.
        if (!mIsSearchScreen && "com.zoho.erp.manufacturing" != "com.zoho.invoice") {
            // DemoMode.isDemoMode is a shared cache: the first holder created while it is null
            // loads it from DemoPrefs, with false when the key is absent, and later creations
            // reuse that value without rereading the preferences.
            if (DemoMode.isDemoMode == null) {
                DemoMode.isDemoMode = mContext.getSharedPreferences("DemoPrefs", Context.MODE_PRIVATE)
                    .getBoolean("is_demo_mode", false)
            }
            // The !! relies on the load just above having filled the value whenever it was null.
            if (!DemoMode.isDemoMode!!) {
                isActionEnabled = true
            }
        }

        // The holder receives the entity and the view type so it can find the views of the layout
        // inflated above.
        val holder = ListViewHolder(
            binding, mEntity, viewType,
            isActionEnabled
        )

        // The adapter registers itself for long presses, row actions and more actions, so events
        // the holder reports through these three callbacks pass through the overrides below before
        // reaching the outside listeners.
        holder.longClickCallback = this
        holder.listActionListener = this
        holder.moreActionListener = this
        // Footer layouts are skipped, and the ?. call leaves row layouts without a warning_icon
        // untouched.
        if (viewType != ITEM_VIEW_TYPE_FOOTER) {
            holder.itemView.findViewById<AppCompatImageView>(R.id.warning_icon)?.setOnClickListener(GenericClickListener(this, 1))
        }

        return holder
    }

    /**
     * Only the last position can be the footer, and only while mHasMorePage reports true; for
     * example, with itemCount 21 and more pages, position 20 gets the footer type and positions 0
     * to 19 get the item type, while with no more pages all 21 are items.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((position == itemCount - 1) && mHasMorePage?.hasMorePage() == true) ITEM_VIEW_TYPE_FOOTER else ITEM_VIEW_TYPE_ITEM
    }

    /**
     * Passes all four arguments unchanged to the listener from setMoreActionClickListener; the
     * button id and view may be null and are not checked here.
     */
    override fun moreActionClicked(
        module: String,
        data: Any,
        buttonID: Int?,
        buttonView: View?
    ) {
        moreActionClicked?.moreActionClicked(
            module,
            data,
            buttonID,
            buttonView
        )

    }

    /**
     * The footer test reruns getItemViewType, so it has to agree with the type the holder was
     * created with. Models are built from the cursor as handed in, so it must already sit on the
     * row for position. A null cursor leaves a non-footer row with whatever it showed before.
     */
    override fun onBindViewHolder(viewHolder: ListViewHolder, cursor: Cursor?, position: Int) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE_FOOTER) {
            // The footer only needs its progress view shown, so no cursor data is read for it.
            viewHolder.footerView?.visibility = View.VISIBLE
        } else if (cursor != null) {
            val entity = mEntity
            val context = mContext

            // No else branch: an entity without a case here builds no model and the holder keeps
            // what its layout last showed.
            when (entity) {
                "invoices" -> {
                    // Invoices are the only entity given selection state: the second argument is
                    // true when this invoice_id is in mSelectedIDs, and the third is true once any
                    // id is selected. For example, with ids a and b selected, every invoice row
                    // gets true as the third argument and only rows a and b get true as the
                    // second.
                    val invoiceList =
                        InvoiceList(cursor)
                    viewHolder.bind(
                        invoiceList,
                        mSelectedIDs.contains(invoiceList.invoice_id),
                        mSelectedIDs.size > 0
                    )
                }

                "estimates" -> {
                    // Like most branches below, the selection arguments are false, so these rows
                    // show no selection marks even while mSelectedIDs holds ids.
                    val estimate =
                        EstimateList(cursor)
                    viewHolder.bind(estimate, false, false)
                }

                "recurring_invoices" -> {
                    val recurringInvoice =
                        RecurringInvoiceList(cursor)
                    viewHolder.bind(recurringInvoice, false, false)
                }

                "credit_notes" -> {
                    val creditNotes =
                        CreditNoteList(cursor)
                    viewHolder.bind(creditNotes, false, false)
                }

                "sales_receipt" -> {
                    val salesReceiptList =
                        SalesReceiptList(cursor)
                    viewHolder.bind(salesReceiptList, false, false)
                }

                "delivery_challan" -> {
                    val deliveryChallan =
                        DeliveryChallanList(cursor)
                    viewHolder.bind(deliveryChallan, false, false)
                }

                "customers" -> {
                    val customersList =
                        CustomersList(cursor)
                    viewHolder.bind(customersList, false, false)
                    // The avatar tint cycles through five colours by adapter position: position 0
                    // blue, 1 green, 2 orange, 3 red, 4 purple, 5 blue again. Because it follows
                    // the position and not the record, a row's colour can change when rows are
                    // inserted or removed above it.
                    viewHolder.avatarBackground?.backgroundTintList = ContextCompat.getColorStateList(
                        context, intArrayOf(
                            R.color.zb_contact_blue,
                            R.color.zb_contact_green,
                            R.color.zb_contact_orange,
                            R.color.zb_contact_red,
                            R.color.zb_contact_purple
                        )[position % 5]
                    )
                }

                "items" -> {
                    val itemsList = ItemsList(cursor)
                    viewHolder.bind(itemsList, false, false)
                    // The placeholder image is shown only when AppUtil.isItemImageEnabled returns
                    // true for this context; otherwise the view is set to GONE so it takes no
                    // space.
                    val emptyImage = viewHolder.emptyImage
                    if (emptyImage != null) {
                        if (entity == "items" && AppUtil.isItemImageEnabled(context)) {
                            emptyImage.visibility = View.VISIBLE
                            emptyImage.setImageResource(R.drawable.zb_empty_image)
                        } else {
                            emptyImage.visibility = View.GONE
                        }
                    }
                }

                "vendors" -> {
                    val vendorsList =
                        VendorsList(cursor)
                    viewHolder.bind(vendorsList, false, false)
                    // Same five-colour cycle by position as customers, so a change to the palette
                    // has to be made in both arrays.
                    viewHolder.avatarBackground?.backgroundTintList = ContextCompat.getColorStateList(
                        context, intArrayOf(
                            R.color.zb_contact_blue,
                            R.color.zb_contact_green,
                            R.color.zb_contact_orange,
                            R.color.zb_contact_red,
                            R.color.zb_contact_purple
                        )[position % 5]
                    )
                }

                "expenses" -> {
                    val expenseList =
                        ExpenseList(cursor)
                    viewHolder.bind(expenseList, false, false)

                    // A vendor name takes precedence over a customer name for the leading icon.
                    // When both are empty, the icon is cleared, so a recycled row loses its last one.
                    viewHolder.vendorText?.let { vendor ->
                        if (NumberUtils.hasText(expenseList.vendorName)) {
                            vendor.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_zb_expense_vendor
                                ), null, null, null
                            )
                            // The 4dp gap is set only together with a drawable; the branch that
                            // clears the drawables leaves the last padding, which has no effect
                            // without a drawable.
                            vendor.compoundDrawablePadding = FinanceUtil.dpToPx(4f)
                        } else if (NumberUtils.hasText(expenseList.customerName)) {
                            vendor.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_zb_expense_customer
                                ), null, null, null
                            )
                            vendor.compoundDrawablePadding = FinanceUtil.dpToPx(4f)
                        } else {
                            vendor.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                        }
                    }

                    // The expense icon is hidden on every expenses row whatever the record holds.
                    viewHolder.expenseIcon?.visibility = View.GONE
                }

                "tax" -> {
                    val tax = Tax(cursor)
                    viewHolder.bind(tax, false, false)
                    // Only tax_group and compound_tax map to a label; any other tax_type,
                    // including null, yields an empty label and therefore no suffix below.
                    val taxTypeLabel = when (tax.tax_type) {
                        "tax_group" -> context.getString(R.string.zohoinvoice_android_settings_tax_group)
                        "compound_tax" -> context.getString(R.string.compound_tax)
                        else -> ""
                    }
                    viewHolder.taxText?.apply {
                        // The text is built in up to three pieces: the name in link blue at 15sp,
                        // then an optional grey " (label)" at 15sp, then an optional italic " - "
                        // plus the default-tax string at 13dp in the draft colour. Each piece
                        // records the builder length before appending, so its spans cover only its
                        // own characters. For example, a name of VAT spans 0 to 3 and a label
                        // suffix starts at 3.
                        val spannableText = SpannableStringBuilder()
                        val blueColorSpan = ForegroundColorSpan(
                            ContextCompat.getColor(
                                mContext,
                                R.color.zf_link_blue
                            )
                        )
                        // The builder is new, so start and startLargeSpan are both 0 and the size
                        // and colour spans each cover the whole name.
                        val start = spannableText.length
                        val largeSpan = AbsoluteSizeSpan(
                            mContext.getResources()
                                .getDimensionPixelSize(R.dimen.dimen_15sp)
                        )
                        val startLargeSpan = spannableText.length
                        spannableText.append(tax.tax_name)
                        // SPAN_INCLUSIVE_EXCLUSIVE has an exclusive end, so text appended after
                        // the name does not take on its blue 15sp style, and each later piece gets
                        // only the spans set on it.
                        spannableText.setSpan(
                            largeSpan,
                            startLargeSpan,
                            spannableText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        spannableText.setSpan(
                            blueColorSpan,
                            start,
                            spannableText.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        if (taxTypeLabel.isNotBlank()) {
                            val greyColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.closed_status
                                )
                            )
                            val greyStart = spannableText.length
                            val taxTypeSpan = AbsoluteSizeSpan(
                                mContext.getResources()
                                    .getDimensionPixelSize(R.dimen.dimen_15sp)
                            )
                            val greyTextStartLargeSpan = spannableText.length
                            spannableText.append(" ($taxTypeLabel)")
                            spannableText.setSpan(
                                taxTypeSpan,
                                greyTextStartLargeSpan,
                                spannableText.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableText.setSpan(
                                greyColorSpan,
                                greyStart,
                                spannableText.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Unlike the other pieces, the default-tax size comes from
                        // FinanceUtil.dpToPx(13f) and not from a dimension resource.
                        if (tax.is_default_tax) {
                            val yellowColorSpan = ForegroundColorSpan(
                                ContextCompat.getColor(
                                    mContext,
                                    R.color.draft_status
                                )
                            )
                            val yellowStart = spannableText.length
                            val defaultTaxTextSize = AbsoluteSizeSpan(FinanceUtil.dpToPx(13f))
                            val defaultTextStartLargeSpan = spannableText.length
                            val defaultFontStyleSpan = StyleSpan(Typeface.ITALIC)
                            val defaultTaxStartSpan = spannableText.length
                            spannableText.append(" - " + mContext.getString(R.string.default_tax))
                            spannableText.setSpan(
                                defaultFontStyleSpan,
                                defaultTaxStartSpan,
                                spannableText.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableText.setSpan(
                                defaultTaxTextSize,
                                defaultTextStartLargeSpan,
                                spannableText.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            spannableText.setSpan(
                                yellowColorSpan,
                                yellowStart,
                                spannableText.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // SpannedString copies the text and its spans into an immutable value, so
                        // the builder is not kept by the view.
                        setText(SpannedString(spannableText))
                    }
                }

                "users" -> {
                    val user = User(cursor)
                    viewHolder.bind(user, false, false)
                    viewHolder.userImage?.let {
                        // A user with an empty or null zuID gets the built-in thumbnail; otherwise
                        // the image is loaded through CoilUtil with a request set up by
                        // TaxQueryLambda with 5, the user and the context.
                        if (TextUtils.isEmpty(user.zuID)) {
                            it.setImageDrawable(
                                ContextCompat.getDrawable(
                                    mContext,
                                    R.drawable.ic_zb_user_thumbnail
                                )
                            )
                        } else {
                            CoilUtil.loadImage(it) { TaxQueryLambda(5, user, mContext).invoke(this) }
                        }
                    }

                    // The listener is replaced on each bind, so it always carries the user of the
                    // current row and not one from an earlier bind of this holder.
                    viewHolder.userView?.setOnClickListener(ClickHandler(viewHolder, user, 1))
                }

                "payments_received" -> {
                    val paymentReceived = PaymentReceivedList(cursor)
                    viewHolder.bind(paymentReceived, false, false)
                }

                "receipt_inbox" -> {
                    val recieptInboxList = ReceiptInboxList(cursor)
                    viewHolder.bind(recieptInboxList, false, false)
                    // The placeholder is first shown and the type icon hidden, then the file type
                    // adjusts both; resetting first stops a recycled row from keeping the previous
                    // record's state.
                    val emptyImage = viewHolder.emptyImage
                    if (emptyImage != null) {
                        emptyImage.visibility = View.VISIBLE
                        emptyImage.setImageResource(R.drawable.zb_empty_image)
                    }

                    val typeIcon = viewHolder.typeIcon
                    if (typeIcon != null) {
                        typeIcon.visibility = View.GONE
                    }

                    // pdf, xls, xlsx and docx are matched case-sensitively, while the image
                    // extensions ignore case; so a fileType of PDF matches none of the first
                    // branches and falls to the last one with the generic image icon.
                    if (recieptInboxList.fileType == "pdf") {
                        if (emptyImage != null) {
                            emptyImage.visibility = View.GONE
                        }

                        if (typeIcon != null) {
                            typeIcon.visibility = View.VISIBLE
                            typeIcon.setImageResource(R.drawable.ic_zb_receipt_pdf)
                        }
                    } else if (recieptInboxList.fileType == "xls" || recieptInboxList.fileType == "xlsx") {
                        if (emptyImage != null) {
                            emptyImage.visibility = View.GONE
                        }

                        if (typeIcon != null) {
                            typeIcon.visibility = View.VISIBLE
                            typeIcon.setImageResource(R.drawable.ic_type_sheet)
                        }
                    } else if (recieptInboxList.fileType == "docx") {
                        if (emptyImage != null) {
                            emptyImage.visibility = View.GONE
                        }

                        if (typeIcon != null) {
                            typeIcon.visibility = View.VISIBLE
                            typeIcon.setImageResource(R.drawable.ic_type_doc)
                        }
                    } else if (recieptInboxList.fileType.equals("jpg", ignoreCase = true)
                        || recieptInboxList.fileType.equals("gif", ignoreCase = true)
                        || recieptInboxList.fileType.equals("png", ignoreCase = true)
                        || recieptInboxList.fileType.equals("jpeg", ignoreCase = true)
                        || recieptInboxList.fileType.equals("bmp", ignoreCase = true)
                    ) {
                        // Image files keep the placeholder visible and show no type icon.
                        emptyImage?.visibility = View.VISIBLE
                        typeIcon?.visibility = View.GONE
                    } else {
                        // Any other type, including a null fileType, hides the placeholder and
                        // shows the generic image icon.
                        if (emptyImage != null) {
                            emptyImage.visibility = View.GONE
                        }

                        typeIcon?.let { typeImage ->
                            typeImage.visibility = View.VISIBLE
                            typeImage.setImageResource(R.drawable.ic_type_image)
                        }
                    }

                    // The receipt container is made visible and opens the record through
                    // ItemClickListener, which gets the holder, the entity string and the model.
                    viewHolder.receiptView?.let { container ->
                        container.visibility = View.VISIBLE
                        container.setOnClickListener(ItemClickListener(viewHolder, entity, recieptInboxList))
                    }

                    viewHolder.actionIcon?.let {
                        // The permission check runs on each bind; when it fails the icon is GONE,
                        // and a GONE view takes no taps, so the listener left from an earlier bind
                        // cannot fire.
                        if (AppUtil.isAllowed(AppUtil.getPermissions(context))) {
                            it.visibility = View.VISIBLE
                            it.setOnClickListener(
                                ActionClickListener(0, recieptInboxList, viewHolder, entity)
                            )
                        } else {
                            it.visibility = View.GONE
                        }
                    }
                }

                "manual_journals" -> {
                    val manualJournals =
                        ManualJournalList(cursor)
                    viewHolder.bind(manualJournals, false, false)
                    // Builds the notes label plus ": " in the app typeface and the primary title
                    // colour, followed by the notes in the primary text colour. For example, with
                    // notes Rent and a label of length n, the typeface and title spans cover 0 to
                    // n+2 and the text-colour span covers the next 4 characters.
                    val text = SpannableStringBuilder()
                    val grayColorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.zb_primary_title
                        )
                    )
                    val start = text.length
                    val fontFamilySpanInvoice =
                        context.let { context1 -> CustomTypefaceSpan(FinanceUtil.getTypeface(context1)) }
                    val startFontFamily = text.length
                    text.append(context.getString(R.string.zohoinvoice_android_invoice_notes))
                        .append(": ")
                    text.setSpan(
                        fontFamilySpanInvoice,
                        startFontFamily,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text.setSpan(
                        grayColorSpan,
                        start,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val blackColorSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.zb_primary_text
                        )
                    )
                    val startBlackSpan = text.length
                    text.append(manualJournals.notes)
                    text.setSpan(
                        blackColorSpan,
                        startBlackSpan,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    val notes = SpannedString(text)

                    // The built text is not set on any view here; it goes to
                    // NoteOrDialogClickListener with 0 and the context, to be used when notesView
                    // is tapped.
                    viewHolder.notesView?.setOnClickListener(NoteOrDialogClickListener(0, context, notes))
                }

                "all_files", "uploaded_bills", "inbox", "folder_files" -> {
                    val documents = Documents(cursor)
                    viewHolder.bind(documents, false, false)
                    val scanStatusIcon = viewHolder.scanStatusIcon

                    if (scanStatusIcon != null) {
                        // processing and processed get their own icons; any other scan status,
                        // including null, gets the overdue icon.
                        val drawableId = when (documents.docScanStatus) {
                            "processing" -> R.drawable.ic_zb_scan_in_progress
                            "processed" -> R.drawable.ic_zb_approved
                            else -> R.drawable.ic_zb_overdue
                        }
                        scanStatusIcon.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
                    }

                    val typeIcon = viewHolder.typeIcon
                    val previewImage = viewHolder.previewImage
                    // When the layout has no typeIcon, the whole file-type block is skipped and
                    // previewImage keeps whatever visibility it had.
                    if (typeIcon != null) {
                        if (documents.file_type == "pdf") {
                            typeIcon.visibility = View.VISIBLE
                            previewImage?.visibility = View.GONE
                            typeIcon.setImageResource(R.drawable.ic_zb_pdf)
                        } else if (documents.file_type == "xls" || documents.file_type == "xlsx") {
                            typeIcon.visibility = View.VISIBLE
                            previewImage?.visibility = View.GONE
                            typeIcon.setImageResource(R.drawable.ic_type_sheet)
                        } else if (documents.file_type == "docx") {
                            typeIcon.visibility = View.VISIBLE
                            previewImage?.visibility = View.GONE
                            typeIcon.setImageResource(R.drawable.ic_type_doc)
                        } else if (documents.file_type.equals("jpg", ignoreCase = true)
                            || documents.file_type.equals("gif", ignoreCase = true)
                            || documents.file_type.equals("png", ignoreCase = true)
                            || documents.file_type.equals("jpeg", ignoreCase = true)
                            || documents.file_type.equals("bmp", ignoreCase = true)
                        ) {
                            // For image types the type icon is hidden and the preview shown and
                            // loaded. If anything in the block throws, the preview is still made
                            // visible, and the exception is passed on only when
                            // BaseAppDelegate.instance reports isAppicsEnabled as true.
                            try {
                                typeIcon.visibility = View.GONE
                                previewImage?.visibility = View.VISIBLE
                                CoilUtil.loadImage(previewImage) { androidx.compose.foundation.lazy.grid.h(documents, 9).invoke(this) }
                            } catch (e: Exception) {
                                previewImage?.visibility = View.VISIBLE
                                if (BaseAppDelegate.instance?.isAppicsEnabled == true) {
                                    AppticsNonFatals.a(e, null)
                                }
                            }
                        } else {
                            typeIcon.visibility = View.VISIBLE
                            previewImage?.visibility = View.GONE
                            typeIcon.setImageResource(R.drawable.ic_type_image)
                        }
                    }
                }

                "folders" -> {
                    val folders = FoldersList(cursor)
                    viewHolder.bind(folders, false, false)
                }

                "announcements" -> {

                    val announcemt = AnnouncementDetails(cursor)
                    viewHolder.bind(announcemt, false, false)
                    // A primary CTA name equal to register after trimming, in any case, tints the
                    // button with red_label; any other name, or null, clears the tint so a
                    // recycled row drops it.
                    if (announcemt.primaryCTAName?.trim()
                            ?.equals("register", true) == true
                    ) {
                        viewHolder.announcementCta?.let {
                            it.setBackgroundTintList(
                                context.getColorStateList(R.color.red_label)
                            )
                        }
                    } else {
                        viewHolder.announcementCta?.setBackgroundTintList(null)
                    }

                    // The CTA listener is created anew on each bind with 2, the holder and the
                    // current announcement.
                    viewHolder.announcementCta?.setOnClickListener(
                        com.zoho.apptics.appupdates.AppticsViewClickListener(
                            2,
                            viewHolder,
                            announcemt
                        )
                    )

                    // Tapping anywhere on the announcement row goes to AnnouncementClickListener
                    // with the holder and the current record.
                    viewHolder.announcementView?.setOnClickListener(
                        AnnouncementClickListener(viewHolder, announcemt)
                    )

                    // The image is loaded only for a non-empty imageUrl, and the inner check also
                    // requires the image view to exist; without the view nothing is loaded and the
                    // old image stays.
                    if (!announcemt.imageUrl.isNullOrEmpty()) {
                        val imageUrl = announcemt.imageUrl
                        val placeholder = R.drawable.ic_announcement_default
                        val announcementImage = viewHolder.announcementImage
                        if (!TextUtils.isEmpty(imageUrl) && announcementImage != null) {
                            try {
                                ImageLoader.load(announcementImage, 1, imageUrl!!, placeholder)
                            } catch (e: Exception) {
                                // If the URL load throws, a second load is tried with 4 and the
                                // placeholder's resource id as a string, then the exception is
                                // passed on under the same isAppicsEnabled condition used for
                                // documents.
                                ImageLoader.load(
                                    announcementImage,
                                    4,
                                    R.drawable.ic_announcement_default.toString(),
                                    placeholder
                                )
                                if (BaseAppDelegate.instance?.isAppicsEnabled == true) {
                                    AppticsNonFatals.a(e, null)
                                }
                            }
                        }
                    } else {
                        // Without a URL the default image is set directly, replacing any image
                        // left from a previous record.
                        viewHolder.announcementImage?.setImageResource(R.drawable.ic_announcement_default)
                    }
                }

                "currency" -> {
                    val currency = Currency(cursor)
                    viewHolder.bind(currency, false, false)
                }

                "tax_authority" -> {
                    val taxAuthority = TaxAuthority(cursor)
                    viewHolder.bind(taxAuthority, false, false)
                }

                "tax_exemption" -> {
                    val taxExemption = TaxExemption(cursor)
                    viewHolder.bind(taxExemption, false, false)
                }

                "search_history" -> {
                    val searchHistoryList = SearchHistoryList(cursor)
                    viewHolder.bind(searchHistoryList, false, false)
                }

                "organization" -> {
                    val orgDetails = OrgDetails(cursor)
                    viewHolder.bind(orgDetails, false, false)

                }

                "notifications" -> {
                    // Columns are read by name with getColumnIndexOrThrow, so a cursor that lacks
                    // any of them throws IllegalArgumentException during bind. is_unread counts as
                    // unread only for the stored value 1; 0 or 2 both give false.
                    val notification = NotificationItem(
                        cursor.getString(cursor.getColumnIndexOrThrow("notification_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("entity_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("entity_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ref_id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("ref_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("notification_type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("message")),
                        cursor.getString(cursor.getColumnIndexOrThrow("banner_url")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date")),
                        cursor.getString(cursor.getColumnIndexOrThrow("date_formatted")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("is_unread")) == 1
                    )
                    viewHolder.bind(notification, false, false)
                }

                "eway_bills" -> {
                    val eWayBillsList = EWayBillsList(cursor)
                    viewHolder.bind(eWayBillsList, false, false)

                    // The more-action listener is set on each bind, so it carries the current
                    // record even on a recycled holder.
                    viewHolder.actionIcon?.setOnClickListener(
                        EWayBillMoreActionListener(viewHolder, entity, eWayBillsList)
                    )
                }

                "retainer_invoices" -> {
                    val retainerInvoiceList =
                        RetainerInvoiceList(cursor)
                    viewHolder.bind(retainerInvoiceList, false, false)
                }

                "vendor_credits" -> {
                    val vendorCreditList =
                        VendorCreditsList(cursor)
                    viewHolder.bind(vendorCreditList, false, false)
                }

                "payment_links" -> {
                    val paymentLinksList = PaymentLinksList(cursor)
                    viewHolder.bind(paymentLinksList, false, false)
                }

                "time_entries" -> {
                    val timesheetList =
                        Timesheet(cursor)
                    viewHolder.bind(timesheetList, false, false)

                    // An entry with an empty timerStartedAt that is not paused counts as idle:
                    // plain background, start button only for the current user when starting is
                    // allowed, no stop button and empty status text.
                    if (TextUtils.isEmpty(timesheetList.timerStartedAt) && !timesheetList.isPause) {
                        viewHolder.timesheetBackground?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.zb_list_body_bg
                            )
                        )
                        viewHolder.startButton?.visibility =
                            if (timesheetList.canStartTimer && timesheetList.isCurrentUser) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        viewHolder.stopButton?.visibility = View.GONE
                        viewHolder.statusText?.text = ""
                    } else {
                        // A paused or started entry gets the running background and both buttons
                        // hidden first; the current-user checks below may then show the stop
                        // button.
                        viewHolder.timesheetBackground?.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.zb_timesheet_running
                            )
                        )
                        // Other users' running entries show neither the start nor the stop button.
                        viewHolder.startButton?.visibility = View.GONE
                        viewHolder.stopButton?.visibility = View.GONE
                        // For the current user, a paused entry and a started entry both show only
                        // the stop button.
                        if (timesheetList.isCurrentUser) {
                            if (timesheetList.isPause) {
                                viewHolder.startButton?.visibility = View.GONE
                                viewHolder.stopButton?.visibility = View.VISIBLE
                            } else if (!TextUtils.isEmpty(timesheetList.timerStartedAt)) {
                                viewHolder.startButton?.visibility = View.GONE
                                viewHolder.stopButton?.visibility = View.VISIBLE
                            } else {
                                viewHolder.startButton?.visibility = View.GONE
                                viewHolder.stopButton?.visibility = View.GONE
                            }
                        }

                        // The status shows the pause label or the timing label for the current
                        // user; for other users it shows logTime, or stays empty when logTime is
                        // null.
                        viewHolder.statusText?.let { statusView ->
                            var viewText = ""
                            if (timesheetList.isCurrentUser) {
                                if (timesheetList.isPause) {
                                    viewText =
                                        context.getString(R.string.zb_timesheet_pause_label)
                                } else {
                                    viewText =
                                        context.getString(R.string.zohoinvoice_android_timesheet_list_timing)
                                }
                            } else {
                                timesheetList.logTime?.let { logTime ->
                                    viewText = logTime
                                }
                            }
                            statusView.text = viewText
                        }
                    }

                    // Listeners are set on each bind whatever the state, so even hidden buttons
                    // hold the current record's listener, ready when a later bind shows them.
                    viewHolder.startButton?.setOnClickListener(
                        ClearOrActionClickListener(viewHolder, entity, 1, timesheetList)
                    )

                    viewHolder.timesheetMoreView?.setOnClickListener(
                        TimesheetMoreActionListener(viewHolder, entity, timesheetList)
                    )

                    viewHolder.actionView?.let {
                        it.setOnClickListener(
                            ClickDispatchListener(viewHolder, entity, 1, timesheetList)
                        )

                    }
                }

                "projects" -> {
                    val projectsList =
                        ProjectsList(cursor)
                    viewHolder.bind(projectsList, false, false)
                }

                "custom_modules_records" -> {
                    val customModuleRecord =
                        CustomModuleRecord(cursor)
                    viewHolder.bind(customModuleRecord, false, false)
                }
            }

        }
    }

    /**
     * Forwarded unchanged to the ListActionCallback; dropped when none has been set.
     */
    override fun onListActionClicked(module: String, data: Any, view: View?) {
        mOnListActionCLicked?.onListActionClicked(module, data, view)
    }

    /**
     * Opening needs non-null data, so a tap with no selection and null data does nothing; while a
     * selection exists, isSelected and adapterPosition pass straight into the long-click path.
     */
    override fun onListItemClicked(data: Any?, isSelected: Boolean, adapterPosition: Int) {
        // While a selection is active, taps toggle selection instead of opening the item
        if (NumberUtils.isNotEmpty(mSelectedIDs)) {
            onListItemLongClicked(data, isSelected, adapterPosition)
        } else {
            if (data != null) {
                mOnListItemClicked?.onListItemClicked(data)
            }
        }
    }

    /**
     * The id comes from EntityHelper for the current mEntity. With isSelected true and the id
     * absent it is added; in every other case it is removed. For example, with [a] selected, a
     * long press on a with isSelected true finds a already present and removes it, leaving an
     * empty list.
     */
    override fun onListItemLongClicked(data: Any?, isSelected: Boolean, adapterPosition: Int) {
        var id: String? = null
        if (data != null) {
            id = EntityHelper.instance.getEntityId(data, mEntity)
        }
        if (id != null) {
            if (isSelected && !mSelectedIDs.contains(id)) {
                mSelectedIDs.add(id)
            } else {
                mSelectedIDs.remove(id)
            }
        }
        // The row is redrawn even when no id could be found, so its holder is bound again with the
        // current selection state; onSelectionChanged is sent only for non-null data.
        notifyItemChanged(adapterPosition)
        if (data != null) {
            mOnListItemClicked?.onSelectionChanged()
        }
    }

    /**
     * Forwarded to StatusClickCallback with the anchor view and status; dropped when none has been
     * set.
     */
    fun onStatusClicked(anchorView: View, status: String) {
        mOnStatusClicked?.onStatusAnchorClicked(anchorView, status)
    }

    /**
     * getItemViewType asks this callback on every call, so setting it does not redraw the list by
     * itself; the footer appears or goes at the next layout or notify.
     */
    fun setHasMorePage(hasMorePage: HasMorePage) {
        this.mHasMorePage = hasMorePage
    }

    /**
     * Replaces any earlier ListActionCallback; only one listener is held at a time.
     */
    fun setListActionClickListener(onListAction: ListActionCallback) {
        mOnListActionCLicked = onListAction
    }

    /**
     * Replaces any earlier listener; taps and selection changes both go to this one object.
     */
    fun setListItemClickListener(onListItemClicked: ItemClickCallback) {
        mOnListItemClicked = onListItemClicked
    }

    /**
     * Replaces any earlier listener for more-action events.
     */
    fun setMoreActionClickListener(moreActionClick: MoreActionClickListener) {
        moreActionClicked = moreActionClick
    }

    /**
     * Replaces any earlier listener for status clicks.
     */
    fun setStatusClickListener(onStatusClicked: StatusClickCallback) {
        mOnStatusClicked = onStatusClicked
    }

    /**
     * onSelectionChanged has an empty default, so a screen that only opens records need not
     * override it.
     */
    interface ItemClickCallback {
        fun onListItemClicked(data: Any)
        fun onSelectionChanged() {}
    }

    /**
     * Being a fun interface, it can be passed as a lambda that returns whether more pages remain.
     */
    fun interface HasMorePage {
        fun hasMorePage(): Boolean
    }

    /** A screen's presenter that says whether the list has more pages (HasMorePage under the name the exception list gives it). */
    interface HasMorePageCallback : HasMorePage

    /** A screen that hears the rows tapped (ItemClickCallback under the name the exception list gives it). */
    interface OnItemSelectedListener : ItemClickCallback

    /**
     * Receives the view to anchor a popup on and the status string given to onStatusClicked.
     */
    interface StatusClickCallback {
        fun onStatusAnchorClicked(view: View, status: String)
    }

    /**
     * Receives the module string, the record and the tapped view, which may be null.
     */
    interface ListActionCallback {
        fun onListActionClicked(module: String, data: Any, view: View?)
    }

    /**
     * Receives the module, the record and an optional button id and view, exactly as the holder
     * passed them.
     */
    interface MoreActionClickListener {
        fun moreActionClicked(
            module: String, data: Any, buttonID: Int?,
            buttonView: View?
        )
    }

    companion object {
        /**
         * The two ids only need to differ from each other; getItemViewType returns one of them for
         * every position.
         */
        private val ITEM_VIEW_TYPE_ITEM = 1
        private val ITEM_VIEW_TYPE_FOOTER = 2

        /** The multi-selection has ended: its rows are no longer marked. */
        const val MODE_COMPLETED = 2

        /** The warning icon's tooltip (GenericClickListener 1). */
        @JvmStatic
        fun showWarningTooltip(adapter: ListCursorAdapter, anchor: View?) {
            // The anchor must not be null; a null anchor throws NullPointerException here before
            // any balloon is built.
            val view = anchor!!
            // with(adapter) reaches the private mContext, which is allowed because the companion
            // object sits inside the class.
            with(adapter) {
                // An 8dp arrow, margin, padding and corner; the tooltip dismisses itself after 1.5s.
                val balloon = Balloon.Builder(mContext)
                    .setText(mContext.getString(R.string.reconciliation_warning_icon_tooltip_text))
                    .setArrowPosition(0.5f)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setArrowSize(8)
                    .setMarginHorizontal(8)
                    .setPadding(8)
                    .setCornerRadius(8f)
                    .setTextSize(14.0f)
                    .setAutoDismissDuration(1500L)
                    .build()
                // The balloon shows above the icon once the anchor is laid out.
                balloon.showAlignTop(view)
            }
        }
    }
}
