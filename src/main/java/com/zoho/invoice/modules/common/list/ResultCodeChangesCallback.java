/*
 * Refreshes the list fragment only when the launched screen returns RESULT_OK (-1) and its intent
 * sets "is_changes_made" to true.
 */
package com.zoho.invoice.modules.common.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ResultCodeChangesCallback implements ActivityResultCallback<ActivityResult> {
    public final ListFragment fragment;

    public ResultCodeChangesCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            // A null intent or an absent extra counts as no changes, so a cancel or an unchanged
            // save leaves the list untouched.
            if (data != null && data.getBooleanExtra("is_changes_made", false)) {
                this.fragment.refreshListOrRetry();
            }
        }
    }
}
