/*
 * Binds an organization row: it shows the org name, tags the layout with the org object, and shows
 * the icon only when the org's company id equals the current company id from FinanceUtil.
 * setVariable stores the org and sets flag 0x1, invalidateAll sets 0x2, and both request a rebind.
 * executeBindings copies and clears the flags under the lock. If either low bit is set, it
 * recomputes the icon visibility, tag and name from the stored org.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zoho.finance.util.FinanceUtil;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.organization.OrgDetails;

public final class OrgDetailsHeaderBinding extends OrgDetailsBinding  {

    public OrgDetailsHeaderBinding(DataBindingComponent bindingComponent, View root, ImageView iconView,
            LinearLayout layout, RobotoRegularTextView nameView) {
        super(bindingComponent, root, iconView, layout, nameView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, so a pending 0x1 is dropped; both
                // bits lead to the same full update, so nothing is missed.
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
        // variable id 10 holds the org details
        if (10 == variableId) {
            // Throws ClassCastException if a non-OrgDetails value arrives under id 10. A null
            // value is accepted and empties the row on the next pass.
            mOrgDetails = (OrgDetails) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells listeners of this binding's property 10 about the change before the views are
            // refreshed.
            notifyPropertyChanged(10);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and then clearing under the lock means a setVariable that arrives during this
        // pass sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean orgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdOrgDetailsCompanyIDOrgDetailsNameJavaLangStringOrgDetailsNullOrgDetailsNull = false;
        java.lang.String orgDetailsCompanyID = null;
        OrgDetails orgDetails = mOrgDetails;
        int iconViewAndroidVisibilityOrgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdIconViewAndroidVisibilityVISIBLEIconViewAndroidVisibilityGONE = 0;
        java.lang.String orgDetailsName = null;

        // 0x3 covers both the variable bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is 2, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orgDetails != null) {
                    // read orgDetails.companyID
                    orgDetailsCompanyID = orgDetails.getCompanyID();
                    // read orgDetails.getName()
                    orgDetailsName = orgDetails.getName();
                }


                // A null org or a null company id leaves the match false, so the icon is hidden
                // instead of the comparison throwing.
                if (orgDetailsCompanyID != null) {
                    // read OrgDetails.companyID.equals(FinanceUtil.getCurrentCompanyId())
                    orgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdOrgDetailsCompanyIDOrgDetailsNameJavaLangStringOrgDetailsNullOrgDetailsNull = orgDetailsCompanyID.equals(FinanceUtil.getCurrentCompanyId());
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(orgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdOrgDetailsCompanyIDOrgDetailsNameJavaLangStringOrgDetailsNullOrgDetailsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read OrgDetails.companyID.equals(FinanceUtil.getCurrentCompanyId()) ? View.VISIBLE : View.GONE
                iconViewAndroidVisibilityOrgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdIconViewAndroidVisibilityVISIBLEIconViewAndroidVisibilityGONE = ((orgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdOrgDetailsCompanyIDOrgDetailsNameJavaLangStringOrgDetailsNullOrgDetailsNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, company id "A" with current id "A" gives VISIBLE, while any other id or
            // null gives GONE, which also frees the icon's space in the layout.
            this.iconView.setVisibility(iconViewAndroidVisibilityOrgDetailsCompanyIDFinanceUtilGetCurrentCompanyIdIconViewAndroidVisibilityVISIBLEIconViewAndroidVisibilityGONE);
            // Code that reads this layout's tag gets the whole org object for this row, or null
            // when no org is set.
            this.layout.setTag(orgDetails);
            // A null org leaves the name null, which empties the text view.
            TextViewBindingAdapter.setText(this.nameView, orgDetailsName);
        }
    }
    // dirtyFlags
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): orgDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): OrgDetails.companyID.equals(FinanceUtil.getCurrentCompanyId()) ? View.VISIBLE : View.GONE == false
        flag 3 (0x8L): OrgDetails.companyID.equals(FinanceUtil.getCurrentCompanyId()) ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
