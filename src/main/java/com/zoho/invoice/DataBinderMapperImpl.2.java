package com.zoho.invoice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.ui.details.ViewApprovalHistoryLayout;
import app.databinding.SingleLineDividerWithPaddingBinding;
import app.databinding.TransactionDetailsLineItemSubtotalBinding;
import app.databinding.VerticalLabelValueRedColorViewBinding;
import app.databinding.TransactionOtherDetailsBillingIncludeBinding;
import app.databinding.TextSink;
import app.databinding.ApprovalHistoryIncludeBinding;
import app.databinding.SingleTextViewBinding;
import app.databinding.TimesheetListItemBinding;
import app.databinding.TransactionDetailsLineItemsLayoutBinding;
import app.databinding.VerticalLabelValueViewBinding;
import app.databinding.DeliveryAddressIncludeBinding;
import app.databinding.EInvoiceDetailsBinding;
import app.databinding.UnitConversionsLineItemLayoutBinding;
import app.databinding.VerticalLabelValueViewWithInfoBinding;
import app.databinding.AddressRedactedWarningIncludeBinding;
import app.databinding.DispatchFromAddressIncludeBinding;
import app.databinding.TransactionAddressRedactedWarningLayoutBinding;
import app.databinding.TransactionEreportingLayoutBinding;
import app.databinding.StockLocationLayoutBinding;
import app.databinding.TransactionOtherDetailsShippingIncludeBinding;
import app.databinding.UserListItemBinding;
import app.databinding.TransactionOtherDetailsFooterIncludeBinding;
import app.databinding.ViewBindingHelper;
import app.databinding.TransactionLineItemBinding;
import app.databinding.WhatsNextBinding;
import app.databinding.SalesReceiptListItemBinding;
import app.databinding.TransactionInvoiceBillDateLayoutBinding;
import app.databinding.TransactionCustomerDetailsLayoutBinding;
import app.databinding.TransactionOtherDetailsNotesIncludeBinding;
import app.databinding.VendorAssociatedCreditsBinding;
import app.databinding.SalesOrderLineItemBinding;
import app.databinding.TransactionLateFeeInvoiceDetailsBinding;
import app.databinding.TransactionOtherDetailsAttachmentIncludeBinding;
import app.databinding.VendorAssociatedJournalsBinding;
import app.databinding.AddressLayoutIncludeBinding;
import app.databinding.SalesOrderListItemBindingImpl;
import app.databinding.TransactionDetailsHeaderLabelValueLayoutBinding;
import app.databinding.TransactionMoreInformationLayoutBinding;
import app.databinding.VendorAssociatedPurchaseOrdersBinding;
import app.databinding.TaxAuthorityListItemBinding;
import app.databinding.TransactionDetailsHeaderLayoutBinding;
import app.databinding.TransactionOtherDetailsLayoutBinding;
import app.databinding.SearchListItemBinding;
import app.databinding.TransactionOtherDetailsTaxIncludeBinding;
import app.databinding.VendorCreditListItemBinding;
import app.databinding.TransactionDetailsBinding;
import app.databinding.TransactionStatusBinding;
import app.databinding.SelfInvoiceNumberBinding;
import app.databinding.CategoryBinding;
import app.databinding.TransactionDetailsLandLayoutBinding;
import app.databinding.TransactionDetailsBinding2;
import app.databinding.VendorCreditItemBinding;
import app.databinding.TransactionRecurringDateLayoutBinding;
import app.databinding.TaxExemptionListItemBinding;
import app.databinding.TransactionDetailsLineItemBinding;
import app.databinding.TransactionOtherDetailsVatIncludeBinding;
import app.databinding.VendorInviteDetailsBinding;
import app.databinding.TransactionSalesReceiptPaymentDetailsLayoutBinding;
import app.databinding.VendorInviteDetailsLandBinding;
import app.databinding.TaxItemBinding;
import app.databinding.TransactionDetailsLineItemHeaderBinding;
import app.databinding.TransactionOtherDetailsResignIncludeBinding;
import app.databinding.TransactionSoAssociatedStatusLayoutBinding;
import app.databinding.VendorPayablesBinding;
import app.databinding.TextDataBinding;
import app.databinding.LineItemDetailBinding;
import app.databinding.DetailsBinding2;
import app.databinding.TemplateNameBindingImpl;
import app.databinding.TransactionTaxSummaryLayoutBinding;

/**
 * Turns a layout resource id and an inflated root view into the binding class for that layout.
 * INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a local id starting at 1. The local id
 * picks a switch case, and the root view's tag picks the layout variant inside that case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local ids from 1 to 149. 149 is only the
     * starting capacity; the array grows if more entries are added. A key that is not in the array
     * reads as 0, which the dispatch treats as "not handled here".
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(149);

    /**
     * Contract: returns null for any layout id this mapper does not know. For a known id it never
     * returns null: it either returns a binding or throws. It throws a RuntimeException when the
     * root has no tag, and an IllegalArgumentException when the tag names no variant of that
     * layout.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For a missing key SparseIntArray.get returns 0. The check below relies on that: an
        // unknown layout id skips everything and reaches the final return null, and its tag is
        // never read.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 is the missing-key value, so only mapped ids, which are 1 or more, enter this branch.
        if(localizedLayoutId > 0) {
            // The tag is only read after the id is known to be handled. Views of other layouts are
            // therefore never rejected for lacking a tag.
            final Object tag = view.getTag();
            // A handled layout whose root carries no tag stops here, before any group or case is
            // tried.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout ids are dispatched in groups of 50; the first two groups have their own helpers.
            int group = (localizedLayoutId - 1) / 50;
            // Worked example: local id 50 gives (50 - 1) / 50 = 0; id 51 gives 50 / 50 = 1; id 101
            // gives 100 / 50 = 2; id 149 gives 148 / 50 = 2. Any id from 151 up lands in group 3
            // or higher, matches no branch and returns null.
            if (group == 0) {
                return getDataBinderFromFirstGroup(dataBindingComponent, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return getDataBinderFromSecondGroup(dataBindingComponent, view, localizedLayoutId, tag);
            }
            // This group covers local ids 101 to 150, but cases stop at 149, so id 150 falls to
            // the default and returns null.
            if (group == 2) {
                switch (localizedLayoutId) {
                    case 101:
                        // Each case compares the tag with "layout/<name>_0". That string names the
                        // layout file the root came from. A view from any other layout, or from a
                        // variant not listed, throws instead of being bound with the wrong class.
                        if (!"layout/sales_receipt_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for sales_receipt_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        // The binding constructor that takes (view, component) is given no views
                        // from this method. It has to find its own child views.
                        return new SalesReceiptListItemBinding(view, dataBindingComponent);
                    case 102:
                        if (!"layout/salesorder_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for salesorder_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new SalesOrderLineItemBinding(view, dataBindingComponent);
                    case 103:
                        if (!"layout/salesorder_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for salesorder_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new SalesOrderListItemBindingImpl(view, dataBindingComponent);
                    case 104:
                        {
                            if (!"layout/search_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for search_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SearchListItemBinding.sViewsWithIds;
                            // mapBindings returns an array with as many slots as the count given,
                            // here 3. Slot 0 is always the root. The casts below depend on the
                            // slot order fixed for this layout, so if the layout changes without
                            // matching the indices, a cast throws ClassCastException.
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, SearchListItemBinding.sViewsWithIds);
                            RelativeLayout rootLayout = (RelativeLayout) bindings[0];
                            AppCompatImageView iconView = (AppCompatImageView) bindings[2];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            SearchListItemBinding binding = new SearchListItemBinding(dataBindingComponent, view, rootLayout, titleView);
                            // All 64 bits are set, so every binding expression counts as dirty and
                            // the first rebind evaluates all of them, not just the ones that
                            // changed.
                            binding.mDirtyFlags = -1L;
                            // mapBindings finds the views through their tags. Once they are stored
                            // in the binding the tags are cleared, so the views leave with no tag.
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            // Links the root view to this binding so that
                            // DataBindingUtil.getBinding on the root returns it later.
                            binding.setRootTag(view);
                            // Asks for a full rebind. This must come after the dirty flags and the
                            // contained bindings are set, or the first pass misses part of the
                            // layout.
                            binding.invalidateAll();
                            return binding;
                        }
                    case 105:
                        {
                            if (!"layout/self_invoice_number_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for self_invoice_number_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = SelfInvoiceNumberBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, SelfInvoiceNumberBinding.sViewsWithIds);
                            TextView labelView = (TextView) bindings[1];
                            ImageButton button = (ImageButton) bindings[3];
                            TextView valueView = (TextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            // The constructor takes only the label and the root. The views in
                            // slots 2 and 3 are read from the array but not stored in the binding.
                            SelfInvoiceNumberBinding binding = new SelfInvoiceNumberBinding(dataBindingComponent, view, labelView, rootLayout);
                            binding.mDirtyFlags = -1L;
                            binding.labelText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 106:
                        {
                            if (!"layout/single_line_divider_with_padding_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for single_line_divider_with_padding is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
                            // Only one slot, the root, because this layout has no child views that
                            // are bound or have ids.
                            SingleLineDividerWithPaddingBinding binding = new SingleLineDividerWithPaddingBinding(dataBindingComponent, view, 0);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 107:
                        {
                            if (!"layout/single_textview_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for single_textview is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoRegularTextView textView = (RobotoRegularTextView) bindings[1];
                            SingleTextViewBinding binding = new SingleTextViewBinding(dataBindingComponent, view, textView);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.textView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 108:
                        if (!"layout/stock_location_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for stock_location_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new StockLocationLayoutBinding(view, dataBindingComponent);
                    case 109:
                        {
                            if (!"layout/tax_authority_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_authority_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                            RobotoRegularTextView subtitleView = (RobotoRegularTextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            TaxAuthorityListItemBinding binding = new TaxAuthorityListItemBinding(dataBindingComponent, view, subtitleView, rootLayout, titleView);
                            binding.mDirtyFlags = -1L;
                            binding.subtitleText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 110:
                        {
                            if (!"layout/tax_category_line_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_category_line_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = CategoryBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, CategoryBinding.sViewsWithIds);
                            RobotoMediumTextView primaryHeader = (RobotoMediumTextView) bindings[1];
                            RobotoMediumTextView secondaryHeader = (RobotoMediumTextView) bindings[2];
                            RobotoRegularTextView secondaryValue = (RobotoRegularTextView) bindings[4];
                            RobotoRegularTextView primaryValue = (RobotoRegularTextView) bindings[3];
                            // This constructor takes the view before the component, unlike most in
                            // this method. The argument order must match its declaration.
                            CategoryBinding binding = new CategoryBinding(view, dataBindingComponent, primaryHeader, secondaryHeader, secondaryValue, primaryValue);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 111:
                        {
                            if (!"layout/tax_exemption_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_exemption_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[3];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView subtitleView = (RobotoRegularTextView) bindings[2];
                            TaxExemptionListItemBinding binding = new TaxExemptionListItemBinding(dataBindingComponent, view, detailView, rootLayout, titleView, subtitleView);
                            binding.mDirtyFlags = -1L;
                            binding.detailText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.titleText.setTag(null);
                            binding.subtitleText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 112:
                        {
                            if (!"layout/tax_list_item_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for tax_list_item is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TaxItemBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, TaxItemBinding.sViewsWithIds);
                            RobotoRegularTextView valueView = (RobotoRegularTextView) bindings[2];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoRegularTextView typeView = (RobotoRegularTextView) bindings[3];
                            RobotoRegularTextView nameView = (RobotoRegularTextView) bindings[1];
                            TaxItemBinding binding = new TaxItemBinding(dataBindingComponent, view, valueView, rootLayout, nameView);
                            binding.mDirtyFlags = -1L;
                            binding.valueText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.nameText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 113:
                        {
                            if (!"layout/template_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for template_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TemplateNameBindingImpl.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, TemplateNameBindingImpl.sViewsWithIds);
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[2];
                            RobotoRegularTextView nameView = (RobotoRegularTextView) bindings[1];
                            RobotoLightTextView hintView = (RobotoLightTextView) bindings[3];
                            TemplateNameBindingImpl binding = new TemplateNameBindingImpl(dataBindingComponent, view, detailView, nameView);
                            binding.mDirtyFlags = -1L;
                            binding.detailText.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.nameText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 114:
                        if (!"layout/timesheet_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for timesheet_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TimesheetListItemBinding(view, dataBindingComponent);
                    case 115:
                        {
                            if (!"layout/transaction_address_redacted_warning_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_address_redacted_warning_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionAddressRedactedWarningLayoutBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, TransactionAddressRedactedWarningLayoutBinding.sViewsWithIds);
                            ProgressBar progressBar = (ProgressBar) bindings[5];
                            ImageView warningIcon = (ImageView) bindings[1];
                            RobotoRegularTextView actionView = (RobotoRegularTextView) bindings[6];
                            RobotoRegularTextView messageView = (RobotoRegularTextView) bindings[4];
                            LinearLayout actionLayout = (LinearLayout) bindings[3];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[2];
                            // The child views are cast from their slots, so an unexpected view
                            // type still fails here. The constructor itself receives only the view
                            // and the component.
                            TransactionAddressRedactedWarningLayoutBinding binding = new TransactionAddressRedactedWarningLayoutBinding(dataBindingComponent, view, 0);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 116:
                        if (!"layout/transaction_associated_line_item_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_associated_line_item_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionLineItemBinding(view, dataBindingComponent);
                    case 117:
                        if (!"layout/transaction_customer_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_customer_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionCustomerDetailsLayoutBinding(view, dataBindingComponent);
                    case 118:
                        {
                            if (!"layout/transaction_details_header_label_value_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_header_label_value_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null);
                            RobotoRegularTextView labelView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView valueView = (RobotoRegularTextView) bindings[2];
                            TransactionDetailsHeaderLabelValueLayoutBinding binding = new TransactionDetailsHeaderLabelValueLayoutBinding(dataBindingComponent, view, labelView, valueView);
                            binding.mDirtyFlags = -1L;
                            binding.labelText.setTag(null);
                            binding.valueText.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 119:
                        if (!"layout/transaction_details_header_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_header_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionDetailsHeaderLayoutBinding(view, dataBindingComponent);
                    case 120:
                        // The large-land variant is checked before the default one and gets its
                        // own binding class. Any tag other than these two strings throws.
                        if ("layout-large-land/transaction_details_layout_0".equals(tag)) {
                            return new TransactionDetailsLandLayoutBinding(view, dataBindingComponent);
                        }
                        if (!"layout/transaction_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionDetailsBinding(view, dataBindingComponent);
                    case 121:
                        if (!"layout/transaction_details_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionDetailsLineItemBinding(view, dataBindingComponent);
                    case 122:
                        {
                            if (!"layout/transaction_details_line_item_header_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_item_header is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoBoldTextView headerView = (RobotoBoldTextView) bindings[1];
                            TransactionDetailsLineItemHeaderBinding binding = new TransactionDetailsLineItemHeaderBinding(dataBindingComponent, view, headerView);
                            binding.mDirtyFlags = -1L;
                            binding.headerText.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 123:
                        if (!"layout/transaction_details_line_item_quantity_status_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_details_line_item_quantity_status is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new LineItemDetailBinding(view, dataBindingComponent);
                    case 124:
                        {
                            if (!"layout/transaction_details_line_item_subtotal_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_item_subtotal is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionDetailsLineItemSubtotalBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TransactionDetailsLineItemSubtotalBinding.sViewsWithIds);
                            RobotoRegularTextView subtotalView = (RobotoRegularTextView) bindings[1];
                            RobotoRegularTextView labelView = (RobotoRegularTextView) bindings[2];
                            TransactionDetailsLineItemSubtotalBinding binding = new TransactionDetailsLineItemSubtotalBinding(dataBindingComponent, view, subtotalView);
                            binding.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            binding.subtotalText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 125:
                        {
                            if (!"layout/transaction_details_line_items_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_details_line_items_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionDetailsLineItemsLayoutBinding.sIncludes;
                            // This layout has included layouts, so both the includes table and the
                            // views-with-ids table are passed. Slots 7 and 8 then hold included
                            // content, not plain views.
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 14, TransactionDetailsLineItemsLayoutBinding.sIncludes, TransactionDetailsLineItemsLayoutBinding.sViewsWithIds);
                            FrameLayout frameContainer = (FrameLayout) bindings[9];
                            Object includedView = bindings[7];
                            // Slot 7 can be null, for example when the include is absent from the
                            // inflated view. ViewBindingHelper.bind is only called when the slot
                            // holds a view.
                            if (includedView != null) {
                                ViewBindingHelper.bind((View) includedView);
                            }
                            RobotoRegularTextView primaryView = (RobotoRegularTextView) bindings[4];
                            LinearLayout primaryLayout = (LinearLayout) bindings[3];
                            RobotoLightTextView primaryHint = (RobotoLightTextView) bindings[12];
                            // Slot 8 holds the binding object of a data-binding include, not a
                            // View, which is why it is cast to TextDataBinding.
                            TextDataBinding textData = (TextDataBinding) bindings[8];
                            RobotoRegularTextView secondaryView = (RobotoRegularTextView) bindings[6];
                            LinearLayout secondaryLayout = (LinearLayout) bindings[5];
                            RobotoLightTextView secondaryHint = (RobotoLightTextView) bindings[13];
                            LinearLayout footerLayout = (LinearLayout) bindings[11];
                            View dividerView = (View) bindings[10];
                            TransactionDetailsLineItemsLayoutBinding binding = new TransactionDetailsLineItemsLayoutBinding(dataBindingComponent, view, primaryView, primaryLayout, textData, secondaryView, secondaryLayout);
                            binding.mDirtyFlags = -1L;
                            ((CardView) bindings[0]).setTag(null);
                            ((LinearLayout) bindings[1]).setTag(null);
                            ((LinearLayout) bindings[2]).setTag(null);
                            binding.primaryText.setTag(null);
                            binding.primaryLayout.setTag(null);
                            // Registers the included binding as a child, so the parent's lifecycle
                            // owner and pending bindings also reach the include.
                            binding.setContainedBinding(binding.includedTextData);
                            binding.secondaryText.setTag(null);
                            binding.secondaryLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 126:
                        if (!"layout/transaction_einvoice_details_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_einvoice_details_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new EInvoiceDetailsBinding(view, dataBindingComponent);
                    case 127:
                        {
                            if (!"layout/transaction_ereporting_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_ereporting_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionEreportingLayoutBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, TransactionEreportingLayoutBinding.sViewsWithIds);
                            CardView card = (CardView) bindings[0];
                            RobotoRegularTextView detailView = (RobotoRegularTextView) bindings[6];
                            LinearLayout detailLayout = (LinearLayout) bindings[4];
                            AppCompatImageView statusIcon = (AppCompatImageView) bindings[1];
                            ImageView arrowIcon = (ImageView) bindings[8];
                            RobotoSlabRegularTextView headerView = (RobotoSlabRegularTextView) bindings[3];
                            RobotoRegularTextView titleView = (RobotoRegularTextView) bindings[2];
                            RobotoRegularTextView infoView = (RobotoRegularTextView) bindings[7];
                            LinearLayout infoLayout = (LinearLayout) bindings[5];
                            TransactionEreportingLayoutBinding binding = new TransactionEreportingLayoutBinding(dataBindingComponent, view, card, detailView, detailLayout, statusIcon, headerView, titleView, infoLayout);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.detailText.setTag(null);
                            binding.detailLayout.setTag(null);
                            binding.statusIcon.setTag(null);
                            binding.headerText.setTag(null);
                            binding.titleText.setTag(null);
                            binding.infoLayout.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 128:
                        if (!"layout/transaction_invoice_bill_date_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_invoice_bill_date_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionInvoiceBillDateLayoutBinding(view, dataBindingComponent);
                    case 129:
                        {
                            if (!"layout/transaction_late_fee_invoice_details_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_late_fee_invoice_details is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
                            RobotoRegularTextView detailsView = (RobotoRegularTextView) bindings[1];
                            TransactionLateFeeInvoiceDetailsBinding binding = new TransactionLateFeeInvoiceDetailsBinding(dataBindingComponent, view, detailsView);
                            binding.mDirtyFlags = -1L;
                            binding.detailsText.setTag(null);
                            ((CardView) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 130:
                        if (!"layout/transaction_more_information_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_more_information_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionMoreInformationLayoutBinding(view, dataBindingComponent);
                    case 131:
                        {
                            if (!"layout/transaction_other_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_other_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionOtherDetailsLayoutBinding.sIncludes;
                            // 22 slots. Slot 0 is the NestedScrollView root and slot 1 an inner
                            // LinearLayout. Slots 2 to 6 hold root views of plain includes, which
                            // are checked below. The other high slots hold include bindings that
                            // are passed to the constructor.
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 22, TransactionOtherDetailsLayoutBinding.sIncludes, TransactionOtherDetailsLayoutBinding.sViewsWithIds);
                            // Each included layout below is checked for its required child views.
                            Object vatSummaryEntry = bindings[6];
                            vatSummaryCheck: {
                                if (vatSummaryEntry != null) {
                                    View vatSummaryView = (View) vatSummaryEntry;
                                    // missingId always holds the id about to be looked up. When a
                                    // lookup fails, it therefore names the first child that is
                                    // missing. Example: if vat_amount_text is absent, the message
                                    // names vat_amount_text and not vat_name_text.
                                    int missingId = R.id.acquisition_vat_summary;
                                    if ((LinearLayout) ViewBindings.findChildViewById(vatSummaryView,
                                            R.id.acquisition_vat_summary) != null) {
                                        missingId = R.id.vat_amount_text;
                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                R.id.vat_amount_text) != null) {
                                            missingId = R.id.vat_name_text;
                                            if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                    R.id.vat_name_text) != null) {
                                                missingId = R.id.vat_summary_title;
                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(vatSummaryView,
                                                        R.id.vat_summary_title) != null) {
                                                    // The root of this include must be a CardView. Any
                                                    // other root type throws ClassCastException even
                                                    // when all children exist.
                                                    CardView vatSummaryCard = (CardView) vatSummaryView;
                                                    // Only a full set of children reaches this break.
                                                    // Every other path inside the non-null branch falls
                                                    // through to the throw.
                                                    break vatSummaryCheck;
                                                }
                                            }
                                        }
                                    }
                                    // getResourceName turns the numeric id into its resource name
                                    // for the message. The exception type is NullPointerException,
                                    // not IllegalArgumentException, so callers that catch the tag
                                    // errors above do not catch this one.
                                    String message = "Missing required view with ID: "
                                            .concat(vatSummaryView.getResources().getResourceName(missingId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // The address include is checked in this order: drop-down arrow, label
                            // layout, redacted warning, value layout, then the nested
                            // billing/shipping layout.
                            Object addressEntry = bindings[4];
                            // This variable is shared with the dispatch check below. On every path
                            // that passes, and when slot 4 is null, it keeps address_label_layout.
                            // The dispatch check relies on that value to name a missing label
                            // layout, so assigning to it on a passing path would change the
                            // dispatch error text.
                            int missingAddressId = R.id.address_label_layout;
                            addressCheck: {
                                if (addressEntry != null) {
                                    View addressView = (View) addressEntry;
                                    // The arrow is looked up first but tracked differently: if it
                                    // is missing, the else branch sets the id.
                                    if ((ImageView) ViewBindings.findChildViewById(addressView,
                                            R.id.address_drop_down_arrow) != null) {
                                        if ((LinearLayout) ViewBindings.findChildViewById(addressView,
                                                R.id.address_label_layout) != null) {
                                            // From here on missingLayoutId tracks the next child
                                            // to look up. It is copied into missingAddressId only
                                            // after the chain fails.
                                            int missingLayoutId = R.id.address_redacted_warning_layout;
                                            View warningView = ViewBindings.findChildViewById(addressView,
                                                    R.id.address_redacted_warning_layout);
                                            if (warningView != null) {
                                                // The warning child is bound through data binding as
                                                // transaction_address_redacted_warning_layout, the
                                                // layout checked under case 115, using the default
                                                // component rather than the one passed in. Its root
                                                // therefore has to carry that layout's tag, or
                                                // binding it throws.
                                                AddressRedactedWarningIncludeBinding warningBinding = (AddressRedactedWarningIncludeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                                        warningView, R.layout.transaction_address_redacted_warning_layout);
                                                missingLayoutId = R.id.address_value;
                                                if ((LinearLayout) ViewBindings.findChildViewById(addressView,
                                                        R.id.address_value) != null) {
                                                    missingLayoutId = R.id.billing_shipping_address_layout;
                                                    View billingShippingView = ViewBindings.findChildViewById(addressView,
                                                            R.id.billing_shipping_address_layout);
                                                    // The billing/shipping child has its own chain and
                                                    // its own throw. A failure inside it names a child
                                                    // of billing_shipping_address_layout and uses that
                                                    // view's resources.
                                                    if (billingShippingView != null) {
                                                        int missingAddressViewId = R.id.billing_address;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(billingShippingView,
                                                                R.id.billing_address) != null) {
                                                            missingAddressViewId = R.id.billing_address_info;
                                                            if ((ImageView) ViewBindings.findChildViewById(billingShippingView,
                                                                    R.id.billing_address_info) != null) {
                                                                missingAddressViewId = R.id.billing_address_layout;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(billingShippingView,
                                                                        R.id.billing_address_layout) != null) {
                                                                    missingAddressViewId = R.id.shipping_address;
                                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(billingShippingView,
                                                                            R.id.shipping_address) != null) {
                                                                        missingAddressViewId = R.id.shipping_address_layout;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(billingShippingView,
                                                                                R.id.shipping_address_layout) != null) {
                                                                            // The nested root must be a LinearLayout and the
                                                                            // include root a CardView. Either cast throws
                                                                            // ClassCastException on another type.
                                                                            LinearLayout billingShippingLayout = (LinearLayout) billingShippingView;
                                                                            CardView addressCard = (CardView) addressView;
                                                                            break addressCheck;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Only reached when billing_shipping_address_layout
                                                        // exists but one of its five children does not.
                                                        String message = "Missing required view with ID: "
                                                                .concat(billingShippingView.getResources().getResourceName(missingAddressViewId));
                                                        throw new NullPointerException(message);
                                                    }
                                                }
                                            }
                                            // Reached when the warning, the value layout or the
                                            // billing/shipping layout is missing. If the label
                                            // layout is missing, this line is skipped and
                                            // missingAddressId keeps address_label_layout, which
                                            // is the id to report.
                                            missingAddressId = missingLayoutId;
                                        }
                                    } else {
                                        // A missing arrow is reported first, whatever else is also
                                        // missing.
                                        missingAddressId = R.id.address_drop_down_arrow;
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(addressView.getResources().getResourceName(missingAddressId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // Slots 7 to 21 hold include bindings and a custom view. Each is cast
                            // to the type the constructor expects, and a null slot is passed on as
                            // null.
                            AddressLayoutIncludeBinding addressInclude = (AddressLayoutIncludeBinding) bindings[9];
                            ViewApprovalHistoryLayout approvalHistoryLayout = (ViewApprovalHistoryLayout) bindings[21];
                            Object deliveryEntry = bindings[5];
                            deliveryCheck: {
                                if (deliveryEntry != null) {
                                    View deliveryView = (View) deliveryEntry;
                                    int missingId = R.id.delivery_address;
                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(deliveryView,
                                            R.id.delivery_address) != null) {
                                        missingId = R.id.delivery_address_text;
                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(deliveryView,
                                                R.id.delivery_address_text) != null) {
                                            CardView deliveryCard = (CardView) deliveryView;
                                            break deliveryCheck;
                                        }
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(deliveryView.getResources().getResourceName(missingId));
                                    throw new NullPointerException(message);
                                }
                            }
                            // The dispatch include repeats the arrow and label checks from the
                            // address include, then requires dispatch_from_address_text.
                            Object dispatchEntry = bindings[3];
                            dispatchCheck: {
                                if (dispatchEntry != null) {
                                    View dispatchView = (View) dispatchEntry;
                                    if ((ImageView) ViewBindings.findChildViewById(dispatchView,
                                            R.id.address_drop_down_arrow) != null) {
                                        // If the label layout is missing, missingAddressId is not
                                        // reassigned. The message then depends on the value left
                                        // by the address check, which is address_label_layout on
                                        // every path that gets here.
                                        if ((LinearLayout) ViewBindings.findChildViewById(dispatchView,
                                                R.id.address_label_layout) != null) {
                                            // Set only after the arrow and the label layout were
                                            // both found.
                                            missingAddressId = R.id.dispatch_from_address_text;
                                            if ((RobotoRegularTextView) ViewBindings.findChildViewById(dispatchView,
                                                    R.id.dispatch_from_address_text) != null) {
                                                CardView dispatchCard = (CardView) dispatchView;
                                                break dispatchCheck;
                                            }
                                        }
                                    } else {
                                        // A missing arrow wins over the other checks, as in the
                                        // address include.
                                        missingAddressId = R.id.address_drop_down_arrow;
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(dispatchView.getResources().getResourceName(missingAddressId));
                                    throw new NullPointerException(message);
                                }
                            }
                            DeliveryAddressIncludeBinding deliveryAddress = (DeliveryAddressIncludeBinding) bindings[10];
                            DispatchFromAddressIncludeBinding dispatchFromAddress = (DispatchFromAddressIncludeBinding) bindings[11];
                            TransactionOtherDetailsShippingIncludeBinding shippingInclude = (TransactionOtherDetailsShippingIncludeBinding) bindings[14];
                            TransactionOtherDetailsResignIncludeBinding resignInclude = (TransactionOtherDetailsResignIncludeBinding) bindings[15];
                            TransactionOtherDetailsBillingIncludeBinding billingInclude = (TransactionOtherDetailsBillingIncludeBinding) bindings[20];
                            TransactionOtherDetailsVatIncludeBinding vatInclude = (TransactionOtherDetailsVatIncludeBinding) bindings[17];
                            TransactionOtherDetailsTaxIncludeBinding taxInclude = (TransactionOtherDetailsTaxIncludeBinding) bindings[16];
                            TransactionDetailsBinding2 detailsInclude = (TransactionDetailsBinding2) bindings[12];
                            // The re-sign include is checked in order: button, button container,
                            // info container, info icon, right arrow, warning message. The first
                            // one absent is reported.
                            Object resignEntry = bindings[2];
                            resignCheck: {
                                if (resignEntry != null) {
                                    View resignView = (View) resignEntry;
                                    int missingId = R.id.re_sign_button;
                                    if ((RobotoMediumTextView) ViewBindings.findChildViewById(resignView,
                                            R.id.re_sign_button) != null) {
                                        missingId = R.id.resign_button_container;
                                        if ((LinearLayout) ViewBindings.findChildViewById(resignView,
                                                R.id.resign_button_container) != null) {
                                            missingId = R.id.resign_info_container;
                                            if ((LinearLayout) ViewBindings.findChildViewById(resignView,
                                                    R.id.resign_info_container) != null) {
                                                missingId = R.id.resign_info_icon_details_screen;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(resignView,
                                                        R.id.resign_info_icon_details_screen) != null) {
                                                    missingId = R.id.resign_right_arrow;
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(resignView,
                                                            R.id.resign_right_arrow) != null) {
                                                        missingId = R.id.resign_warning_message;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(resignView,
                                                                R.id.resign_warning_message) != null) {
                                                            CardView resignCard = (CardView) resignView;
                                                            break resignCheck;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String message = "Missing required view with ID: "
                                            .concat(resignView.getResources().getResourceName(missingId));
                                    throw new NullPointerException(message);
                                }
                            }
                            ApprovalHistoryIncludeBinding approvalHistoryInclude = (ApprovalHistoryIncludeBinding) bindings[8];
                            NestedScrollView scrollView = (NestedScrollView) bindings[0];
                            TransactionOtherDetailsNotesIncludeBinding notesInclude = (TransactionOtherDetailsNotesIncludeBinding) bindings[13];
                            TransactionOtherDetailsAttachmentIncludeBinding attachmentInclude = (TransactionOtherDetailsAttachmentIncludeBinding) bindings[18];
                            DetailsBinding2 otherDetailsInclude = (DetailsBinding2) bindings[19];
                            TransactionOtherDetailsFooterIncludeBinding footerInclude = (TransactionOtherDetailsFooterIncludeBinding) bindings[7];
                            // Construction happens only after all five plain-include checks pass.
                            // A missing child therefore throws before any binding object exists.
                            TransactionOtherDetailsLayoutBinding binding = new TransactionOtherDetailsLayoutBinding(dataBindingComponent, view, addressInclude, deliveryAddress, dispatchFromAddress, shippingInclude, resignInclude, billingInclude, vatInclude, taxInclude, detailsInclude, approvalHistoryInclude, scrollView,
                                    notesInclude, attachmentInclude, otherDetailsInclude, footerInclude);
                            binding.mDirtyFlags = -1L;
                            // Every include binding passed to the constructor is registered as a
                            // child before invalidateAll, so the first rebind also reaches all of
                            // them.
                            binding.setContainedBinding(binding.addressInclude);
                            binding.setContainedBinding(binding.deliveryAddressInclude);
                            binding.setContainedBinding(binding.dispatchFromAddressInclude);
                            binding.setContainedBinding(binding.shippingInclude);
                            binding.setContainedBinding(binding.resignInclude);
                            binding.setContainedBinding(binding.billingInclude);
                            ((LinearLayout) bindings[1]).setTag(null);
                            binding.setContainedBinding(binding.vatInclude);
                            binding.setContainedBinding(binding.taxInclude);
                            binding.setContainedBinding(binding.detailsInclude);
                            binding.setContainedBinding(binding.approvalHistoryInclude);
                            binding.scrollView.setTag(null);
                            binding.setContainedBinding(binding.notesInclude);
                            binding.setContainedBinding(binding.attachmentInclude);
                            binding.setContainedBinding(binding.otherDetailsInclude);
                            binding.setContainedBinding(binding.footerInclude);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 132:
                        if (!"layout/transaction_po_associated_status_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_po_associated_status_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionStatusBinding(view, dataBindingComponent);
                    case 133:
                        if (!"layout/transaction_recurring_date_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_recurring_date_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionRecurringDateLayoutBinding(view, dataBindingComponent);
                    case 134:
                        {
                            if (!"layout/transaction_sales_receipt_payment_details_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_sales_receipt_payment_details_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object includes = TransactionSalesReceiptPaymentDetailsLayoutBinding.sIncludes;
                            // Slots 2 and 3 hold include bindings (TextSink), so the includes
                            // table is passed here.
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, TransactionSalesReceiptPaymentDetailsLayoutBinding.sIncludes, TransactionSalesReceiptPaymentDetailsLayoutBinding.sViewsWithIds);
                            ImageView arrowIcon = (ImageView) bindings[5];
                            LinearLayout headerLayout = (LinearLayout) bindings[4];
                            CardView card = (CardView) bindings[0];
                            LinearLayout contentLayout = (LinearLayout) bindings[1];
                            TextSink firstRow = (TextSink) bindings[2];
                            TextSink secondRow = (TextSink) bindings[3];
                            TransactionSalesReceiptPaymentDetailsLayoutBinding binding = new TransactionSalesReceiptPaymentDetailsLayoutBinding(dataBindingComponent, view, card, contentLayout, firstRow, secondRow);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.contentLayout.setTag(null);
                            // Both rows are registered as children, so lifecycle and pending
                            // bindings reach them.
                            binding.setContainedBinding(binding.firstRow);
                            binding.setContainedBinding(binding.secondRow);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 135:
                        if (!"layout/transaction_so_asociated_status_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for transaction_so_asociated_status_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new TransactionSoAssociatedStatusLayoutBinding(view, dataBindingComponent);
                    case 136:
                        {
                            if (!"layout/transaction_tax_summary_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for transaction_tax_summary_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = TransactionTaxSummaryLayoutBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TransactionTaxSummaryLayoutBinding.sViewsWithIds);
                            ImageView arrowIcon = (ImageView) bindings[2];
                            LinearLayout headerLayout = (LinearLayout) bindings[1];
                            CardView card = (CardView) bindings[0];
                            TransactionTaxSummaryLayoutBinding binding = new TransactionTaxSummaryLayoutBinding(dataBindingComponent, view, card);
                            binding.mDirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 137:
                        if (!"layout/unit_conversions_line_item_layout_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for unit_conversions_line_item_layout is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new UnitConversionsLineItemLayoutBinding(view, dataBindingComponent);
                    case 138:
                        if (!"layout/user_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for user_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new UserListItemBinding(view, dataBindingComponent);
                    case 139:
                        if (!"layout/vendor_associated_credits_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_associated_credits is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorAssociatedCreditsBinding(view, dataBindingComponent);
                    case 140:
                        if (!"layout/vendor_associated_journals_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_associated_journals is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorAssociatedJournalsBinding(view, dataBindingComponent);
                    case 141:
                        {
                            if (!"layout/vendor_associated_purchase_orders_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for vendor_associated_purchase_orders is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null);
                            RobotoMediumTextView secondaryView = (RobotoMediumTextView) bindings[2];
                            RobotoRegularTextView statusView = (RobotoRegularTextView) bindings[3];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            RobotoMediumTextView primaryView = (RobotoMediumTextView) bindings[1];
                            RobotoSlabRegularTextView amountView = (RobotoSlabRegularTextView) bindings[4];
                            VendorAssociatedPurchaseOrdersBinding binding = new VendorAssociatedPurchaseOrdersBinding(dataBindingComponent, view, secondaryView, statusView, rootLayout, primaryView, amountView);
                            binding.mDirtyFlags = -1L;
                            binding.secondaryText.setTag(null);
                            binding.statusText.setTag(null);
                            binding.rootLayout.setTag(null);
                            binding.primaryText.setTag(null);
                            binding.amountText.setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    case 142:
                        if (!"layout/vendor_credit_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_credit_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorCreditListItemBinding(view, dataBindingComponent);
                    case 143:
                        if (!"layout/vendor_credits_line_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_credits_line_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorCreditItemBinding(view, dataBindingComponent);
                    case 144:
                        // Same two-variant rule as transaction_details_layout. A large-land root
                        // gets the land binding, "layout/vendor_invite_details_0" gets the default
                        // one, and any other tag throws.
                        if ("layout-large-land/vendor_invite_details_0".equals(tag)) {
                            return new VendorInviteDetailsLandBinding(view, dataBindingComponent);
                        }
                        if (!"layout/vendor_invite_details_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendor_invite_details is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorInviteDetailsBinding(view, dataBindingComponent);
                    case 145:
                        if (!"layout/vendors_list_item_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vendors_list_item is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VendorPayablesBinding(view, dataBindingComponent);
                    case 146:
                        if (!"layout/vertical_label_value_red_color_view_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_red_color_view is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VerticalLabelValueRedColorViewBinding(view, dataBindingComponent);
                    case 147:
                        if (!"layout/vertical_label_value_view_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_view is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VerticalLabelValueViewBinding(view, dataBindingComponent);
                    case 148:
                        if (!"layout/vertical_label_value_view_with_info_0".equals(tag)) {
                            String message = androidx.browser.browseractions.a_2.b(tag,
                                    "The tag for vertical_label_value_view_with_info is invalid. Received: ");
                            throw new IllegalArgumentException(message);
                        }
                        return new VerticalLabelValueViewWithInfoBinding(view, dataBindingComponent);
                    case 149:
                        {
                            if (!"layout/whats_next_layout_0".equals(tag)) {
                                String message = androidx.browser.browseractions.a_2.b(tag,
                                        "The tag for whats_next_layout is invalid. Received: ");
                                throw new IllegalArgumentException(message);
                            }
                            Object viewsWithIds = WhatsNextBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, WhatsNextBinding.sViewsWithIds);
                            ImageView iconView = (ImageView) bindings[2];
                            RobotoMediumTextView primaryAction = (RobotoMediumTextView) bindings[5];
                            RobotoRegularTextView descriptionView = (RobotoRegularTextView) bindings[4];
                            LinearLayout headerLayout = (LinearLayout) bindings[1];
                            RobotoMediumTextView secondaryAction = (RobotoMediumTextView) bindings[6];
                            LinearLayout contentLayout = (LinearLayout) bindings[3];
                            // As in case 115, only the root is given to the constructor. The casts
                            // above still enforce the view types in slots 1 to 6.
                            WhatsNextBinding binding = new WhatsNextBinding(dataBindingComponent, view, 0);
                            binding.mDirtyFlags = -1L;
                            ((CardView) bindings[0]).setTag(null);
                            binding.setRootTag(view);
                            binding.invalidateAll();
                            return binding;
                        }
                    // Local ids in this group with no case, such as 150, return null, the same as
                    // unknown layout ids.
                    default:
                        break;
                }
            }
        }
        // Reached for unknown layout ids and for local ids with no case. A tag that does not match
        // never gets here; it throws in its case.
        return null;
    }

    /**
     * Overload for layouts whose root is made of several views. Only the first view's tag is
     * examined.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before the lookup, so no view is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag check runs only for layout ids in the lookup. Like the single-view overload, a
        // handled layout whose first view has no tag throws.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here and returns null.
        return null;
    }
}
