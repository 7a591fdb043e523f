/*
 * Binds a notification row. setVariable accepts only id 10, stores the item, marks it dirty and
 * asks for a rebind. executeBindings later clears the dirty flags and copies the item's message
 * and formatted date into the two text views. A long flag word, guarded by this object's lock,
 * tracks whether a rebind is still owed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoRegularTextView;
import notification.NotificationItem;

/**
 * Binding of layout/notification_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). The mapper maps the views and hands them in;
 * variable 10 is the row's notification.
 */
public class NotificationListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoRegularTextView textView2;
    @NonNull
    public final RobotoRegularTextView textView3;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final CardView rootCard;

    @Nullable
    public NotificationItem mNotificationItem;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first bind
     * runs.
     */
    public long dirtyFlags = -1L;

    public NotificationListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RobotoRegularTextView textView2, RobotoRegularTextView textView3, ImageView image1, CardView rootCard) {
        super(bindingComponent, root, 0);
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.image1 = image1;
        this.rootCard = rootCard;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit this layout uses, rather than all bits, so any nonzero value
            // still means a rebind is pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's notification; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mNotificationItem = (NotificationItem) variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 10 before the rebind is queued.
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are written, so a setVariable call that arrives
            // mid-bind sets the bit again and schedules another pass.
            dirtyFlags = 0;
        }
        NotificationItem notificationItem = mNotificationItem;
        // A null item sets both texts to null, clearing the row. image1 and rootCard are not
        // touched by this method.
        TextViewBindingAdapter.setText(textView2, notificationItem == null ? null : notificationItem.message());
        TextViewBindingAdapter.setText(textView3, notificationItem == null ? null : notificationItem.dateFormatted());
    }
}
