package com.zoho.invoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.invoice.ui.details.ViewApprovalHistoryLayout;
import com.zoho.invoice.views.RobotoMediumButton;
import app.databinding.AppBarBinding;
import databinding.AssociatedInvoiceItemBinding;
import app.databinding.CreditNoteItemBinding;
import databinding.EmptyStateLayoutBinding;
import app.databinding.InvoicePaymentItemListBinding;
import app.databinding.InvoicesLineItemBinding;
import app.databinding.ItemAssociateDeliveryChallanListBinding;
import app.databinding.ItemAssociatedRecurringInvListBinding;
import app.databinding.ItemBatchStorageListLayoutBinding;
import app.databinding.ItemBatchesLineItemBinding;
import app.databinding.ItemCodeDetailsViewBinding;
import app.databinding.ItemDetailsBodyBinding;
import app.databinding.ItemDetailsHeaderBinding;
import app.databinding.ItemDetailsLayoutBinding;
import app.databinding.ItemDetailsLayoutLargeBinding;
import app.databinding.ItemNameWithKitChipBinding;
import app.databinding.ItemOtherDetailsBinding;
import app.databinding.ItemStockDetailLayoutBinding;
import app.databinding.ItemStockSummaryBinding;
import app.databinding.ItemWarehouseOpeningStockLineItemBinding;
import app.databinding.ItemsListItemBinding;
import app.databinding.LateFeeInvoiceLineItemsBinding;
import app.databinding.ListFooterProgressBarBinding;
import app.databinding.LoadingSpinnerBinding;
import app.databinding.ManualJournalListItemBinding;
import app.databinding.NotificationListItemBinding;
import app.databinding.OrgDetailsHeaderBinding;
import app.databinding.PaymentBillsLineItemBinding;
import app.databinding.PaymentDetailsBodyLayoutBinding;
import app.databinding.PaymentDetailsHeaderLayoutBinding;
import app.databinding.PaymentInvoicesLineItemBinding;
import app.databinding.PaymentLinksDetailsLargeLayoutBinding;
import app.databinding.PaymentLinksDetailsLayoutBinding;
import app.databinding.PaymentMadeListItemBinding;
import app.databinding.PaymentReceivedListItemBinding;
import app.databinding.PaymentRetainerLineItemBinding;
import app.databinding.PaymentSubDetailsBinding;
import app.databinding.PaymentSubDetailsFooterBinding;
import app.databinding.PaymentsDetailsLargeLayoutBinding;
import databinding.PaymentsDetailsLayoutBinding;
import app.databinding.PaymentsLineItemBinding;
import app.databinding.PaymentsLinkListItemBinding;
import app.databinding.ProjectsListItemBinding;
import app.databinding.PurchaseOrderLineItemBinding;
import app.databinding.PurchaseOrderListItemBinding;
import app.databinding.PurchaseOrderToBillBottomSheetBinding;
import app.databinding.PurchaseOrderToBillHeaderBinding;
import app.databinding.PurchaseOrderToBillListBinding;
import app.databinding.PurchaseReceiveToBillLineItemBinding;
import app.databinding.ReceiptInboxListItemBinding;
import app.databinding.RecurringInvoiceListItemBinding;
import app.databinding.RefundLineItemBinding;
import app.databinding.RequestedDetailsBannerBinding;
import app.databinding.RetainerInvoiceDrawnStatusLayoutBinding;
import app.databinding.RetainerInvoiceListItemBinding;
import app.databinding.RetainerInvoicesLineItemBinding;
import app.databinding.SalesReceiptItemBinding;
import app.databinding.SerialNumberBinding;
import databinding.SubDetailsBodyBinding;
import databinding.SubDetailsHeaderBinding;
import app.databinding.WarehouseOpeningStockBinding;

/*
 * Builds data bindings for layouts. This section maps layout ids from invoice payment items
 * through retainer invoices to their binding classes, and handles the tag checks and view
 * lookups for each.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids run from 51 to 100, one per layout. The switch below keys on these values, so each
   * must stay distinct. Java rejects duplicate case labels at compile time, but a caller passing a
   * stale or shifted value lands in another case, where the tag check throws.
   */
  private static final int LAYOUT_INVOICEPAYMENTITEMLIST = 51;

  private static final int LAYOUT_INVOICESLINEITEM = 52;

  private static final int LAYOUT_ITEMASSOCIATEDELIVERYCHALLANLIST = 53;

  private static final int LAYOUT_ITEMASSOCIATEDCNLIST = 54;

  private static final int LAYOUT_ITEMASSOCIATEDINVOICELIST = 55;

  private static final int LAYOUT_ITEMASSOCIATEDRECURRINGINVLIST = 56;

  private static final int LAYOUT_ITEMASSOCIATEDSALESRECEIPTLIST = 57;

  private static final int LAYOUT_ITEMBATCHSTORAGELISTLAYOUT = 58;

  private static final int LAYOUT_ITEMBATCHESLINEITEM = 59;

  private static final int LAYOUT_ITEMCODEDETAILSVIEW = 60;

  private static final int LAYOUT_ITEMDETAILSHEADER = 61;

  private static final int LAYOUT_ITEMDETAILSLAYOUT = 62;

  private static final int LAYOUT_ITEMNAMEWITHKITCHIPLAYOUT = 63;

  private static final int LAYOUT_ITEMOTHERDETAILS = 64;

  private static final int LAYOUT_ITEMSERIALNUMBERSLINEITEM = 65;

  private static final int LAYOUT_ITEMSTOCKDETAILLAYOUT = 66;

  private static final int LAYOUT_ITEMSTOCKPROCESSINGDETAILS = 67;

  private static final int LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLAYOUT = 68;

  private static final int LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLINEITEM = 69;

  private static final int LAYOUT_ITEMSLISTITEM = 70;

  private static final int LAYOUT_LATEFEEINVOICELINEITEMS = 71;

  private static final int LAYOUT_LISTFOOTERPROGRESSBAR = 72;

  private static final int LAYOUT_MANUALJOURNALLISTITEM = 73;

  private static final int LAYOUT_NOTIFICATIONLISTITEM = 74;

  private static final int LAYOUT_ORGANIZATIONLISTITEM = 75;

  private static final int LAYOUT_PAYMENTBILLSLINEITEM = 76;

  private static final int LAYOUT_PAYMENTDETAILSBODYLAYOUT = 77;

  private static final int LAYOUT_PAYMENTDETAILSHEADERLAYOUT = 78;

  private static final int LAYOUT_PAYMENTINVOICESLINEITEM = 79;

  private static final int LAYOUT_PAYMENTLINKSDETAILSLAYOUT = 80;

  private static final int LAYOUT_PAYMENTMADELISTITEM = 81;

  private static final int LAYOUT_PAYMENTRECEIVEDLISTITEM = 82;

  private static final int LAYOUT_PAYMENTRETAINERLINEITEM = 83;

  private static final int LAYOUT_PAYMENTSUBDETAILS = 84;

  private static final int LAYOUT_PAYMENTSDETAILSLAYOUT = 85;

  private static final int LAYOUT_PAYMENTSLINEITEM = 86;

  private static final int LAYOUT_PAYMENTSLINKLISTITEM = 87;

  private static final int LAYOUT_PROJECTSLISTITEM = 88;

  private static final int LAYOUT_PURCHASEORDERLINEITEM = 89;

  private static final int LAYOUT_PURCHASEORDERLISTITEM = 90;

  private static final int LAYOUT_PURCHASEORDERTOBILLBOTTOMSHEETLAYOUT = 91;

  private static final int LAYOUT_PURCHASEORDERTOBILLHEADERLAYOUT = 92;

  private static final int LAYOUT_PURCHASERECEIVETOBILLLINEITEMLAYOUT = 93;

  private static final int LAYOUT_RECEIPTINBOXLISTITEM = 94;

  private static final int LAYOUT_RECURRINGINVOICELISTITEM = 95;

  private static final int LAYOUT_REFUNDLINEITEM = 96;

  private static final int LAYOUT_REQUESTEDDETAILSBANNER = 97;

  private static final int LAYOUT_RETAINERINVOICEDRAWNSTATUSLAYOUT = 98;

  private static final int LAYOUT_RETAINERINVOICELISTITEM = 99;

  private static final int LAYOUT_RETAINERINVOICESLINEITEM = 100;

  /**
   * Returns the binding for one layout id, or null when the id has no case here. Within a known
   * id, the root view's tag picks the variant: the folder part ("layout", "layout-large",
   * "layout-large-land") and the file name must both match exactly. A tag that matches no variant
   * throws IllegalArgumentException instead of returning null, so an unknown id stays
   * distinguishable from a view inflated from a different layout. This includes a null tag, since
   * equals on a string literal is false for null.
   */
  public static ViewDataBinding getDataBinderForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      case LAYOUT_INVOICEPAYMENTITEMLIST: {
        if ("layout/invoice_payment_item_list_0".equals(tag)) {
          Object viewsWithIds = InvoicePaymentItemListBinding.viewsWithIds;
          // mapBindings returns exactly 16 slots, so every index read below must stay within 0 to
          // 15, with slot 0 the root. Each cast must match the view class declared in the layout,
          // or it throws ClassCastException.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 16, null, InvoicePaymentItemListBinding.viewsWithIds);
          RobotoRegularEditText editText9 = (RobotoRegularEditText) boundViews[9];
          RobotoRegularEditText editText8 = (RobotoRegularEditText) boundViews[8];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          RobotoRegularTextView textView7 = (RobotoRegularTextView) boundViews[7];
          LinearLayout layout13 = (LinearLayout) boundViews[13];
          RobotoRegularTextView textView15 = (RobotoRegularTextView) boundViews[15];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          View divider1 = (View) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout14 = (LinearLayout) boundViews[14];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoRegularEditText editText11 = (RobotoRegularEditText) boundViews[11];
          LinearLayout layout10 = (LinearLayout) boundViews[10];
          // Arguments follow the constructor's parameter order, not the slot numbers. Swapping two
          // views of the same class, such as textView6 and textView7, still compiles but binds
          // each expression to the wrong view.
          InvoicePaymentItemListBinding binding = new InvoicePaymentItemListBinding(component, view, editText9, editText8,
              textView6, textView7, rootLayout, textView2, divider1, textView4, textView12, textView5, textView3,
              editText11, layout10);
          // -1L has all 64 bits set, so every dirty flag starts raised and the first execution
          // evaluates every binding expression.
          binding.dirtyFlags = -1L;
          // Clears the binding tags mapBindings used to locate each view, leaving the plain view
          // tag free once binding is done.
          binding.editText9.setTag(null);
          binding.editText8.setTag(null);
          binding.textView6.setTag(null);
          binding.textView7.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.divider1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView12.setTag(null);
          binding.textView5.setTag(null);
          binding.textView3.setTag(null);
          binding.editText11.setTag(null);
          binding.layout10.setTag(null);
          // Links the binding to its root view so it can later be fetched from that view; this
          // comes after the per-view tags are cleared.
          binding.setRootTag(view);
          // Runs last, once every field, contained binding and the root tag are set, so the
          // scheduled rebind sees a complete binding.
          binding.invalidateAll();
          return binding;
        }
        // Reached only when the tag names a different layout or is null; the message text names
        // the expected layout.
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoice_payment_item_list is invalid. Received: "));
      }
      case  LAYOUT_INVOICESLINEITEM: {
        if ("layout/invoices_line_item_0".equals(tag)) {
          // Construction is delegated wholly to the binding's own constructor. Note it takes the
          // view before the component, the reverse of the wider constructors used elsewhere in
          // this method.
          return new InvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoices_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDELIVERYCHALLANLIST: {
        if ("layout/item_associate_deliverychallan_list_0".equals(tag)) {
          return new ItemAssociateDeliveryChallanListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associate_deliverychallan_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDCNLIST: {
        if ("layout/item_associated_cn_list_0".equals(tag)) {
          // The binding class name does not follow the layout name here: item_associated_cn_list
          // is built as a CreditNoteItemBinding.
          return new CreditNoteItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_cn_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDINVOICELIST: {
        if ("layout/item_associated_invoice_list_0".equals(tag)) {
          return new AssociatedInvoiceItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_invoice_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDRECURRINGINVLIST: {
        if ("layout/item_associated_recurring_inv_list_0".equals(tag)) {
          return new ItemAssociatedRecurringInvListBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_recurring_inv_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMASSOCIATEDSALESRECEIPTLIST: {
        if ("layout/item_associated_sales_receipt_list_0".equals(tag)) {
          return new SalesReceiptItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_associated_sales_receipt_list is invalid. Received: "));
      }
      case  LAYOUT_ITEMBATCHSTORAGELISTLAYOUT: {
        if ("layout/item_batch_storage_list_layout_0".equals(tag)) {
          Object viewsWithIds = ItemBatchStorageListLayoutBinding.viewsWithIds;
          // Three slots, with the root LinearLayout at 0; it is the only view handed to the
          // constructor.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, ItemBatchStorageListLayoutBinding.viewsWithIds);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          RecyclerView list2 = (RecyclerView) boundViews[2];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ItemBatchStorageListLayoutBinding binding = new ItemBatchStorageListLayoutBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_batch_storage_list_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMBATCHESLINEITEM: {
        if ("layout/item_batches_line_item_0".equals(tag)) {
          return new ItemBatchesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_batches_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMCODEDETAILSVIEW: {
        if ("layout/item_code_details_view_0".equals(tag)) {
          Object viewsWithIds = ItemCodeDetailsViewBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null, ItemCodeDetailsViewBinding.viewsWithIds);
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          ImageView image2 = (ImageView) boundViews[2];
          RobotoLightTextView textView1 = (RobotoLightTextView) boundViews[1];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ItemCodeDetailsViewBinding binding = new ItemCodeDetailsViewBinding(component, view, textView4, image2, textView1, textView3);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_code_details_view is invalid. Received: "));
      }
      case  LAYOUT_ITEMDETAILSHEADER: {
        if ("layout/item_details_header_0".equals(tag)) {
          return new ItemDetailsHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_details_header is invalid. Received: "));
      }
      case  LAYOUT_ITEMDETAILSLAYOUT: {
        // The large-land variant is tried first, but both checks compare whole strings, so the
        // order of the checks does not decide which variant wins.
        if ("layout-large-land/item_details_layout_0".equals(tag)) {
          Object includes = ItemDetailsLayoutLargeBinding.includes;
          // 10 slots here against 9 in the default variant. The extra text view at slot 6 pushes
          // the tabs, pager and FAB up by one: 6, 7, 8 become 7, 8, 9. Indices belong to one
          // variant and must not be copied to the other.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, ItemDetailsLayoutLargeBinding.includes, ItemDetailsLayoutLargeBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          // Slots for included data-binding layouts hold the child binding itself. Plain includes,
          // here slots 2 and 3, hold the included root View, hence the View casts and bind calls
          // below.
          ItemDetailsBodyBinding detailsBody = (ItemDetailsBodyBinding) boundViews[5];
          FloatingActionButton fab9 = (FloatingActionButton) boundViews[9];
          AppBarBinding appBar = (AppBarBinding) boundViews[4];
          Object includeView3 = boundViews[3];
          // The include slot is null when the include is absent from the inflated view, and bind
          // is then skipped.
          if (includeView3 != null) {
            EmptyStateLayoutBinding.bind((View) includeView3);
          }
          Object includeView2 = boundViews[2];
          if (includeView2 != null) {
            LoadingSpinnerBinding.bind((View) includeView2);
          }
          CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          TabLayout tabs7 = (TabLayout) boundViews[7];
          ViewPager2 pager8 = (ViewPager2) boundViews[8];
          ItemDetailsLayoutLargeBinding binding = new ItemDetailsLayoutLargeBinding(component, view, layout1, detailsBody, appBar, rootLayout);
          binding.dirtyFlags = -1L;
          binding.layout1.setTag(null);
          // Registers each included binding as a child so it is executed together with this one.
          binding.setContainedBinding(binding.detailsBody);
          binding.setContainedBinding(binding.appBar);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        // Default-configuration variant of the same layout id, with one slot fewer than the
        // large-land variant above.
        if ("layout/item_details_layout_0".equals(tag)) {
          Object includes = ItemDetailsLayoutBinding.includes;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 9, ItemDetailsLayoutBinding.includes, ItemDetailsLayoutBinding.viewsWithIds);
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          ItemDetailsBodyBinding detailsBody = (ItemDetailsBodyBinding) boundViews[5];
          FloatingActionButton fab8 = (FloatingActionButton) boundViews[8];
          AppBarBinding appBar = (AppBarBinding) boundViews[4];
          Object includeView3 = boundViews[3];
          if (includeView3 != null) {
            EmptyStateLayoutBinding.bind((View) includeView3);
          }
          Object includeView2 = boundViews[2];
          if (includeView2 != null) {
            LoadingSpinnerBinding.bind((View) includeView2);
          }
          CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
          TabLayout tabs6 = (TabLayout) boundViews[6];
          ViewPager2 pager7 = (ViewPager2) boundViews[7];
          ItemDetailsLayoutBinding binding = new ItemDetailsLayoutBinding(component, view, layout1, detailsBody, appBar, rootLayout);
          binding.dirtyFlags = -1L;
          binding.layout1.setTag(null);
          binding.setContainedBinding(binding.detailsBody);
          binding.setContainedBinding(binding.appBar);
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_details_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMNAMEWITHKITCHIPLAYOUT: {
        if ("layout/item_name_with_kit_chip_layout_0".equals(tag)) {
          // No includes and no id table are passed, so only the tagged views fill the three slots.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, null);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          RobotoMediumTextView textView2 = (RobotoMediumTextView) boundViews[2];
          // The constructor takes textView2 before textView1, so the argument order differs from
          // the slot order.
          ItemNameWithKitChipBinding binding = new ItemNameWithKitChipBinding(view, component, textView2, textView1);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView1.setTag(null);
          ((FlexboxLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_name_with_kit_chip_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMOTHERDETAILS: {
        if ("layout/item_other_details_0".equals(tag)) {
          return new ItemOtherDetailsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_other_details is invalid. Received: "));
      }
      case  LAYOUT_ITEMSERIALNUMBERSLINEITEM: {
        if ("layout/item_serial_numbers_line_item_0".equals(tag)) {
          // Two slots: the LinearLayout root at 0 and the text view at 1.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null, null);
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          // item_serial_numbers_line_item is built as a SerialNumberBinding, not a class named
          // after the layout.
          SerialNumberBinding binding = new SerialNumberBinding(component, view, textView1);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_serial_numbers_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMSTOCKDETAILLAYOUT: {
        if ("layout/item_stock_detail_layout_0".equals(tag)) {
          Object viewsWithIds = ItemStockDetailLayoutBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, ItemStockDetailLayoutBinding.viewsWithIds);
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          ItemStockDetailLayoutBinding binding = new ItemStockDetailLayoutBinding(component, view, textView4, layout1, textView3, layout2);
          binding.dirtyFlags = -1L;
          binding.textView4.setTag(null);
          binding.layout1.setTag(null);
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.textView3.setTag(null);
          binding.layout2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_stock_detail_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMSTOCKPROCESSINGDETAILS: {
        if ("layout/item_stock_processing_details_0".equals(tag)) {
          // item_stock_processing_details is built as an ItemStockSummaryBinding, not a class
          // named after the layout.
          return new ItemStockSummaryBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_stock_processing_details is invalid. Received: "));
      }
      case  LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLAYOUT: {
        if ("layout/item_warehouse_opening_stock_layout_0".equals(tag)) {
          Object viewsWithIds = WarehouseOpeningStockBinding.viewsWithIds;
          // Four slots. The CardView root is itself a field, so its tag is cleared through the
          // binding rather than through the array.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, WarehouseOpeningStockBinding.viewsWithIds);
          CardView rootCard = (CardView) boundViews[0];
          ImageView image3 = (ImageView) boundViews[3];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          WarehouseOpeningStockBinding binding = new WarehouseOpeningStockBinding(component, view, rootCard, image3, layout2, layout1);
          binding.dirtyFlags = -1L;
          binding.rootCard.setTag(null);
          binding.layout1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_warehouse_opening_stock_layout is invalid. Received: "));
      }
      case  LAYOUT_ITEMWAREHOUSEOPENINGSTOCKLINEITEM: {
        if ("layout/item_warehouse_opening_stock_line_item_0".equals(tag)) {
          return new ItemWarehouseOpeningStockLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for item_warehouse_opening_stock_line_item is invalid. Received: "));
      }
      case  LAYOUT_ITEMSLISTITEM: {
        if ("layout/items_list_item_0".equals(tag)) {
          return new ItemsListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for items_list_item is invalid. Received: "));
      }
      case  LAYOUT_LATEFEEINVOICELINEITEMS: {
        if ("layout/late_fee_invoice_line_items_0".equals(tag)) {
          return new LateFeeInvoiceLineItemsBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for late_fee_invoice_line_items is invalid. Received: "));
      }
      case  LAYOUT_LISTFOOTERPROGRESSBAR: {
        if ("layout/list_footer_progressbar_0".equals(tag)) {
          Object viewsWithIds = ListFooterProgressBarBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 2, null, ListFooterProgressBarBinding.viewsWithIds);
          FrameLayout rootLayout = (FrameLayout) boundViews[0];
          ProgressBar progressBar1 = (ProgressBar) boundViews[1];
          ListFooterProgressBarBinding binding = new ListFooterProgressBarBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for list_footer_progressbar is invalid. Received: "));
      }
      case  LAYOUT_MANUALJOURNALLISTITEM: {
        if ("layout/manual_journal_list_item_0".equals(tag)) {
          return new ManualJournalListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for manual_journal_list_item is invalid. Received: "));
      }
      case  LAYOUT_NOTIFICATIONLISTITEM: {
        if ("layout/notification_list_item_0".equals(tag)) {
          // Four slots and no id table, with the CardView root at 0.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 4, null, null);
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ImageView image1 = (ImageView) boundViews[1];
          CardView rootCard = (CardView) boundViews[0];
          NotificationListItemBinding binding = new NotificationListItemBinding(component, view, textView2, textView3, image1, rootCard);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.image1.setTag(null);
          binding.rootCard.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for notification_list_item is invalid. Received: "));
      }
      case  LAYOUT_ORGANIZATIONLISTITEM: {
        if ("layout/organization_list_item_0".equals(tag)) {
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 3, null, null);
          ImageView image2 = (ImageView) boundViews[2];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView1 = (RobotoRegularTextView) boundViews[1];
          // organization_list_item is built as an OrgDetailsHeaderBinding, not a class named after
          // the layout.
          OrgDetailsHeaderBinding binding = new OrgDetailsHeaderBinding(component, view, image2, rootLayout, textView1);
          binding.dirtyFlags = -1L;
          binding.image2.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for organization_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTBILLSLINEITEM: {
        if ("layout/payment_bills_line_item_0".equals(tag)) {
          return new PaymentBillsLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_bills_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTDETAILSBODYLAYOUT: {
        if ("layout/payment_details_body_layout_0".equals(tag)) {
          return new PaymentDetailsBodyLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_details_body_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTDETAILSHEADERLAYOUT: {
        if ("layout/payment_details_header_layout_0".equals(tag)) {
          return new PaymentDetailsHeaderLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_details_header_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTINVOICESLINEITEM: {
        if ("layout/payment_invoices_line_item_0".equals(tag)) {
          return new PaymentInvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_invoices_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTLINKSDETAILSLAYOUT: {
        if ("layout-large-land/payment_links_details_layout_0".equals(tag)) {
          Object includes = PaymentLinksDetailsLargeLayoutBinding.includes;
          // 30 slots against 29 in the default variant. Slots 0 to 14 mean the same in both,
          // including the loading spinner at 13 and the app bar at 14. From slot 15 the large-land
          // layout inserts textView15, so the scroll view moves from 15 to 16, the
          // ConstraintLayout from 16 to 17, and so on up to slot 29 against 28.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 30, PaymentLinksDetailsLargeLayoutBinding.includes, PaymentLinksDetailsLargeLayoutBinding.viewsWithIds);
          ImageView image21 = (ImageView) boundViews[21];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          LinearLayout layout20 = (LinearLayout) boundViews[20];
          RelativeLayout layout23 = (RelativeLayout) boundViews[23];
          RobotoRegularTextView textView10 = (RobotoRegularTextView) boundViews[10];
          LinearLayout layout27 = (LinearLayout) boundViews[27];
          RobotoRegularTextView textView11 = (RobotoRegularTextView) boundViews[11];
          LinearLayout layout28 = (LinearLayout) boundViews[28];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout29 = (LinearLayout) boundViews[29];
          ConstraintLayout layout17 = (ConstraintLayout) boundViews[17];
          AppBarBinding appBar = (AppBarBinding) boundViews[14];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoBoldTextView textView7 = (RobotoBoldTextView) boundViews[7];
          LinearLayout layout24 = (LinearLayout) boundViews[24];
          LinearLayout layout18 = (LinearLayout) boundViews[18];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          LinearLayout layout22 = (LinearLayout) boundViews[22];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout25 = (LinearLayout) boundViews[25];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ScrollView scrollView16 = (ScrollView) boundViews[16];
          RobotoSlabRegularTextView textView3 = (RobotoSlabRegularTextView) boundViews[3];
          RobotoRegularTextView textView9 = (RobotoRegularTextView) boundViews[9];
          LinearLayout layout26 = (LinearLayout) boundViews[26];
          RobotoRegularTextView textView19 = (RobotoRegularTextView) boundViews[19];
          Object includeView13 = boundViews[13];
          // An absent loading-spinner include leaves the argument null rather than failing, so
          // code reading it must allow null.
          LoadingSpinnerBinding loadingSpinner = includeView13 != null ? LoadingSpinnerBinding.bind((View) includeView13) : null;
          RobotoMediumTextView textView15 = (RobotoMediumTextView) boundViews[15];
          PaymentLinksDetailsLargeLayoutBinding binding = new PaymentLinksDetailsLargeLayoutBinding(component, view, image21,
              textView2, textView4, textView5, layout23, textView10, textView11, textView12, layout17, appBar, layout1,
              textView7, textView6, textView8, layout25, rootLayout, scrollView16, textView3, textView9, layout26,
              loadingSpinner, textView15);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView10.setTag(null);
          binding.textView11.setTag(null);
          binding.textView12.setTag(null);
          // The app bar is an included binding, so it is registered as a child instead of having
          // its tag cleared.
          binding.setContainedBinding(binding.appBar);
          binding.layout1.setTag(null);
          binding.textView7.setTag(null);
          binding.textView6.setTag(null);
          binding.textView8.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView9.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/payment_links_details_layout_0".equals(tag)) {
          Object includes = PaymentLinksDetailsLayoutBinding.includes;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 29, PaymentLinksDetailsLayoutBinding.includes, PaymentLinksDetailsLayoutBinding.viewsWithIds);
          ImageView image20 = (ImageView) boundViews[20];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          LinearLayout layout19 = (LinearLayout) boundViews[19];
          RelativeLayout layout22 = (RelativeLayout) boundViews[22];
          RobotoRegularTextView textView10 = (RobotoRegularTextView) boundViews[10];
          LinearLayout layout26 = (LinearLayout) boundViews[26];
          RobotoRegularTextView textView11 = (RobotoRegularTextView) boundViews[11];
          LinearLayout layout27 = (LinearLayout) boundViews[27];
          RobotoRegularTextView textView12 = (RobotoRegularTextView) boundViews[12];
          LinearLayout layout28 = (LinearLayout) boundViews[28];
          ConstraintLayout layout16 = (ConstraintLayout) boundViews[16];
          AppBarBinding appBar = (AppBarBinding) boundViews[14];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          RobotoBoldTextView textView7 = (RobotoBoldTextView) boundViews[7];
          LinearLayout layout23 = (LinearLayout) boundViews[23];
          LinearLayout layout17 = (LinearLayout) boundViews[17];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          LinearLayout layout21 = (LinearLayout) boundViews[21];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout24 = (LinearLayout) boundViews[24];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          ScrollView scrollView15 = (ScrollView) boundViews[15];
          RobotoSlabRegularTextView textView3 = (RobotoSlabRegularTextView) boundViews[3];
          RobotoRegularTextView textView9 = (RobotoRegularTextView) boundViews[9];
          LinearLayout layout25 = (LinearLayout) boundViews[25];
          RobotoRegularTextView textView18 = (RobotoRegularTextView) boundViews[18];
          Object includeView13 = boundViews[13];
          LoadingSpinnerBinding loadingSpinner;
          if (includeView13 != null) {
            loadingSpinner = LoadingSpinnerBinding.bind((View) includeView13);
          } else {
            loadingSpinner = null;
          }
          // This variant has no view for the last constructor argument, so it gets null. Code
          // using that value must check for null on every configuration other than large-land.
          PaymentLinksDetailsLayoutBinding binding = new PaymentLinksDetailsLayoutBinding(component, view, image20, textView2,
              textView4, textView5, layout22, textView10, textView11, textView12, layout16, appBar, layout1, textView7,
              textView6, textView8, layout24, rootLayout, scrollView15, textView3, textView9, layout25, loadingSpinner,
              null);
          binding.dirtyFlags = -1L;
          binding.textView2.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView10.setTag(null);
          binding.textView11.setTag(null);
          binding.textView12.setTag(null);
          binding.setContainedBinding(binding.appBar);
          binding.layout1.setTag(null);
          binding.textView7.setTag(null);
          binding.textView6.setTag(null);
          binding.textView8.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView9.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_links_details_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTMADELISTITEM: {
        if ("layout/payment_made_list_item_0".equals(tag)) {
          return new PaymentMadeListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_made_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTRECEIVEDLISTITEM: {
        if ("layout/payment_received_list_item_0".equals(tag)) {
          return new PaymentReceivedListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_received_list_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTRETAINERLINEITEM: {
        if ("layout/payment_retainer_line_item_0".equals(tag)) {
          return new PaymentRetainerLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_retainer_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSUBDETAILS: {
        if ("layout/payment_sub_details_0".equals(tag)) {
          Object includes = PaymentSubDetailsBinding.includes;
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, PaymentSubDetailsBinding.includes, PaymentSubDetailsBinding.viewsWithIds);
          // Slots 2 to 4 hold the three included bindings. Slot 5 holds a custom view class from
          // the app, so its layout element must stay that class for the cast to succeed.
          ViewApprovalHistoryLayout approvalHistory5 = (ViewApprovalHistoryLayout) boundViews[5];
          SubDetailsHeaderBinding subDetailsHeader = (SubDetailsHeaderBinding) boundViews[2];
          SubDetailsBodyBinding subDetailsBody = (SubDetailsBodyBinding) boundViews[3];
          PaymentSubDetailsFooterBinding subDetailsFooter = (PaymentSubDetailsFooterBinding) boundViews[4];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          NestedScrollView rootScrollView = (NestedScrollView) boundViews[0];
          PaymentSubDetailsBinding binding = new PaymentSubDetailsBinding(component, view, subDetailsHeader, subDetailsBody,
              subDetailsFooter, layout1, rootScrollView);
          binding.dirtyFlags = -1L;
          // All three included bindings are registered before invalidateAll, so the first pass
          // reaches them as well.
          binding.setContainedBinding(binding.subDetailsHeader);
          binding.setContainedBinding(binding.subDetailsBody);
          binding.setContainedBinding(binding.subDetailsFooter);
          binding.layout1.setTag(null);
          binding.rootScrollView.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payment_sub_details is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSDETAILSLAYOUT: {
        if ("layout/payments_details_layout_0".equals(tag)) {
          // Here the default variant is checked before the large one. Because both checks are
          // exact matches, the order still does not matter. The folder in the second tag is
          // "layout-large", not "layout-large-land".
          return new PaymentsDetailsLayoutBinding(view, component);
        }
        // Large screens get their own binding class, so code holding the result must not assume
        // the default class.
        if ("layout-large/payments_details_layout_0".equals(tag)) {
          return new PaymentsDetailsLargeLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_details_layout is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSLINEITEM: {
        if ("layout/payments_line_item_0".equals(tag)) {
          return new PaymentsLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_line_item is invalid. Received: "));
      }
      case  LAYOUT_PAYMENTSLINKLISTITEM: {
        if ("layout/payments_link_list_item_0".equals(tag)) {
          Object viewsWithIds = PaymentsLinkListItemBinding.viewsWithIds;
          // Seven slots, with the LinearLayout root at 0.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 7, null, PaymentsLinkListItemBinding.viewsWithIds);
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoMediumTextView textView1 = (RobotoMediumTextView) boundViews[1];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          AppCompatImageView image6 = (AppCompatImageView) boundViews[6];
          RobotoMediumTextView textView4 = (RobotoMediumTextView) boundViews[4];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoMediumTextView textView5 = (RobotoMediumTextView) boundViews[5];
          // This constructor takes the view and rootLayout before the component, unlike its
          // neighbours; follow its signature rather than the usual pattern.
          PaymentsLinkListItemBinding binding = new PaymentsLinkListItemBinding(view, rootLayout, component, textView1, textView4,
              textView5, textView3, textView2);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.textView1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView5.setTag(null);
          binding.textView3.setTag(null);
          binding.textView2.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for payments_link_list_item is invalid. Received: "));
      }
      case  LAYOUT_PROJECTSLISTITEM: {
        if ("layout/projects_list_item_0".equals(tag)) {
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 6, null, null);
          ImageView image1 = (ImageView) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoBoldTextView textView2 = (RobotoBoldTextView) boundViews[2];
          RobotoBoldTextView textView5 = (RobotoBoldTextView) boundViews[5];
          ProjectsListItemBinding binding = new ProjectsListItemBinding(component, view, image1, textView4, textView3, rootLayout,
              textView2, textView5);
          binding.dirtyFlags = -1L;
          binding.image1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView3.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView2.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for projects_list_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERLINEITEM: {
        if ("layout/purchase_order_line_item_0".equals(tag)) {
          return new PurchaseOrderLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_line_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERLISTITEM: {
        if ("layout/purchase_order_list_item_0".equals(tag)) {
          return new PurchaseOrderListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_list_item is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERTOBILLBOTTOMSHEETLAYOUT: {
        if ("layout/purchase_order_to_bill_bottom_sheet_layout_0".equals(tag)) {
          Object includes = PurchaseOrderToBillBottomSheetBinding.includes;
          // 10 slots. Slots 4 and 5 are data-binding includes, while slot 3 is a plain include
          // checked by hand below.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, PurchaseOrderToBillBottomSheetBinding.includes, PurchaseOrderToBillBottomSheetBinding.viewsWithIds);
          ImageView image6 = (ImageView) boundViews[6];
          RobotoMediumTextView textView9 = (RobotoMediumTextView) boundViews[9];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          LinearLayout layout7 = (LinearLayout) boundViews[7];
          Object includeView3 = boundViews[3];
          // Binds the included list header, failing when one of its required views is missing.
          checkInclude: {
            // A null slot means the include is absent and no check is made; only a present include
            // with a missing child fails.
            if (includeView3 != null) {
              View includeRoot = (View) includeView3;
              // missingId always holds the id about to be checked, so when a lookup fails it
              // already names that child. For example, if item_divider and list_title are found
              // but list_title_layout is not, the message names list_title_layout.
              int missingId = R.id.item_divider;
              // The children are checked in a fixed order, and that order decides which id is
              // reported when several are missing.
              if (ViewBindings.findChildViewById(includeRoot, R.id.item_divider) != null) {
                missingId = R.id.list_title;
                if ((RobotoBoldTextView) ViewBindings.findChildViewById(includeRoot, R.id.list_title) != null) {
                  missingId = R.id.list_title_layout;
                  if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, R.id.list_title_layout) != null) {
                    missingId = R.id.select_all;
                    if ((RobotoMediumTextView) ViewBindings.findChildViewById(includeRoot, R.id.select_all) != null) {
                      missingId = R.id.transaction_list_line;
                      if ((LinearLayout) ViewBindings.findChildViewById(includeRoot, R.id.transaction_list_line) != null) {
                        // The cast requires the include's root to be a LinearLayout; any other
                        // root class throws ClassCastException here.
                        LinearLayout listRoot = (LinearLayout) includeRoot;
                        // All five children were found; the labelled break skips the throw.
                        break checkInclude;
                      }
                    }
                  }
                }
              }
              // getResourceName turns the numeric id into its "package:type/name" form for the
              // message.
              String message = "Missing required view with ID: "
                  .concat(includeRoot.getResources().getResourceName(missingId));
              // This throws NullPointerException, not the IllegalArgumentException used for tag
              // mismatches, so a handler for one does not catch the other.
              throw new NullPointerException(message);
            }
          }
          // Slots 4 and 5 both hold PurchaseOrderToBillListBinding instances. The constructor
          // takes slot 5 before slot 4, so swapping the two compiles but exchanges the lists.
          PurchaseOrderToBillListBinding itemList5 = (PurchaseOrderToBillListBinding) boundViews[5];
          LinearLayout layout2 = (LinearLayout) boundViews[2];
          PurchaseOrderToBillListBinding itemList4 = (PurchaseOrderToBillListBinding) boundViews[4];
          PurchaseOrderToBillBottomSheetBinding binding = new PurchaseOrderToBillBottomSheetBinding(component, view, itemList5, layout2, itemList4);
          binding.dirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          ((LinearLayout) boundViews[1]).setTag(null);
          binding.setContainedBinding(binding.itemList5);
          binding.layout2.setTag(null);
          binding.setContainedBinding(binding.itemList4);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_to_bill_bottom_sheet_layout is invalid. Received: "));
      }
      case  LAYOUT_PURCHASEORDERTOBILLHEADERLAYOUT: {
        if ("layout/purchase_order_to_bill_header_layout_0".equals(tag)) {
          return new PurchaseOrderToBillHeaderBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_order_to_bill_header_layout is invalid. Received: "));
      }
      case  LAYOUT_PURCHASERECEIVETOBILLLINEITEMLAYOUT: {
        if ("layout/purchase_receive_to_bill_line_item_layout_0".equals(tag)) {
          return new PurchaseReceiveToBillLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for purchase_receive_to_bill_line_item_layout is invalid. Received: "));
      }
      case  LAYOUT_RECEIPTINBOXLISTITEM: {
        if ("layout/receipt_inbox_list_item_0".equals(tag)) {
          Object viewsWithIds = ReceiptInboxListItemBinding.viewsWithIds;
          // 12 slots, with the MaterialCardView root at 0.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 12, null, ReceiptInboxListItemBinding.viewsWithIds);
          RobotoMediumButton button10 = (RobotoMediumButton) boundViews[10];
          AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
          AppCompatImageButton button11 = (AppCompatImageButton) boundViews[11];
          RobotoRegularTextView textView6 = (RobotoRegularTextView) boundViews[6];
          MaterialCardView rootCard = (MaterialCardView) boundViews[0];
          RobotoMediumTextView textView2 = (RobotoMediumTextView) boundViews[2];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          ShapeableImageView image1 = (ShapeableImageView) boundViews[1];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RobotoRegularTextView textView7 = (RobotoRegularTextView) boundViews[7];
          RobotoRegularTextView textView8 = (RobotoRegularTextView) boundViews[8];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          ReceiptInboxListItemBinding binding = new ReceiptInboxListItemBinding(component, view, textView6, rootCard, textView2,
              textView3, image1, textView4, textView7, textView8, textView5);
          binding.dirtyFlags = -1L;
          binding.textView6.setTag(null);
          binding.rootCard.setTag(null);
          binding.textView2.setTag(null);
          binding.textView3.setTag(null);
          binding.image1.setTag(null);
          binding.textView4.setTag(null);
          binding.textView7.setTag(null);
          binding.textView8.setTag(null);
          binding.textView5.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for receipt_inbox_list_item is invalid. Received: "));
      }
      case  LAYOUT_RECURRINGINVOICELISTITEM: {
        if ("layout/recurring_invoice_list_item_0".equals(tag)) {
          return new RecurringInvoiceListItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for recurring_invoice_list_item is invalid. Received: "));
      }
      case  LAYOUT_REFUNDLINEITEM: {
        if ("layout/refund_line_item_0".equals(tag)) {
          return new RefundLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for refund_line_item is invalid. Received: "));
      }
      case  LAYOUT_REQUESTEDDETAILSBANNER: {
        if ("layout/requested_details_banner_0".equals(tag)) {
          Object viewsWithIds = RequestedDetailsBannerBinding.viewsWithIds;
          // Five slots, with the LinearLayout root at 0; only the root is handed to the
          // constructor.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 5, null, RequestedDetailsBannerBinding.viewsWithIds);
          AppCompatImageView image2 = (AppCompatImageView) boundViews[2];
          LinearLayout layout3 = (LinearLayout) boundViews[3];
          LinearLayout layout1 = (LinearLayout) boundViews[1];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView4 = (RobotoRegularTextView) boundViews[4];
          RequestedDetailsBannerBinding binding = new RequestedDetailsBannerBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for requested_details_banner is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICEDRAWNSTATUSLAYOUT: {
        if ("layout/retainer_invoice_drawn_status_layout_0".equals(tag)) {
          return new RetainerInvoiceDrawnStatusLayoutBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoice_drawn_status_layout is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICELISTITEM: {
        if ("layout/retainer_invoice_list_item_0".equals(tag)) {
          Object viewsWithIds = RetainerInvoiceListItemBinding.viewsWithIds;
          // 10 slots, with the LinearLayout root at 0.
          Object[] boundViews = ViewDataBinding.mapBindings(component, view, 10, null, RetainerInvoiceListItemBinding.viewsWithIds);
          AppCompatImageView image8 = (AppCompatImageView) boundViews[8];
          RobotoMediumTextView textView1 = (RobotoMediumTextView) boundViews[1];
          RobotoRegularTextView textView2 = (RobotoRegularTextView) boundViews[2];
          AppCompatImageView image9 = (AppCompatImageView) boundViews[9];
          RobotoMediumTextView textView7 = (RobotoMediumTextView) boundViews[7];
          RobotoMediumTextView textView4 = (RobotoMediumTextView) boundViews[4];
          LinearLayout rootLayout = (LinearLayout) boundViews[0];
          RobotoRegularTextView textView3 = (RobotoRegularTextView) boundViews[3];
          RobotoRegularTextView textView5 = (RobotoRegularTextView) boundViews[5];
          RobotoMediumTextView textView6 = (RobotoMediumTextView) boundViews[6];
          RetainerInvoiceListItemBinding binding = new RetainerInvoiceListItemBinding(component, view, image8, textView1, textView2,
              textView7, textView4, rootLayout, textView3, textView5, textView6);
          binding.dirtyFlags = -1L;
          binding.image8.setTag(null);
          binding.textView1.setTag(null);
          binding.textView2.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.rootLayout.setTag(null);
          binding.textView3.setTag(null);
          binding.textView5.setTag(null);
          binding.textView6.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoice_list_item is invalid. Received: "));
      }
      case  LAYOUT_RETAINERINVOICESLINEITEM: {
        if ("layout/retainer_invoices_line_item_0".equals(tag)) {
          return new RetainerInvoicesLineItemBinding(view, component);
        }
        throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for retainer_invoices_line_item is invalid. Received: "));
      }
    }
    // Reached only for layout ids that have no case in this switch; null means this method has no
    // binding for the id.
    return null;
  }

}
