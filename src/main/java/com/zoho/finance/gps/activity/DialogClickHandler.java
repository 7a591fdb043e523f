/*
 * Shared dialog button listener that picks its action by a mode number fixed at construction,
 * casting the held activity to the screen that mode expects. Mode 0 switches off the saved
 * can_show_update_os_dialog flag, and mode 1 closes the mileage-rate screen. Any other mode closes
 * the project-creation screen, first setting result code 7 when its presenter reports the project
 * was updated.
 */
package com.zoho.finance.gps.activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.zoho.finance.util.PreferenceUtil;
import com.zoho.invoice.ui.AddMileageRate;
import com.zoho.invoice.ui.CreateProjectActivity;
import com.zoho.invoice.ui.ProjectDetailsActivity;

import project.ProjectPresenter;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final AppCompatActivity activity;
    /**
     * Must match the activity's type: 0 needs ZFMileageGPS, 1 needs AddMileageRate, and anything
     * else needs CreateProjectActivity, or the cast in onClick throws ClassCastException.
     */
    public final int mode;

    public DialogClickHandler(AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                ZFMileageGPS gps = (ZFMileageGPS) this.activity;
                // Stores false for can_show_update_os_dialog in the UserPrefs preferences, opened
                // in private mode (0).
                PreferenceUtil.putValue(gps.getSharedPreferences("UserPrefs", 0), "can_show_update_os_dialog", Boolean.FALSE);
                return;
            case 1:
                AddMileageRate addMileageRate = (AddMileageRate) this.activity;
                addMileageRate.finish();
                return;
            default:
                CreateProjectActivity createProjectActivity = (CreateProjectActivity) this.activity;
                ProjectPresenter presenter = createProjectActivity.presenter;
                // With no presenter, or an unchanged project, the screen closes without setting a
                // result, so the caller gets the default cancelled result.
                if (presenter != null && presenter.isProjectUpdated) {
                    createProjectActivity.setResult(7, new Intent(createProjectActivity, ProjectDetailsActivity.class));
                }
                createProjectActivity.finish();
                return;
        }
    }
}
