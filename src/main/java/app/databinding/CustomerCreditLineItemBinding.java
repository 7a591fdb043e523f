/*
 * Binds a CreditCard and a selected flag to a card row. The card's icon, last four digits and
 * formatted gateway text go to their views, and an indicator view is hidden when selected is true.
 * The public constructor maps the inflated views into an array, and the private one pulls out the
 * bound views and calls invalidateAll. setVariable then sets bit 0x1 for selected or 0x2 for the
 * card, so executeBindings rewrites only the views whose inputs changed.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoLightTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.invoice.clientapi.invoices.CreditCard;

public final class CustomerCreditLineItemBinding extends CreditCardPaymentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These two ids take indices 5 and 6 in the mapped array, after the five bound views at
    // indices 0 to 4.
    sViewsWithIds.put(R.id.card_information, 5);
    sViewsWithIds.put(R.id.more_option, 6);
  }

  /**
   * It starts at -1, with all bits set, so the object counts as pending until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final RobotoMediumTextView lastFourDigitsText;

  @NonNull
  public final RobotoLightTextView gatewayText;

  @NonNull
  public final View indicatorView;

  public CustomerCreditLineItemBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the root and fills an array of 7 views, indexed by the layout's binding
    // tags and by sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CustomerCreditLineItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 2 is the card icon, handed to the superclass, which stores it as cardIcon.
    super(bindingComponent, root, (ImageView) bindings[2]);
    // Each bound view's tag is reset to null once it has been located.
    this.iconView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.indicatorView = (View) bindings[1];
    this.indicatorView.setTag(null);
    this.lastFourDigitsText = (RobotoMediumTextView) bindings[3];
    this.lastFourDigitsText.setTag(null);
    this.gatewayText = (RobotoLightTextView) bindings[4];
    this.gatewayText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills all views, even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 19 stores mSelected under bit 0x1 and id 9 stores mCreditCard under bit 0x2. An unknown
    // id returns false and changes nothing.
    if (19 == variableId) {
      this.mSelected = (Boolean) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(19);
      super.requestRebind();
      return true;
    }
    if (9 == variableId) {
      this.mCreditCard = (CreditCard) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean selected = mSelected;
    int selectedViewVISIBLEViewGONE = 0;
    java.lang.String creditCardGatewayFormatted = null;
    boolean selectedBooleanFalse = false;
    java.lang.String creditCardLastFourDigits = null;
    CreditCard creditCard = mCreditCard;
    Drawable creditCardCreditCardIcon = null;

    // The 0x5 mask covers the selected bit and the full-invalidation bit.
    if ((dirtyFlags & 0x5L) != 0) {



                // read selected
                selectedBooleanFalse = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x5L) != 0) {
                if(selectedBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read selected ? View.GONE : View.VISIBLE
            selectedViewVISIBLEViewGONE = ((selectedBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    // The 0x6 mask covers the card bit and the full-invalidation bit. A null card leaves the icon
    // and both texts null, which clears those views.
    if ((dirtyFlags & 0x6L) != 0) {

        if (creditCard != null) {
            // read creditCard.gatewayFormatted
            creditCardGatewayFormatted = creditCard.getGatewayFormatted();
            // read creditCard.creditCardIcon
            creditCardCreditCardIcon = creditCard.getCreditCardIcon(getRoot().getContext());
            // read creditCard.lastFourDigits
            creditCardLastFourDigits = creditCard.getLastFourDigits();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconView, creditCardCreditCardIcon);
        TextViewBindingAdapter.setText(this.lastFourDigitsText, creditCardLastFourDigits);
        TextViewBindingAdapter.setText(this.gatewayText, creditCardGatewayFormatted);
    }
    // Example: setVariable(19, true) sets only bit 0x1, so this block hides the indicator with
    // GONE while the card views are left untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        this.indicatorView.setVisibility(selectedViewVISIBLEViewGONE);
    }
  }
}
