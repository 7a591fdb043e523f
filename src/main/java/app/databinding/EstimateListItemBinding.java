package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.list.transaction.EstimateList;
import app.entity.EntityHelper;

/**
 * Binding of layout/estimate_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's EstimateList; the row shows
 * its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "estimates").
 */
public class EstimateListItemBinding extends RecordRowBinding<EstimateList> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView estimateNumber;
    @NonNull
    public final RobotoRegularTextView contactName;
    @NonNull
    public final RobotoRegularTextView estimateDate;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    public EstimateListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private EstimateListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, EstimateList.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.estimateNumber = (RobotoMediumTextView) bindings[1];
        this.estimateNumber.setTag(null);
        this.contactName = (RobotoRegularTextView) bindings[2];
        this.contactName.setTag(null);
        this.estimateDate = (RobotoRegularTextView) bindings[3];
        this.estimateDate.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable EstimateList estimateList) {
        TextViewBindingAdapter.setText(this.estimateNumber, estimateList != null ? estimateList.getEstimate_number() : null);
        TextViewBindingAdapter.setText(this.contactName, estimateList != null ? estimateList.getContact_name() : null);
        TextViewBindingAdapter.setText(this.estimateDate, estimateList != null ? estimateList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.totalAmount, estimateList != null ? estimateList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.statusText, estimateList != null ? estimateList.getStatus_formatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(estimateList != null ? estimateList.getStatus() : null, "estimates");
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
