package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.announcements.AnnouncementDetails;

/**
 * Binding of layout/announcement_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's announcement.
 */
public class AnnouncementListItemBinding extends LayoutBinding {

    @NonNull
    public final RobotoMediumTextView title;
    @NonNull
    public final RobotoRegularTextView description;
    @NonNull
    public final RobotoMediumTextView announcementCta;

    @Nullable
    public AnnouncementDetails mAnnouncementDetails;

    public long mDirtyFlags = -1L;

    public AnnouncementListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AnnouncementListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.title = (RobotoMediumTextView) bindings[1];
        this.title.setTag(null);
        this.description = (RobotoRegularTextView) bindings[2];
        this.description.setTag(null);
        this.announcementCta = (RobotoMediumTextView) bindings[3];
        this.announcementCta.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable 10 is the row's announcement; other ids are not this layout's.
        if (10 != variableId) {
            return false;
        }
        mAnnouncementDetails = (AnnouncementDetails) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        AnnouncementDetails announcementDetails = mAnnouncementDetails;
        TextViewBindingAdapter.setText(title, announcementDetails == null ? null : announcementDetails.getTitle());
        TextViewBindingAdapter.setText(description, announcementDetails == null ? null : announcementDetails.getDescription());
        TextViewBindingAdapter.setText(announcementCta, announcementDetails == null ? null : announcementDetails.getPrimaryCTAName());
    }
}
