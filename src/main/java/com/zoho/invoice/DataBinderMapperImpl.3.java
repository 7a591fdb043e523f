package com.zoho.invoice;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.MandatoryRegularTextView;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.finance.views.RobotoSlabRegularTextView;
import com.zoho.finance.views.insets.InsetAwareScrollView;
import com.zoho.finance.views.insets.InsetAwareToolbar;
import com.zoho.invoice.views.CustomInfoNote;
import com.zoho.invoice.views.MobileNumWithCountryCodeLayout;

import app.databinding.AssociatedItemsLayoutBinding;
import app.databinding.CardDetailsLineItemBinding;
import app.databinding.ContactDetailsLayoutLargeLandBinding;
import app.databinding.CreditedBillsLineItemBinding;
import app.databinding.FoldersListItemBinding;
import app.databinding.EstimateListItemBinding;
import app.databinding.ChildLvlAssociatedLineItemLayoutBinding;
import app.databinding.CurrencyListItemBinding;
import app.databinding.ContactNotesLayoutBinding2;
import app.databinding.DeliveryAddressIncludeBinding;
import app.databinding.EWayBillItemBinding;
import app.databinding.CmRecordListItemBinding;
import app.databinding.ContactDetailsBindingImpl;
import app.databinding.DetailsToolbarBinding;
import app.databinding.BatchDetailsLabelValueLayoutBinding;
import app.databinding.ContainedRowBinding;
import app.databinding.CommonContactDetailsDescriptionBinding;
import app.databinding.ContactPersonsLayoutBinding;
import app.databinding.ValidateAddressBinding;
import app.databinding.BillPaymentBinding;
import app.databinding.DocumentsListItemBinding;
import app.databinding.ContactPersonsSelectorListItemBinding;
import app.databinding.CustomerCreditLineItemBinding;
import app.databinding.InviteUserLayoutBinding;
import app.databinding.AddressDetailsLayoutBinding2;
import app.databinding.BillReconciliationBannerLayoutBinding;
import app.databinding.CommunicationMethodItemBinding;
import app.databinding.CustomerDeliverChallanLineItemBinding;
import app.databinding.InvoiceClassicItemListBinding;
import app.databinding.ExpenseNormalListItemBinding;
import app.databinding.AdvanceInventoryDetailsMissingLayoutBinding;
import app.databinding.CommunicationChannelListItemBinding;
import app.databinding.CorrectionInvoiceStatusLayoutBinding;
import app.databinding.CustomerPaymentLineItemBinding;
import app.databinding.ItemNameKitChipBinding;
import app.databinding.BillsLineItemBinding;
import app.databinding.AnnouncementListItemBinding;
import app.databinding.CustomerSalesReceiptBinding;
import app.databinding.BillsListItemBinding;
import app.databinding.ConfigureBhimQrLayoutBinding;
import app.databinding.AppliedCreditsLineItemBinding;
import app.databinding.CustomersCompactListItemBinding;
import app.databinding.LoadingSpinnerBinding;
import app.databinding.AppliedInvoicesLineItemBinding;
import app.databinding.CreationToolbarBinding;
import app.databinding.CustomersListItemBinding;
import app.databinding.ExpensesListItemBinding;
import app.databinding.ContactBalanceSummaryLayoutBinding;
import app.databinding.CreditNoteLineItemBinding;
import app.databinding.DebitNoteLineItemBinding;
import app.databinding.ContactDetailsHeaderBinding2;
import app.databinding.AssociatedItemDetailsBinding;
import app.databinding.CreditNoteListItemBinding;
import app.databinding.DeliveryChallanListItemBinding;
import app.databinding.LineItemBinding;
import app.databinding.AssociatedItemDetailsLayoutBinding;
import app.databinding.ToolbarBinding3;
import app.databinding.ContactDetailsBinding3;
import app.databinding.SingleLineDividerWithPaddingBinding2;

import bindings.AutocompleteBinding;

/**
 * Turns a layout-id constant and the tag found on an inflated view's root into the matching
 * ViewDataBinding. A tag that does not belong to the expected layout is rejected rather than bound
 * to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The constants run 1 to 50 in alphabetical order of layout name and serve as the case labels in
   * createBinding. Values must stay unique, since duplicate case labels do not compile.
   */
  private static final int LAYOUT_ADDRESSDETAILSLAYOUT = 1;

  private static final int LAYOUT_ADVANCEINVENTORYDETAILSMISSINGLAYOUT = 2;

  private static final int LAYOUT_ANNOUNCEMENTLISTITEM = 3;

  private static final int LAYOUT_APPLIEDCREDITSLINEITEM = 4;

  private static final int LAYOUT_APPLIEDINVOICESLINEITEM = 5;

  private static final int LAYOUT_ASSOCIATEDITEMDETAILSLAYOUT = 6;

  private static final int LAYOUT_ASSOCIATEDITEMSLAYOUT = 7;

  private static final int LAYOUT_BATCHDETAILSLABELVALUELAYOUT = 8;

  private static final int LAYOUT_BILLPAYMENTITEMLIST = 9;

  private static final int LAYOUT_BILLRECONCILIATIONBANNERLAYOUT = 10;

  private static final int LAYOUT_BILLSLINEITEM = 11;

  private static final int LAYOUT_BILLSLISTITEM = 12;

  private static final int LAYOUT_CARDDETAILSLINEITEM = 13;

  private static final int LAYOUT_CHILDLVLASSOCIATEDLINEITEMLAYOUT = 14;

  private static final int LAYOUT_CMRECORDLISTITEM = 15;

  private static final int LAYOUT_COMMONCONTACTDETAILSDESCRIPTION = 16;

  private static final int LAYOUT_COMMUNICATIONCHANNELICONS = 17;

  private static final int LAYOUT_COMMUNICATIONCHANNELLISTITEM = 18;

  private static final int LAYOUT_CONFIGUREBHIMQRLAYOUT = 19;

  private static final int LAYOUT_CONTACTBALANCESUMMARYLAYOUT = 20;

  private static final int LAYOUT_CONTACTDETAILSHEADER = 21;

  private static final int LAYOUT_CONTACTDETAILSLAYOUT = 22;

  private static final int LAYOUT_CONTACTNOTESLAYOUT = 23;

  private static final int LAYOUT_CONTACTOTHERDETAILS = 24;

  private static final int LAYOUT_CONTACTPERSONSLAYOUT = 25;

  private static final int LAYOUT_CONTACTPERSONSSELECTORLISTITEM = 26;

  private static final int LAYOUT_CORRECTIONINVOICESTATUSLAYOUT = 27;

  private static final int LAYOUT_CREATIONTOOLBAR = 28;

  private static final int LAYOUT_CREDITNOTELINEITEM = 29;

  private static final int LAYOUT_CREDITNOTELISTITEM = 30;

  private static final int LAYOUT_CREDITEDBILLSLINEITEM = 31;

  private static final int LAYOUT_CURRENCYLISTITEM = 32;

  private static final int LAYOUT_CUSTOMERCREDITLINEITEM = 33;

  private static final int LAYOUT_CUSTOMERDELIVERCHALLANLINEITEM = 34;

  private static final int LAYOUT_CUSTOMERPAYMENTLINEITEM = 35;

  private static final int LAYOUT_CUSTOMERSALESRECEIPT = 36;

  private static final int LAYOUT_CUSTOMERSCOMPACTLISTITEM = 37;

  private static final int LAYOUT_CUSTOMERSLISTITEM = 38;

  private static final int LAYOUT_DEBITNOTELINEITEM = 39;

  private static final int LAYOUT_DELIVERYCHALLANLISTITEM = 40;

  private static final int LAYOUT_DETAILSTOOLBAR = 41;

  private static final int LAYOUT_DOCUMENTSLISTITEM = 42;

  private static final int LAYOUT_ESTIMATELISTITEM = 43;

  private static final int LAYOUT_EWAYBILLLISTITEM = 44;

  private static final int LAYOUT_EXPENSENORMALLISTITEM = 45;

  private static final int LAYOUT_EXPENSESLISTITEM = 46;

  private static final int LAYOUT_FIRSTLVLASSOCIATEDLINEITEMLAYOUT = 47;

  private static final int LAYOUT_FOLDERSLISTITEM = 48;

  private static final int LAYOUT_INVITEUSERLAYOUT = 49;

  private static final int LAYOUT_INVOICECLASSICITEMLIST = 50;

  /**
   * The SparseIntArray is created with an initial capacity of 149 entries and grows past that if
   * more are put.
   */
  public static final SparseIntArray layoutIdCache = new SparseIntArray(149);

  /**
   * Each case first compares the root tag with the one string its layout produces, then builds and
   * primes the binding. The method throws IllegalArgumentException for a wrong or null tag and
   * NullPointerException when a checked include lacks a required child. It returns null for an
   * unknown layoutId.
   */
  public static androidx.databinding.ViewDataBinding createBinding(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId, Object tag) {
      switch(layoutId) {
        case LAYOUT_ADDRESSDETAILSLAYOUT  : {
          // The tag names the resource folder and file that were inflated, with a "_0" suffix.
          // Only the default layout folder is accepted for this layout.
          if ("layout/address_details_layout_0".equals(tag)) {
            Object viewsWithIds = AddressDetailsLayoutBinding2.sViewsWithIds;
            // mapBindings returns 26 slots, indices 0 to 25, one per tagged or id-listed view,
            // with the root at index 0. The highest index read here is 25, so adding a view to the
            // layout means raising this count.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 26, null, AddressDetailsLayoutBinding2.sViewsWithIds);
            ImageView imageView6 = (ImageView) bindings[6];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            LinearLayout layout7 = (LinearLayout) bindings[7];
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            RobotoRegularTextView textView16 = (RobotoRegularTextView) bindings[16];
            LinearLayout layout14 = (LinearLayout) bindings[14];
            View view13 = (View) bindings[13];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView15 = (RobotoRegularTextView) bindings[15];
            RobotoMediumTextView textView11 = (RobotoMediumTextView) bindings[11];
            ImageView imageView12 = (ImageView) bindings[12];
            LinearLayout layout10 = (LinearLayout) bindings[10];
            // An include slot can be null when the include is not present. The validate-address
            // include is bound only when its view exists.
            Object include3 = bindings[3];
            if (include3 != null) {
              ValidateAddressBinding.bind((View) include3);
            }
            CardView cardView0 = (CardView) bindings[0];
            RobotoRegularTextView textView18 = (RobotoRegularTextView) bindings[18];
            RobotoRegularTextView textView25 = (RobotoRegularTextView) bindings[25];
            LinearLayout layout23 = (LinearLayout) bindings[23];
            View view22 = (View) bindings[22];
            LinearLayout layout17 = (LinearLayout) bindings[17];
            RobotoRegularTextView textView24 = (RobotoRegularTextView) bindings[24];
            RobotoMediumTextView textView20 = (RobotoMediumTextView) bindings[20];
            ImageView imageView21 = (ImageView) bindings[21];
            LinearLayout layout19 = (LinearLayout) bindings[19];
            // The second validate-address include is handled the same way as slot 3 and is bound
            // only when present.
            Object include4 = bindings[4];
            if (include4 != null) {
              ValidateAddressBinding.bind((View) include4);
            }
            // Only the root CardView is handed to the constructor. The other slots are read for
            // their casts, and a layout whose view types change will fail at the cast, not here.
            AddressDetailsLayoutBinding2 binding = new AddressDetailsLayoutBinding2(bindingComponent, view, cardView0);
            // -1L has all 64 bits set, so every dirty-flag bit starts set. Together with
            // invalidateAll below, the first binding pass evaluates every expression instead of
            // only changed ones.
            binding.mDirtyFlags = -1L;
            // These views carried the binding tags that mapBindings used to find them. Clearing
            // the tags afterwards leaves each view's tag free for other use.
            binding.rootCard.setTag(null);
            ((RelativeLayout) bindings[1]).setTag(null);
            ((RelativeLayout) bindings[2]).setTag(null);
            // This records the binding on the root view, so the same binding can be looked up
            // again from that view.
            binding.setRootTag(view);
            // This runs after every field is set and every tag is cleared, so the first evaluation
            // sees a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          // A null tag also ends here, because "layout/address_details_layout_0".equals(null) is
          // false. The received tag is passed along so the message can show what was actually
          // found.
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for address_details_layout is invalid. Received: "));
        }
        case LAYOUT_ADVANCEINVENTORYDETAILSMISSINGLAYOUT  : {
          if ("layout/advance_inventory_details_missing_layout_0".equals(tag)) {
            Object viewsWithIds = AdvanceInventoryDetailsMissingLayoutBinding.sViewsWithIds;
            // There are 5 slots, 0 to 4. Index 0 is the root CardView, whose tag is cleared by
            // position because the constructor receives only the two regular text views.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, AdvanceInventoryDetailsMissingLayoutBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            AdvanceInventoryDetailsMissingLayoutBinding binding = new AdvanceInventoryDetailsMissingLayoutBinding(bindingComponent, view, textView3, textView4);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for advance_inventory_details_missing_layout is invalid. Received: "));
        }
        case LAYOUT_ANNOUNCEMENTLISTITEM  : {
          if ("layout/announcement_list_item_0".equals(tag)) {
            // In the simple cases the binding's own constructor does the mapping. Note that it
            // takes the view before the component, the reverse of the mapping cases.
            return new AnnouncementListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for announcement_list_item is invalid. Received: "));
        }
        case LAYOUT_APPLIEDCREDITSLINEITEM  : {
          if ("layout/applied_credits_line_item_0".equals(tag)) {
            return new AppliedCreditsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for applied_credits_line_item is invalid. Received: "));
        }
        case LAYOUT_APPLIEDINVOICESLINEITEM  : {
          if ("layout/applied_invoices_line_item_0".equals(tag)) {
            return new AppliedInvoicesLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for applied_invoices_line_item is invalid. Received: "));
        }
        case LAYOUT_ASSOCIATEDITEMDETAILSLAYOUT  : {
          if ("layout/associated_item_details_layout_0".equals(tag)) {
            Object includes = AssociatedItemDetailsLayoutBinding.sIncludes;
            // This case passes both an includes table and an ids table. Slot 7 then holds an
            // included binding, not a View, which is why it is cast to ItemNameKitChipBinding.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, AssociatedItemDetailsLayoutBinding.sIncludes, AssociatedItemDetailsLayoutBinding.sViewsWithIds);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView1 = (ImageView) bindings[1];
            ItemNameKitChipBinding kitChip = (ItemNameKitChipBinding) bindings[7];
            Object include6 = bindings[6];
            // The included tracking layout must hold all of its required child views.
            requiredViews: {
              // The check runs only when slot 6 holds a view. If the include is absent from this
              // layout, bindings[6] is null and construction continues with no child checks at
              // all.
              if (include6 != null) {
                View trackingView = (View) include6;
                // missingId always holds the id about to be looked up. When a lookup returns null,
                // the exception below names exactly that view. Later ids in the chain are never
                // tested once one fails.
                int missingId = R.id.error_message;
                if ((RobotoRegularTextView) ViewBindings.findChildViewById(trackingView, R.id.error_message) != null) {
                  missingId = R.id.more_information_drop_down_arrow;
                  if ((ImageView) ViewBindings.findChildViewById(trackingView, R.id.more_information_drop_down_arrow) != null) {
                    // This cast runs after error_message and more_information_drop_down_arrow were
                    // found. A tracking root that is not a LinearLayout therefore fails with
                    // ClassCastException rather than with the missing-view message, and the
                    // remaining two ids are not checked.
                    LinearLayout trackingRoot = (LinearLayout) trackingView;
                    missingId = R.id.select_tracking_details_text;
                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(trackingView, R.id.select_tracking_details_text) != null) {
                      missingId = R.id.tracking_details_layout;
                      if ((LinearLayout) ViewBindings.findChildViewById(trackingView, R.id.tracking_details_layout) != null) {
                        // Leaving the labelled block is the only path that skips the throw. Every
                        // failed lookup falls through the closing braces to the message and
                        // exception below.
                        break requiredViews;
                      }
                    }
                  }
                }
                // Only a failed lookup reaches this point. getResourceName turns the int id into
                // its full "package:type/name" form, so the message reads as a resource name, not
                // a number.
                String message = "Missing required view with ID: "
                    .concat(trackingView.getResources().getResourceName(missingId));
                // A missing child surfaces as NullPointerException, unlike the
                // IllegalArgumentException used for a bad tag. Code that catches only
                // IllegalArgumentException will not catch this.
                throw new NullPointerException(message);
              }
            }
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            ImageView imageView9 = (ImageView) bindings[9];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            // This runs only after the tracking include check has passed or been skipped. A failed
            // check never yields a half-built binding.
            AssociatedItemDetailsLayoutBinding binding = new AssociatedItemDetailsLayoutBinding(bindingComponent, view, layout0, imageView1, kitChip, textView4, textView5, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.imageView.setTag(null);
            // This links the kit chip binding to this binding as its contained child. It must
            // follow the constructor, which is what sets kitChipBinding.
            binding.setContainedBinding(binding.kitChipBinding);
            binding.textView4.setTag(null);
            ((LinearLayout) bindings[2]).setTag(null);
            binding.textView5.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for associated_item_details_layout is invalid. Received: "));
        }
        case LAYOUT_ASSOCIATEDITEMSLAYOUT  : {
          if ("layout/associated_items_layout_0".equals(tag)) {
            return new AssociatedItemsLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for associated_items_layout is invalid. Received: "));
        }
        case LAYOUT_BATCHDETAILSLABELVALUELAYOUT  : {
          if ("layout/batch_details_label_value_layout_0".equals(tag)) {
            return new BatchDetailsLabelValueLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for batch_details_label_value_layout is invalid. Received: "));
        }
        case LAYOUT_BILLPAYMENTITEMLIST  : {
          if ("layout/bill_payment_item_list_0".equals(tag)) {
            Object viewsWithIds = BillPaymentBinding.sViewsWithIds;
            // There are 14 slots, 0 to 13, read only through the ids table. There is no includes
            // table, so none of these slots can hold a nested binding.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null, BillPaymentBinding.sViewsWithIds);
            RobotoRegularEditText editText8 = (RobotoRegularEditText) bindings[8];
            RobotoRegularTextView textView6 = (RobotoRegularTextView) bindings[6];
            RobotoRegularTextView textView7 = (RobotoRegularTextView) bindings[7];
            RobotoRegularTextView textView13 = (RobotoRegularTextView) bindings[13];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            View view1 = (View) bindings[1];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            RobotoRegularTextView textView11 = (RobotoRegularTextView) bindings[11];
            LinearLayout layout12 = (LinearLayout) bindings[12];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoRegularEditText editText10 = (RobotoRegularEditText) bindings[10];
            LinearLayout layout9 = (LinearLayout) bindings[9];
            // The argument list is positional and must follow the constructor's order. The 14
            // views here are passed in a different order from the slot order above.
            BillPaymentBinding binding = new BillPaymentBinding(bindingComponent, view, editText8, textView6, textView7, layout0, textView2, view1, textView4, textView11, textView5,
                textView3, editText10, layout9);
            // All 12 views handed to the constructor have their mapping tags cleared below, along
            // with the root layout.
            binding.mDirtyFlags = -1L;
            binding.editText8.setTag(null);
            binding.textView6.setTag(null);
            binding.textView7.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.view1.setTag(null);
            binding.textView4.setTag(null);
            binding.textView11.setTag(null);
            binding.textView5.setTag(null);
            binding.textView3.setTag(null);
            binding.editText10.setTag(null);
            binding.layout9.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bill_payment_item_list is invalid. Received: "));
        }
        case LAYOUT_BILLRECONCILIATIONBANNERLAYOUT  : {
          if ("layout/bill_reconciliation_banner_layout_0".equals(tag)) {
            return new BillReconciliationBannerLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bill_reconciliation_banner_layout is invalid. Received: "));
        }
        case LAYOUT_BILLSLINEITEM  : {
          if ("layout/bills_line_item_0".equals(tag)) {
            return new BillsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bills_line_item is invalid. Received: "));
        }
        case LAYOUT_BILLSLISTITEM  : {
          if ("layout/bills_list_item_0".equals(tag)) {
            return new BillsListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for bills_list_item is invalid. Received: "));
        }
        case LAYOUT_CARDDETAILSLINEITEM  : {
          if ("layout/card_details_line_item_0".equals(tag)) {
            return new CardDetailsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for card_details_line_item is invalid. Received: "));
        }
        case LAYOUT_CHILDLVLASSOCIATEDLINEITEMLAYOUT  : {
          if ("layout/child_lvl_associated_line_item_layout_0".equals(tag)) {
            Object includes = ChildLvlAssociatedLineItemLayoutBinding.sIncludes;
            // There are 4 slots. Slot 1 comes from the includes table and holds an
            // AssociatedItemDetailsBinding, not a View.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, ChildLvlAssociatedLineItemLayoutBinding.sIncludes, ChildLvlAssociatedLineItemLayoutBinding.sViewsWithIds);
            AssociatedItemDetailsBinding associatedItemDetails = (AssociatedItemDetailsBinding) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            View view3 = (View) bindings[3];
            ChildLvlAssociatedLineItemLayoutBinding binding = new ChildLvlAssociatedLineItemLayoutBinding(bindingComponent, view, associatedItemDetails, layout0);
            binding.mDirtyFlags = -1L;
            // The included item details binding is linked as a child before the root tag is
            // cleared and the binding is primed.
            binding.setContainedBinding(binding.associatedItemDetails);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for child_lvl_associated_line_item_layout is invalid. Received: "));
        }
        case LAYOUT_CMRECORDLISTITEM  : {
          if ("layout/cm_record_list_item_0".equals(tag)) {
            // Neither an includes table nor an ids table is passed, so only views carrying binding
            // tags are mapped: three slots, 0 to 2.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            CmRecordListItemBinding binding = new CmRecordListItemBinding(bindingComponent, view, layout0, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for cm_record_list_item is invalid. Received: "));
        }
        case LAYOUT_COMMONCONTACTDETAILSDESCRIPTION  : {
          if ("layout/common_contact_details_description_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            CommonContactDetailsDescriptionBinding binding = new CommonContactDetailsDescriptionBinding(bindingComponent, view, layout0, textView2, textView1);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for common_contact_details_description is invalid. Received: "));
        }
        case LAYOUT_COMMUNICATIONCHANNELICONS  : {
          if ("layout/communication_channel_icons_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            // The layout named communication_channel_icons is bound to
            // CommunicationMethodItemBinding. The class and the layout name differ, so the tag
            // check is the only link between them.
            CommunicationMethodItemBinding binding = new CommunicationMethodItemBinding(bindingComponent, view, imageView1, layout0, textView2);
            binding.mDirtyFlags = -1L;
            binding.imageView1.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView2.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for communication_channel_icons is invalid. Received: "));
        }
        case LAYOUT_COMMUNICATIONCHANNELLISTITEM  : {
          if ("layout/communication_channel_list_item_0".equals(tag)) {
            Object includes = CommunicationChannelListItemBinding.sIncludes;
            // Slot 1 is a contained row binding from the includes table, and slot 2 is a
            // FlexboxLayout found through the ids table.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, CommunicationChannelListItemBinding.sIncludes, CommunicationChannelListItemBinding.sViewsWithIds);
            ContainedRowBinding containedRow = (ContainedRowBinding) bindings[1];
            FlexboxLayout flexboxLayout2 = (FlexboxLayout) bindings[2];
            CommunicationChannelListItemBinding binding = new CommunicationChannelListItemBinding(bindingComponent, view, containedRow);
            binding.mDirtyFlags = -1L;
            // The contained row is linked as a child before the root LinearLayout at slot 0 has
            // its tag cleared.
            binding.setContainedBinding(binding.containedRow);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for communication_channel_list_item is invalid. Received: "));
        }
        case LAYOUT_CONFIGUREBHIMQRLAYOUT  : {
          if ("layout/configure_bhim_qr_layout_0".equals(tag)) {
            Object viewsWithIds = ConfigureBhimQrLayoutBinding.sViewsWithIds;
            // There are only 2 slots. The root at index 0 and the image at index 1 come from the
            // ids table.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, ConfigureBhimQrLayoutBinding.sViewsWithIds);
            ImageView imageView1 = (ImageView) bindings[1];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ConfigureBhimQrLayoutBinding binding = new ConfigureBhimQrLayoutBinding(bindingComponent, view, layout0);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for configure_bhim_qr_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTBALANCESUMMARYLAYOUT  : {
          if ("layout/contact_balance_summary_layout_0".equals(tag)) {
            Object includes = ContactBalanceSummaryLayoutBinding.sIncludes;
            // There are 9 slots. Slot 6 is the divider's included binding, not a View, which is
            // why it is cast to SingleLineDividerWithPaddingBinding2.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, ContactBalanceSummaryLayoutBinding.sIncludes, ContactBalanceSummaryLayoutBinding.sViewsWithIds);
            LinearLayout layout7 = (LinearLayout) bindings[7];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            SingleLineDividerWithPaddingBinding2 divider = (SingleLineDividerWithPaddingBinding2) bindings[6];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView5 = (RobotoMediumTextView) bindings[5];
            RobotoRegularTextView textView8 = (RobotoRegularTextView) bindings[8];
            ContactBalanceSummaryLayoutBinding binding = new ContactBalanceSummaryLayoutBinding(bindingComponent, view, textView2, textView1, divider, textView4, textView3, textView5);
            binding.mDirtyFlags = -1L;
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            // This links the divider include to this binding as its contained child, placed among
            // the tag clears for the views passed to the constructor.
            binding.setContainedBinding(binding.divider);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            binding.textView5.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_balance_summary_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTDETAILSHEADER  : {
          if ("layout/contact_details_header_0".equals(tag)) {
            return new ContactDetailsHeaderBinding2(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_details_header is invalid. Received: "));
        }
        case LAYOUT_CONTACTDETAILSLAYOUT  : {
          // The large-land folder variant is tested first. The same layoutId 22 maps to two
          // binding classes depending on which resource folder was inflated:
          // ContactDetailsLayoutLargeLandBinding for this tag, ContactDetailsBinding3 for the
          // default one.
          if ("layout-large-land/contact_details_layout_0".equals(tag)) {
            return new ContactDetailsLayoutLargeLandBinding(view, bindingComponent);
          }
          // Only the default-folder tag reaches this branch. Any other folder qualifier falls
          // through to the throw below.
          if ("layout/contact_details_layout_0".equals(tag)) {
            return new ContactDetailsBinding3(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_details_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTNOTESLAYOUT  : {
          if ("layout/contact_notes_layout_0".equals(tag)) {
            Object viewsWithIds = ContactNotesLayoutBinding2.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, ContactNotesLayoutBinding2.sViewsWithIds);
            RobotoRegularTextView textView1 = (RobotoRegularTextView) bindings[1];
            CardView cardView0 = (CardView) bindings[0];
            ImageView imageView3 = (ImageView) bindings[3];
            LinearLayout layout2 = (LinearLayout) bindings[2];
            ContactNotesLayoutBinding2 binding = new ContactNotesLayoutBinding2(bindingComponent, view, textView1, cardView0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.rootCard.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_notes_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTOTHERDETAILS  : {
          if ("layout/contact_other_details_0".equals(tag)) {
            // The layout named contact_other_details is bound to ContactDetailsBindingImpl. The
            // tag string, not the class name, decides which layout this is.
            return new ContactDetailsBindingImpl(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_other_details is invalid. Received: "));
        }
        case LAYOUT_CONTACTPERSONSLAYOUT  : {
          if ("layout/contact_persons_layout_0".equals(tag)) {
            // There are 12 slots from tagged views only. Index 0 is the root, which is cleared by
            // cast because it is not passed to the constructor.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            LinearLayout layout8 = (LinearLayout) bindings[8];
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            RobotoRegularTextView textView7 = (RobotoRegularTextView) bindings[7];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            LinearLayout layout4 = (LinearLayout) bindings[4];
            ImageView imageView11 = (ImageView) bindings[11];
            RobotoRegularTextView textView10 = (RobotoRegularTextView) bindings[10];
            ContactPersonsLayoutBinding binding = new ContactPersonsLayoutBinding(bindingComponent, view, textView1, layout8, textView9, layout6, textView7, textView3, textView2, textView5,
                layout4, imageView11, textView10);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.layout8.setTag(null);
            binding.textView9.setTag(null);
            binding.layout6.setTag(null);
            binding.textView7.setTag(null);
            binding.textView3.setTag(null);
            binding.textView2.setTag(null);
            binding.textView5.setTag(null);
            binding.layout4.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            binding.imageView11.setTag(null);
            binding.textView10.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_persons_layout is invalid. Received: "));
        }
        case LAYOUT_CONTACTPERSONSSELECTORLISTITEM  : {
          if ("layout/contact_persons_selector_list_item_0".equals(tag)) {
            Object includes = ContactPersonsSelectorListItemBinding.sIncludes;
            // This is an includes table with a null ids table. Slot 2 is the contained row
            // binding, and only tagged views fill slots 0 and 1.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, ContactPersonsSelectorListItemBinding.sIncludes, null);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            ContainedRowBinding containedRow = (ContainedRowBinding) bindings[2];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ContactPersonsSelectorListItemBinding binding = new ContactPersonsSelectorListItemBinding(bindingComponent, view, imageView1, containedRow, layout0);
            binding.mDirtyFlags = -1L;
            binding.imageView1.setTag(null);
            // The contained row is linked as a child so it is treated as part of this binding.
            binding.setContainedBinding(binding.containedRow);
            binding.rootLayout.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for contact_persons_selector_list_item is invalid. Received: "));
        }
        case LAYOUT_CORRECTIONINVOICESTATUSLAYOUT  : {
          if ("layout/correction_invoice_status_layout_0".equals(tag)) {
            return new CorrectionInvoiceStatusLayoutBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for correction_invoice_status_layout is invalid. Received: "));
        }
        case LAYOUT_CREATIONTOOLBAR  : {
          if ("layout/creation_toolbar_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            // The root here must be an InsetAwareToolbar. details_toolbar below casts its root to
            // a plain Toolbar, so the two layouts cannot swap roots without the cast failing.
            InsetAwareToolbar toolbar0 = (InsetAwareToolbar) bindings[0];
            CreationToolbarBinding binding = new CreationToolbarBinding(bindingComponent, view, textView1, toolbar0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.toolbar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for creation_toolbar is invalid. Received: "));
        }
        case LAYOUT_CREDITNOTELINEITEM  : {
          if ("layout/credit_note_line_item_0".equals(tag)) {
            return new CreditNoteLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credit_note_line_item is invalid. Received: "));
        }
        case LAYOUT_CREDITNOTELISTITEM  : {
          if ("layout/credit_note_list_item_0".equals(tag)) {
            return new CreditNoteListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credit_note_list_item is invalid. Received: "));
        }
        case LAYOUT_CREDITEDBILLSLINEITEM  : {
          if ("layout/credited_bills_line_item_0".equals(tag)) {
            return new CreditedBillsLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for credited_bills_line_item is invalid. Received: "));
        }
        case LAYOUT_CURRENCYLISTITEM  : {
          if ("layout/currency_list_item_0".equals(tag)) {
            return new CurrencyListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for currency_list_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERCREDITLINEITEM  : {
          if ("layout/customer_credit_line_item_0".equals(tag)) {
            return new CustomerCreditLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_credit_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERDELIVERCHALLANLINEITEM  : {
          if ("layout/customer_deliverchallan_line_item_0".equals(tag)) {
            return new CustomerDeliverChallanLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_deliverchallan_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERPAYMENTLINEITEM  : {
          if ("layout/customer_payment_line_item_0".equals(tag)) {
            return new CustomerPaymentLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_payment_line_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSALESRECEIPT  : {
          if ("layout/customer_sales_receipt_0".equals(tag)) {
            return new CustomerSalesReceiptBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customer_sales_receipt is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSCOMPACTLISTITEM  : {
          if ("layout/customers_compact_list_item_0".equals(tag)) {
            Object viewsWithIds = CustomersCompactListItemBinding.sViewsWithIds;
            // There are 6 slots. The root is a ConstraintLayout, not a LinearLayout as in most
            // list items, and the cast must match the layout's root type.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, CustomersCompactListItemBinding.sViewsWithIds);
            RobotoRegularTextView textView1 = (RobotoRegularTextView) bindings[1];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            CustomersCompactListItemBinding binding = new CustomersCompactListItemBinding(bindingComponent, view, textView1, textView2, layout0, textView4, textView3);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customers_compact_list_item is invalid. Received: "));
        }
        case LAYOUT_CUSTOMERSLISTITEM  : {
          if ("layout/customers_list_item_0".equals(tag)) {
            return new CustomersListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for customers_list_item is invalid. Received: "));
        }
        case LAYOUT_DEBITNOTELINEITEM  : {
          if ("layout/debit_note_line_item_0".equals(tag)) {
            return new DebitNoteLineItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for debit_note_line_item is invalid. Received: "));
        }
        case LAYOUT_DELIVERYCHALLANLISTITEM  : {
          if ("layout/delivery_challan_list_item_0".equals(tag)) {
            Object viewsWithIds = DeliveryChallanListItemBinding.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, DeliveryChallanListItemBinding.sViewsWithIds);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoMediumTextView textView5 = (RobotoMediumTextView) bindings[5];
            LinearLayout layout6 = (LinearLayout) bindings[6];
            // This constructor takes the view and root layout ahead of the component, unlike the
            // other mapping cases. Arguments are positional and must match that order.
            DeliveryChallanListItemBinding binding = new DeliveryChallanListItemBinding(view, layout0, bindingComponent, textView1, textView4, textView5, textView2, textView3);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.textView4.setTag(null);
            binding.textView5.setTag(null);
            binding.textView2.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for delivery_challan_list_item is invalid. Received: "));
        }
        case LAYOUT_DETAILSTOOLBAR  : {
          if ("layout/details_toolbar_0".equals(tag)) {
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            // This is a plain Toolbar, unlike creation_toolbar's InsetAwareToolbar. The cast must
            // match what this layout inflates.
            Toolbar toolbar0 = (Toolbar) bindings[0];
            DetailsToolbarBinding binding = new DetailsToolbarBinding(bindingComponent, view, textView1, toolbar0);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.toolbar.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for details_toolbar is invalid. Received: "));
        }
        case LAYOUT_DOCUMENTSLISTITEM  : {
          if ("layout/documents_list_item_0".equals(tag)) {
            Object viewsWithIds = DocumentsListItemBinding.sViewsWithIds;
            // There are 9 slots. Of the three images, only the one at index 3 goes to the
            // constructor and has its tag cleared.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, DocumentsListItemBinding.sViewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            LinearLayout layout5 = (LinearLayout) bindings[5];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            RobotoMediumTextView textView6 = (RobotoMediumTextView) bindings[6];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            RobotoRegularTextView textView4 = (RobotoRegularTextView) bindings[4];
            DocumentsListItemBinding binding = new DocumentsListItemBinding(bindingComponent, view, imageView3, layout0, textView1, layout5, textView6, textView2, textView4);
            binding.mDirtyFlags = -1L;
            binding.imageView3.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView1.setTag(null);
            binding.layout5.setTag(null);
            binding.textView6.setTag(null);
            binding.textView2.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for documents_list_item is invalid. Received: "));
        }
        case LAYOUT_ESTIMATELISTITEM  : {
          if ("layout/estimate_list_item_0".equals(tag)) {
            return new EstimateListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for estimate_list_item is invalid. Received: "));
        }
        case LAYOUT_EWAYBILLLISTITEM  : {
          if ("layout/ewaybill_list_item_0".equals(tag)) {
            Object viewsWithIds = EWayBillItemBinding.sViewsWithIds;
            // There are 9 slots, 0 to 8. The image at index 7 goes to the constructor as an
            // ImageView, while the one at index 8 is cast as AppCompatImageView.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null, EWayBillItemBinding.sViewsWithIds);
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView7 = (ImageView) bindings[7];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoMediumTextView textView6 = (RobotoMediumTextView) bindings[6];
            RobotoMediumTextView textView4 = (RobotoMediumTextView) bindings[4];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            EWayBillItemBinding binding = new EWayBillItemBinding(bindingComponent, view, textView1, textView2, layout0, imageView7, textView5, textView6, textView4, textView3);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.textView2.setTag(null);
            binding.rootLayout.setTag(null);
            binding.imageView7.setTag(null);
            binding.textView5.setTag(null);
            binding.textView6.setTag(null);
            binding.textView4.setTag(null);
            binding.textView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for ewaybill_list_item is invalid. Received: "));
        }
        case LAYOUT_EXPENSENORMALLISTITEM  : {
          if ("layout/expense_normal_list_item_0".equals(tag)) {
            Object viewsWithIds = ExpenseNormalListItemBinding.sViewsWithIds;
            // There are 7 slots. Two of the text views are RobotoBoldTextView, so changing those
            // views' types in the layout breaks these casts.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null, ExpenseNormalListItemBinding.sViewsWithIds);
            RobotoBoldTextView textView1 = (RobotoBoldTextView) bindings[1];
            RobotoRegularTextView textView5 = (RobotoRegularTextView) bindings[5];
            RobotoRegularTextView textView2 = (RobotoRegularTextView) bindings[2];
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView6 = (ImageView) bindings[6];
            RobotoMediumTextView textView3 = (RobotoMediumTextView) bindings[3];
            RobotoBoldTextView textView4 = (RobotoBoldTextView) bindings[4];
            ExpenseNormalListItemBinding binding = new ExpenseNormalListItemBinding(bindingComponent, view, textView1, textView5, textView2, layout0, textView3, textView4);
            binding.mDirtyFlags = -1L;
            binding.textView1.setTag(null);
            binding.textView5.setTag(null);
            binding.textView2.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for expense_normal_list_item is invalid. Received: "));
        }
        case LAYOUT_EXPENSESLISTITEM  : {
          if ("layout/expenses_list_item_0".equals(tag)) {
            // There are 6 slots from tagged views only. Slot 4 must be a
            // RobotoSlabRegularTextView.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
            LinearLayout layout0 = (LinearLayout) bindings[0];
            ImageView imageView5 = (ImageView) bindings[5];
            RobotoMediumTextView textView2 = (RobotoMediumTextView) bindings[2];
            RobotoMediumTextView textView1 = (RobotoMediumTextView) bindings[1];
            RobotoRegularTextView textView3 = (RobotoRegularTextView) bindings[3];
            RobotoSlabRegularTextView textView4 = (RobotoSlabRegularTextView) bindings[4];
            ExpensesListItemBinding binding = new ExpensesListItemBinding(bindingComponent, view, layout0, imageView5, textView2, textView1, textView3, textView4);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            binding.imageView5.setTag(null);
            binding.textView2.setTag(null);
            binding.textView1.setTag(null);
            binding.textView3.setTag(null);
            binding.textView4.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for expenses_list_item is invalid. Received: "));
        }
        case LAYOUT_FIRSTLVLASSOCIATEDLINEITEMLAYOUT  : {
          if ("layout/first_lvl_associated_line_item_layout_0".equals(tag)) {
            Object includes = LineItemBinding.sIncludes;
            // The first-level layout uses LineItemBinding's includes and ids tables. Slot 2 holds
            // the associated item details binding, not a View.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, LineItemBinding.sIncludes, LineItemBinding.sViewsWithIds);
            RecyclerView recyclerView4 = (RecyclerView) bindings[4];
            View view3 = (View) bindings[3];
            AssociatedItemDetailsBinding associatedItemDetails = (AssociatedItemDetailsBinding) bindings[2];
            CardView cardView0 = (CardView) bindings[0];
            LineItemBinding binding = new LineItemBinding(bindingComponent, view, associatedItemDetails, cardView0);
            binding.mDirtyFlags = -1L;
            // The included details binding is linked as a child before the inner LinearLayout at
            // slot 1 and the root card are cleared.
            binding.setContainedBinding(binding.associatedItemDetails);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.rootCard.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for first_lvl_associated_line_item_layout is invalid. Received: "));
        }
        case LAYOUT_FOLDERSLISTITEM  : {
          if ("layout/folders_list_item_0".equals(tag)) {
            return new FoldersListItemBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for folders_list_item is invalid. Received: "));
        }
        case LAYOUT_INVITEUSERLAYOUT  : {
          if ("layout/invite_user_layout_0".equals(tag)) {
            Object includes = InviteUserLayoutBinding.sIncludes;
            // There are 10 slots. Slots 3, 4 and 5 are raw include roots, and slot 6 is a nested
            // binding from the includes table.
            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, InviteUserLayoutBinding.sIncludes, InviteUserLayoutBinding.sViewsWithIds);
            RobotoRegularTextView textView9 = (RobotoRegularTextView) bindings[9];
            DeliveryAddressIncludeBinding deliveryAddress = (DeliveryAddressIncludeBinding) bindings[6];
            CustomInfoNote infoNote8 = (CustomInfoNote) bindings[8];
            InsetAwareScrollView scrollView7 = (InsetAwareScrollView) bindings[7];
            CardView cardView2 = (CardView) bindings[2];
            Object include4 = bindings[4];
            // The loading spinner include is bound only when its view is present in slot 4.
            if (include4 != null) {
              LoadingSpinnerBinding.bind((View) include4);
            }
            Object include3 = bindings[3];
            // The toolbar include is bound only when present in slot 3.
            if (include3 != null) {
              ToolbarBinding3.bind((View) include3);
            }
            Object include5 = bindings[5];
            // The included user form must hold all of its required child views.
            requiredViews: {
              // The whole chain runs only when slot 5 holds a view. A null include skips every
              // check and goes straight to building the binding.
              if (include5 != null) {
                View formView = (View) include5;
                // The 33 ids below are checked strictly in this order, and missingId is set to
                // each id just before its lookup. A form missing both address_text and
                // user_role_value therefore reports only address_text, because the chain stops at
                // the first failure and later ids are never looked up.
                int missingId = R.id.address_layout;
                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.address_layout) != null) {
                  missingId = R.id.address_text;
                  if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.address_text) != null) {
                    missingId = R.id.address_value;
                    if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.address_value) != null) {
                      missingId = R.id.email_address_text;
                      if ((MandatoryRegularTextView) ViewBindings.findChildViewById(formView, R.id.email_address_text) != null) {
                        missingId = R.id.email_autocomplete_layout;
                        View emailAutocomplete = ViewBindings.findChildViewById(formView, R.id.email_autocomplete_layout);
                        if (emailAutocomplete != null) {
                          // The email autocomplete child is bound as soon as it is found, before
                          // the later ids are checked. A form that fails further down the chain
                          // has still had this bind run.
                          AutocompleteBinding.bind(emailAutocomplete);
                          missingId = R.id.email_divider;
                          View emailDivider = ViewBindings.findChildViewById(formView, R.id.email_divider);
                          if (emailDivider != null) {
                            // Unlike the autocomplete children, which use their own static bind,
                            // the divider is bound through data binding under the
                            // single_line_divider_with_padding layout id with the default
                            // component. The divider view must therefore carry a tag that matches
                            // that layout.
                            SingleLineDividerWithPaddingBinding2 emailDividerBinding = (SingleLineDividerWithPaddingBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                emailDivider, R.layout.single_line_divider_with_padding);
                            missingId = R.id.email_helpText;
                            if ((ImageView) ViewBindings.findChildViewById(formView, R.id.email_helpText) != null) {
                              missingId = R.id.email_value;
                              if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.email_value) != null) {
                                missingId = R.id.etims_additional_details_layout;
                                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.etims_additional_details_layout) != null) {
                                  missingId = R.id.etims_address_additional_details_icon;
                                  if ((ImageView) ViewBindings.findChildViewById(formView, R.id.etims_address_additional_details_icon) != null) {
                                    missingId = R.id.etims_remarks_additional_details_icon;
                                    if ((ImageView) ViewBindings.findChildViewById(formView, R.id.etims_remarks_additional_details_icon) != null) {
                                      missingId = R.id.mobile_helpText;
                                      if ((ImageView) ViewBindings.findChildViewById(formView, R.id.mobile_helpText) != null) {
                                        missingId = R.id.name_autocomplete_layout;
                                        View nameAutocomplete = ViewBindings.findChildViewById(formView, R.id.name_autocomplete_layout);
                                        if (nameAutocomplete != null) {
                                          // The name autocomplete is bound as soon as it is found,
                                          // mirroring the email autocomplete. Any id that fails
                                          // later still leaves this bind done.
                                          AutocompleteBinding.bind(nameAutocomplete);
                                          missingId = R.id.name_divider;
                                          View nameDivider = ViewBindings.findChildViewById(formView, R.id.name_divider);
                                          if (nameDivider != null) {
                                            // The name divider is bound the same way as the email
                                            // divider, under the same layout id and default
                                            // component.
                                            SingleLineDividerWithPaddingBinding2 nameDividerBinding = (SingleLineDividerWithPaddingBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                                                nameDivider, R.layout.single_line_divider_with_padding);
                                            missingId = R.id.name_text;
                                            if ((MandatoryRegularTextView) ViewBindings.findChildViewById(formView, R.id.name_text) != null) {
                                              missingId = R.id.name_value;
                                              if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.name_value) != null) {
                                                missingId = R.id.phone_layout;
                                                if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.phone_layout) != null) {
                                                  missingId = R.id.phone_number_layout;
                                                  if ((MobileNumWithCountryCodeLayout) ViewBindings.findChildViewById(formView, R.id.phone_number_layout) != null) {
                                                    missingId = R.id.phone_text;
                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.phone_text) != null) {
                                                      missingId = R.id.remarks_layout;
                                                      if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.remarks_layout) != null) {
                                                        missingId = R.id.remarks_text;
                                                        if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.remarks_text) != null) {
                                                          missingId = R.id.remarks_value;
                                                          if ((RobotoRegularEditText) ViewBindings.findChildViewById(formView, R.id.remarks_value) != null) {
                                                            missingId = R.id.super_admin_user_role_text;
                                                            if ((RobotoMediumTextView) ViewBindings.findChildViewById(formView, R.id.super_admin_user_role_text) != null) {
                                                              missingId = R.id.user_badge;
                                                              if ((ImageView) ViewBindings.findChildViewById(formView, R.id.user_badge) != null) {
                                                                // This cast sits partway through the chain. A form
                                                                // root that is not a LinearLayout fails with
                                                                // ClassCastException, not the NullPointerException
                                                                // below, and only after the first 24 ids
                                                                // (address_layout through user_badge) were all
                                                                // found.
                                                                LinearLayout formRoot = (LinearLayout) formView;
                                                                missingId = R.id.user_mobile_description;
                                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_mobile_description) != null) {
                                                                  missingId = R.id.user_mobilenumber_spinner;
                                                                  if ((Spinner) ViewBindings.findChildViewById(formView, R.id.user_mobilenumber_spinner) != null) {
                                                                    missingId = R.id.user_name_description;
                                                                    if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_name_description) != null) {
                                                                      missingId = R.id.user_role_description;
                                                                      if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_description) != null) {
                                                                        missingId = R.id.user_role_layout;
                                                                        if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.user_role_layout) != null) {
                                                                          missingId = R.id.user_role_readonly_layout;
                                                                          if ((LinearLayout) ViewBindings.findChildViewById(formView, R.id.user_role_readonly_layout) != null) {
                                                                            missingId = R.id.user_role_spinner;
                                                                            if ((Spinner) ViewBindings.findChildViewById(formView, R.id.user_role_spinner) != null) {
                                                                              missingId = R.id.user_role_text;
                                                                              if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_text) != null) {
                                                                                missingId = R.id.user_role_value;
                                                                                if ((RobotoRegularTextView) ViewBindings.findChildViewById(formView, R.id.user_role_value) != null) {
                                                                                  // This is the sole exit past the throw. It is
                                                                                  // reached only when all 33 required children of the
                                                                                  // form include were found.
                                                                                  break requiredViews;
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
                // This is reached only from a failed lookup in the chain above. The resource name
                // it shows is whichever id missingId held at that moment.
                String message = "Missing required view with ID: "
                    .concat(formView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
              }
            }
            // This is built only after the form include check has passed or been skipped, so a
            // form missing a required child never yields a binding.
            InviteUserLayoutBinding binding = new InviteUserLayoutBinding(bindingComponent, view, deliveryAddress, cardView2);
            binding.mDirtyFlags = -1L;
            // The delivery address include is linked as a contained child before the two
            // LinearLayouts at slots 0 and 1 have their tags cleared.
            binding.setContainedBinding(binding.deliveryAddressInclude);
            binding.cardView2.setTag(null);
            ((LinearLayout) bindings[0]).setTag(null);
            ((LinearLayout) bindings[1]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invite_user_layout is invalid. Received: "));
        }
        case LAYOUT_INVOICECLASSICITEMLIST  : {
          if ("layout/invoice_classic_item_list_0".equals(tag)) {
            return new InvoiceClassicItemListBinding(view, bindingComponent);
          }
          throw new IllegalArgumentException(androidx.browser.browseractions.a_2.b(tag, "The tag for invoice_classic_item_list is invalid. Received: "));
        }
    }
    // A layoutId with no case, such as 0, a negative value or anything above 50, returns null
    // rather than throwing. Callers must treat null as "not handled here".
    return null;
  }
}
