/*
 * Base for list-row bindings of transaction records. The constructor maps six tagged views out of
 * the row layout, and showRow writes one record into them. A subclass only supplies rowFields,
 * which turns a record into six strings. showRow puts the first five into the number, contact,
 * date, total and status texts, then uses the sixth, together with the module given at
 * construction, to pick the status text colour. A null record leaves all five texts empty.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import app.entity.EntityHelper;

/**
 * Base of the written transaction rows (slots 1 to 5 of a vertical layout): number, contact, date,
 * total and status, the status coloured through EntityHelper.getColorForStatus(status, module).
 */
public abstract class TransactionRowBinding<T> extends RecordRowBinding<T> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView numberText;
    @NonNull
    public final RobotoRegularTextView contactName;
    @NonNull
    public final RobotoRegularTextView dateText;
    @NonNull
    public final RobotoMediumTextView totalAmount;
    @NonNull
    public final RobotoMediumTextView statusText;

    /**
     * Passed with every status key to the colour lookup, so all rows of one binding are coloured
     * for a single module.
     */
    private final String module;

    protected TransactionRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Class<T> recordClass, String module) {
        // The views must be mapped before the fields can be set, and Java allows work before the
        // super call only inside the arguments of this(...). The mapping therefore runs there and
        // the array is handed to the private constructor. Six slots are requested: index 0 is the
        // root layout and indexes 1 to 5 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null), recordClass, module);
    }

    private TransactionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings, Class<T> recordClass, String module) {
        super(bindingComponent, root, recordClass);
        this.module = module;
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's mapping tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.numberText = (RobotoMediumTextView) bindings[1];
        this.numberText.setTag(null);
        this.contactName = (RobotoRegularTextView) bindings[2];
        this.contactName.setTag(null);
        this.dateText = (RobotoRegularTextView) bindings[3];
        this.dateText.setTag(null);
        this.totalAmount = (RobotoMediumTextView) bindings[4];
        this.totalAmount.setTag(null);
        this.statusText = (RobotoMediumTextView) bindings[5];
        this.statusText.setTag(null);
        // Tags the root with this binding, and invalidateAll then marks it for a first bind.
        setRootTag(root);
        invalidateAll();
    }

    /** The record's number, contact, date, total, shown status and status key, in that order. */
    @NonNull
    protected abstract String[] rowFields(@NonNull T record);

    @Override
    protected void showRow(@Nullable T record) {
        // Example: a null record yields six nulls, so every text is cleared and fields[5] is null
        // for the colour lookup. An array from rowFields shorter than six would throw at its first
        // missing index.
        String[] fields = record != null ? rowFields(record) : new String[6];
        TextViewBindingAdapter.setText(this.numberText, fields[0]);
        TextViewBindingAdapter.setText(this.contactName, fields[1]);
        TextViewBindingAdapter.setText(this.dateText, fields[2]);
        TextViewBindingAdapter.setText(this.totalAmount, fields[3]);
        TextViewBindingAdapter.setText(this.statusText, fields[4]);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(fields[5], module);
        // getColorForStatus gives a colour resource id, which getColor resolves against the row's
        // resources.
        this.statusText.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
    }
}
