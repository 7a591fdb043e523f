/*
 * Binds one vendor row to a VendorsList item, showing the name, email, contact number, and the
 * outstanding payable and unused credit amounts. setVariable stores the item and sets bit 0x1,
 * invalidateAll sets 0x2, and executeBindings rebinds every view when either bit is present.
 * Within a bind, three checks shape the row: canShowPayablesAndCreditsInfo toggles the payables
 * section, an empty email or contact number hides those views, and the status compared with active
 * picks normal or inactive colors for six text views. The constructor maps the inflated tree into
 * a 12-slot array, splits it between the base class and four local fields, and ends with
 * invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.VendorsList;

public final class VendorPayablesBinding extends PayablesBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray viewsIndexMap = new SparseIntArray();
    static {
        // The view with id root_view has no binding expression and takes slot 11. Slots 0 to 10
        // come from binding tags, which gives mapBindings its count of 12.
        viewsIndexMap.put(R.id.root_view, 11);
    }
    // views
    @NonNull
    public final RobotoBoldTextView contactNameView;
    @NonNull
    public final RobotoRegularTextView emailView;
    @NonNull
    public final LinearLayout contactNumberLayout;
    @NonNull
    public final LinearLayout payablesLayout;

    public VendorPayablesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewsIndexMap));
    }
    /**
     * The base class gets slots 0, 1, 5, 7, 8, 9 and 10. Slots 2, 3, 4 and 6 become this class's
     * own fields below. Each cast assumes the layout's view type in that slot.
     */
    private VendorPayablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RobotoRegularTextView) bindings[1]
            , (RobotoMediumTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (RobotoRegularTextView) bindings[9]
            , (RobotoMediumTextView) bindings[10]
            , (RobotoRegularTextView) bindings[7]
            , (RobotoMediumTextView) bindings[8]
            );
        // The tags mapBindings used to locate views are cleared on every bound view, both base and
        // local.
        this.contactName.setTag(null);
        this.contactNumber.setTag(null);
        this.listItemLayout.setTag(null);
        this.outstandingLabel.setTag(null);
        this.outstandingAmount.setTag(null);
        this.unusedCreditsLabel.setTag(null);
        this.unusedCreditsAmount.setTag(null);
        this.contactNameView = (RobotoBoldTextView) bindings[2];
        this.contactNameView.setTag(null);
        this.emailView = (RobotoRegularTextView) bindings[3];
        this.emailView.setTag(null);
        this.contactNumberLayout = (LinearLayout) bindings[4];
        this.contactNumberLayout.setTag(null);
        this.payablesLayout = (LinearLayout) bindings[6];
        this.payablesLayout.setTag(null);
        // invalidateAll replaces the all-ones initializer with 0x2, so the first bind fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled, and other ids return false with no flag change. A null
        // item blanks the texts, hides the email, number and payables views, and applies inactive
        // colors on the next bind.
        if (10 == variableId) {
            this.mVendorsList = (VendorsList) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps a concurrent setVariable's bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vendorsListOutstandingPayableAmountFormatted = null;
        String vendorsListUnusedCreditsPayableAmountFormatted = null;
        String vendorsListEmail = null;
        String vendorsListStatus = null;
        String vendorsListContactNumber = null;
        String vendorsListContactName = null;
        boolean vendorsListCanShowPayablesAndCreditsInfo = false;
        boolean vendorsListEmailEmpty = false;
        boolean vendorsListContactNumberEmpty = false;
        boolean vendorsListStatusEqualsActive = false;
        int payablesLayoutVisibility = 0;
        int emailViewVisibility = 0;
        int contactNumberLayoutVisibility = 0;
        int outstandingLabelTextColor = 0;
        int outstandingAmountTextColor = 0;
        int unusedCreditsLabelTextColor = 0;
        int unusedCreditsAmountTextColor = 0;
        int contactNameViewTextColor = 0;
        int emailViewTextColor = 0;
        VendorsList vendorsList = mVendorsList;

        if ((dirtyFlags & 0x3L) != 0) {
                    // canShowPayablesAndCreditsInfo needs the root view's context and is evaluated
                    // once per bind. A null item leaves it false.
                    if (vendorsList != null) {
                        // read vendorsList.unused_credits_payable_amount_formatted
                        vendorsListUnusedCreditsPayableAmountFormatted = vendorsList.getUnused_credits_payable_amount_formatted();
                        // read vendorsList.outstanding_payable_amount_formatted
                        vendorsListOutstandingPayableAmountFormatted = vendorsList.getOutstanding_payable_amount_formatted();
                        // read vendorsList.email
                        vendorsListEmail = vendorsList.getEmail();
                        // read vendorsList.status
                        vendorsListStatus = vendorsList.getStatus();
                        // read vendorsList.canShowPayablesAndCreditsInfo(getRoot().getContext())
                        vendorsListCanShowPayablesAndCreditsInfo = vendorsList.canShowPayablesAndCreditsInfo(getRoot().getContext());
                        // read vendorsList.contact_number
                        vendorsListContactNumber = vendorsList.getContact_number();
                        // read vendorsList.contact_name
                        vendorsListContactName = vendorsList.getContact_name();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vendorsListCanShowPayablesAndCreditsInfo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(vendorsList.email)
                    vendorsListEmailEmpty = TextUtils.isEmpty(vendorsListEmail);
                    // read vendorsList.canShowPayablesAndCreditsInfo(getRoot().getContext()) ? View.VISIBLE : View.GONE
                    payablesLayoutVisibility = ((vendorsListCanShowPayablesAndCreditsInfo) ? (View.VISIBLE) : (View.GONE));
                    // read TextUtils.isEmpty(vendorsList.contact_number)
                    vendorsListContactNumberEmpty = TextUtils.isEmpty(vendorsListContactNumber);
                if((dirtyFlags & 0x3L) != 0) {
                    if(vendorsListEmailEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vendorsListContactNumberEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read vendorsList.status.equals("active")
                    vendorsListStatusEqualsActive = false;
                    // The null check keeps a missing status from throwing. Null, and any value
                    // other than the exact lowercase active (for example Active), count as
                    // inactive.
                    if (vendorsListStatus != null) {
                        vendorsListStatusEqualsActive = vendorsListStatus.equals("active");
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vendorsListStatusEqualsActive) {
                            dirtyFlags |= 0x8A828L;
                    }
                    else {
                            dirtyFlags |= 0x45414L;
                    }
                }


                    // read TextUtils.isEmpty(vendorsList.email) ? View.GONE : View.VISIBLE
                    emailViewVisibility = ((vendorsListEmailEmpty) ? (View.GONE) : (View.VISIBLE));
                    // read TextUtils.isEmpty(vendorsList.contact_number) ? View.GONE : View.VISIBLE
                    contactNumberLayoutVisibility = ((vendorsListContactNumberEmpty) ? (View.GONE) : (View.VISIBLE));
                    // inactive vendors are shown in the inactive item color
                    outstandingLabelTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(outstandingLabel, R.color.zb_tertiary_text)) : (getColorFromResource(outstandingLabel, R.color.zf_inactive_item_color)));
                    // Each color is resolved with getColorFromResource against the view it will be
                    // applied to. Active vendors get primary text for the name and amounts,
                    // secondary for the email and tertiary for the labels.
                    contactNameViewTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(contactNameView, R.color.zb_primary_text)) : (getColorFromResource(contactNameView, R.color.zf_inactive_item_color)));
                    unusedCreditsLabelTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(unusedCreditsLabel, R.color.zb_tertiary_text)) : (getColorFromResource(unusedCreditsLabel, R.color.zf_inactive_item_color)));
                    outstandingAmountTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(outstandingAmount, R.color.zb_primary_text)) : (getColorFromResource(outstandingAmount, R.color.zf_inactive_item_color)));
                    emailViewTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(emailView, R.color.zb_secondary_text)) : (getColorFromResource(emailView, R.color.zf_inactive_item_color)));
                    unusedCreditsAmountTextColor = ((vendorsListStatusEqualsActive) ? (getColorFromResource(unusedCreditsAmount, R.color.zb_primary_text)) : (getColorFromResource(unusedCreditsAmount, R.color.zf_inactive_item_color)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // contactName and contactNumber receive text only; their text color is not changed
            // here.
            TextViewBindingAdapter.setText(this.contactName, vendorsListContactName);
            TextViewBindingAdapter.setText(this.contactNumber, vendorsListContactNumber);
            // The bound item is stored on listItemLayout's tag for lookup by code holding the
            // view.
            this.listItemLayout.setTag(vendorsList);
            this.outstandingLabel.setTextColor(outstandingLabelTextColor);
            TextViewBindingAdapter.setText(this.outstandingAmount, vendorsListOutstandingPayableAmountFormatted);
            this.outstandingAmount.setTextColor(outstandingAmountTextColor);
            this.unusedCreditsLabel.setTextColor(unusedCreditsLabelTextColor);
            TextViewBindingAdapter.setText(this.unusedCreditsAmount, vendorsListUnusedCreditsPayableAmountFormatted);
            this.unusedCreditsAmount.setTextColor(unusedCreditsAmountTextColor);
            this.contactNameView.setTextColor(contactNameViewTextColor);
            // The contact name is written to both contactName and contactNameView, but only
            // contactNameView gets the active or inactive color.
            TextViewBindingAdapter.setText(contactNameView, vendorsListContactName);
            // An empty or null email sets emailView to GONE, while its text and color are still
            // assigned.
            this.emailView.setVisibility(emailViewVisibility);
            TextViewBindingAdapter.setText(emailView, vendorsListEmail);
            this.emailView.setTextColor(emailViewTextColor);
            // contactNumberLayout is hidden as a whole when the number is empty. payablesLayout
            // follows canShowPayablesAndCreditsInfo: true shows it, and false or a null item hides
            // it.
            this.contactNumberLayout.setVisibility(contactNumberLayoutVisibility);
            this.payablesLayout.setVisibility(payablesLayoutVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
