package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zoho.invoice.model.list.transaction.EstimateList;

/**
 * Binding of layout/estimate_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's EstimateList; the row shows
 * its number, customer, date, total and status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "estimates").
 */
public class EstimateListItemBinding extends TransactionRowBinding<EstimateList> {

    public EstimateListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, EstimateList.class, "estimates");
    }

    @NonNull
    @Override
    protected String[] rowFields(@NonNull EstimateList estimate) {
        return new String[] {
                estimate.getEstimate_number(),
                estimate.getContact_name(),
                estimate.getDate_formatted(),
                estimate.getTotal_formatted(),
                estimate.getStatus_formatted(),
                estimate.getStatus()
        };
    }
}
