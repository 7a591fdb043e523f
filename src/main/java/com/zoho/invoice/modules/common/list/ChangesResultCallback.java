/*
 * Refreshes the list fragment when a launched screen finishes with RESULT_OK (-1) and reports
 * changes through the boolean "is_changes_made" extra.
 */
package com.zoho.invoice.modules.common.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ChangesResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ListFragment fragment;

    public ChangesResultCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            // A missing intent or a missing extra (read as false) leaves the list as it is.
            if (data != null && data.getBooleanExtra("is_changes_made", false)) {
                this.fragment.refreshListOrRetry();
            }
        }
    }
}
