/*
 * Refreshes the list fragment whenever the returned intent carries "is_changes_made" set to true.
 */
package com.zoho.invoice.modules.common.list;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ListChangesResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ListFragment fragment;

    public ListChangesResultCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ListFragment fragment = this.fragment;
        // The result code is not checked here; only the extra decides, and a null intent means no
        // refresh.
        Intent data = result.getData();
        if (data != null && data.getBooleanExtra("is_changes_made", false)) {
            fragment.refreshListOrRetry();
        }
    }
}
