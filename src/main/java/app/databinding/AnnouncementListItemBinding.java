/*
 * Binds one announcement row to its title, description and call-to-action texts. The public
 * constructor maps the tagged views into an array, and the private one takes them from fixed slots
 * and clears their tags. It then schedules a first bind. showRow writes the three texts from the
 * row's announcement.
 */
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
public class AnnouncementListItemBinding extends RecordRowBinding<AnnouncementDetails> {

    @NonNull
    public final RobotoMediumTextView title;
    @NonNull
    public final RobotoRegularTextView description;
    @NonNull
    public final RobotoMediumTextView announcementCta;

    /**
     * The 4 is the slot count; the two nulls mean no included layouts and no ID-only views.
     */
    public AnnouncementListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root (slot 0) and the views with binding tags, 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AnnouncementListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, AnnouncementDetails.class);
        // Slots 1 to 3 follow the tag order of the layout, so reordering tags breaks these casts.
        this.title = (RobotoMediumTextView) bindings[1];
        this.title.setTag(null);
        this.description = (RobotoRegularTextView) bindings[2];
        this.description.setTag(null);
        this.announcementCta = (RobotoMediumTextView) bindings[3];
        this.announcementCta.setTag(null);
        // Tags are cleared once mapped so they are not read again as binding markers.
        root.setTag(null);
        // Stores this binding on the root so it can later be fetched from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable AnnouncementDetails announcementDetails) {
        // A null announcement clears all three texts. TextViewBindingAdapter skips the write when
        // the text is unchanged.
        TextViewBindingAdapter.setText(title, announcementDetails == null ? null : announcementDetails.getTitle());
        TextViewBindingAdapter.setText(description, announcementDetails == null ? null : announcementDetails.getDescription());
        TextViewBindingAdapter.setText(announcementCta, announcementDetails == null ? null : announcementDetails.getPrimaryCTAName());
    }
}
