package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.entity.EntityHelper;
import com.zoho.invoice.model.list.transaction.ExpenseList;
import com.zoho.finance.views.RobotoBoldTextView;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;

/**
 * Binding of layout/expense_normal_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in.
 * Variable 10 is the row's ExpenseList: its account, vendor or customer (in vendor_text), date,
 * total and status (coloured through EntityHelper.getColorForStatus).
 */
public class ExpenseNormalListItemBinding extends RecordRowBinding<ExpenseList> {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RobotoBoldTextView textView1;
    @NonNull
    public final RobotoRegularTextView textView5;
    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView textView3;
    @NonNull
    public final RobotoBoldTextView textView4;

    public ExpenseNormalListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoBoldTextView textView1, RobotoRegularTextView textView5, RobotoRegularTextView textView2, LinearLayout rootLayout, RobotoMediumTextView textView3, RobotoBoldTextView textView4) {
        super(bindingComponent, root, ExpenseList.class);
        this.textView1 = textView1;
        this.textView5 = textView5;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    protected void showRow(@Nullable ExpenseList expenseList) {
        TextViewBindingAdapter.setText(this.textView1, expenseList != null ? expenseList.getAccount_name() : null);
        // The vendor goes first, as the list's icon on this view does (ListCursorAdapter's expenses branch).
        String vendorName = expenseList != null ? expenseList.getVendorName() : null;
        TextViewBindingAdapter.setText(this.textView2, TextUtils.isEmpty(vendorName) && expenseList != null ? expenseList.getCustomerName() : vendorName);
        TextViewBindingAdapter.setText(this.textView3, expenseList != null ? expenseList.getDate_formatted() : null);
        TextViewBindingAdapter.setText(this.textView4, expenseList != null ? expenseList.getTotal_formatted() : null);
        TextViewBindingAdapter.setText(this.textView5, expenseList != null ? expenseList.getStatus_formatted() : null);
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(expenseList != null ? expenseList.getStatus() : null, "expenses");
        this.textView5.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
