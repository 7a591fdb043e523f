package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zoho.finance.views.RobotoMediumTextView;
import com.zoho.finance.views.RobotoRegularTextView;
import com.zoho.invoice.model.timeTracking.Timesheet;
import app.entity.EntityHelper;

/**
 * Binding of layout/timesheet_list_item, hand-written in the form the data-binding compiler
 * generates (no binding compiler runs here). Variable 10 is the row's Timesheet; the row shows its
 * project, task, date, logged time and billed status. The status is coloured through
 * EntityHelper.getColorForStatus(status, "time_entries").
 */
public class TimesheetListItemBinding extends RecordRowBinding<Timesheet> {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RobotoMediumTextView projectName;
    @NonNull
    public final RobotoRegularTextView taskName;
    @NonNull
    public final RobotoRegularTextView logDate;
    @NonNull
    public final RobotoMediumTextView logTime;
    @NonNull
    public final RobotoMediumTextView billedStatus;

    public TimesheetListItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private TimesheetListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, Timesheet.class);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.projectName = (RobotoMediumTextView) bindings[1];
        this.projectName.setTag(null);
        this.taskName = (RobotoRegularTextView) bindings[2];
        this.taskName.setTag(null);
        this.logDate = (RobotoRegularTextView) bindings[3];
        this.logDate.setTag(null);
        this.logTime = (RobotoMediumTextView) bindings[4];
        this.logTime.setTag(null);
        this.billedStatus = (RobotoMediumTextView) bindings[5];
        this.billedStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void showRow(@Nullable Timesheet timesheet) {
        TextViewBindingAdapter.setText(this.projectName, timesheet != null ? timesheet.getProjectName() : null);
        TextViewBindingAdapter.setText(this.taskName, timesheet != null ? timesheet.getTaskName() : null);
        TextViewBindingAdapter.setText(this.logDate, timesheet != null ? timesheet.getLogDate_value() : null);
        TextViewBindingAdapter.setText(this.logTime, timesheet != null ? timesheet.getLogTime() : null);
        TextViewBindingAdapter.setText(this.billedStatus, timesheet != null ? timesheet.getBilledStatusFormatted() : null);
        // A null row still gets the default colour, as the status lookup falls back to it.
        int statusColor = EntityHelper.INSTANCE.getColorForStatus(timesheet != null ? timesheet.getBilledStatusUnformatted() : null, "time_entries");
        this.billedStatus.setTextColor(getRoot().getContext().getResources().getColor(statusColor));
        // The user's own timer offers pause while it runs and resume while it is paused; the loading view that a tap
        // on either shows (TimesheetMoreActionListener) goes when the row is shown again.
        boolean own = timesheet != null && timesheet.isCurrentUser();
        boolean running = own && !timesheet.isPause() && !android.text.TextUtils.isEmpty(timesheet.getTimerStartedAt());
        getRoot().findViewById(com.zoho.erp.manufacturing.R.id.pause_view).setVisibility(running ? View.VISIBLE : View.GONE);
        getRoot().findViewById(com.zoho.erp.manufacturing.R.id.resume_view).setVisibility(own && timesheet.isPause() ? View.VISIBLE : View.GONE);
        getRoot().findViewById(com.zoho.erp.manufacturing.R.id.loading_view).setVisibility(View.GONE);
    }
}
