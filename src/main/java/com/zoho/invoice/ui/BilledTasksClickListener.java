/*
 * On click, records an analytics event and opens BaseListActivity for the billed tasks of the
 * project shown in ProjectDetailsActivity. It passes entity 469, the project id, a title resource
 * and the type billed.
 */
package com.zoho.invoice.ui;

import android.content.Intent;
import android.view.View;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;

public final class BilledTasksClickListener implements View.OnClickListener {
    public final ProjectDetailsActivity activity;

    public BilledTasksClickListener(ProjectDetailsActivity projectDetailsActivity) {
        this.activity = projectDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        AppticsTrackingHelper.trackEvent("billed_tasks_click", "Timesheets");
        Intent intent = new Intent(this.activity.getApplicationContext(), BaseListActivity.class);
        intent.putExtra("entity", 469);
        // projectDetails is read at click time, so it must be set before the button can be used.
        intent.putExtra("entity_id", this.activity.projectDetails.getProject_id());
        intent.putExtra("title", R.string.zohoinvoice_android_common_billedtasks);
        intent.putExtra("type", "billed");
        intent.putExtra("fromdashboard", false);
        this.activity.startActivity(intent);
    }
}
