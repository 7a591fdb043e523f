/*
 * Click handler with two actions chosen by actionId, holding two untyped values whose types depend
 * on that id. Id 0 takes a Context and a SpannedString and shows the text in a popup below the
 * clicked view. Any other id takes an AlertDialog and a ZohoBooksBannerActivity, closes the dialog
 * and has the activity fetch its API configuration.
 */
package com.zoho.invoice.modules.common.list;

import android.content.Context;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.zoho.books.sdk.home.ZohoBooksBannerActivity;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularTextView;

public final class NoteOrDialogClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * A Context for id 0 and an AlertDialog otherwise. A mismatch fails with ClassCastException in
     * onClick.
     */
    public final Object first;
    /**
     * A SpannedString for id 0 and a ZohoBooksBannerActivity otherwise.
     */
    public final Object second;

    public NoteOrDialogClickListener(int actionId, Object obj, Object obj2) {
        this.actionId = actionId;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                // Shows the note text in a popup anchored to the clicked view
                Context context = (Context) this.first;
                SpannedString spannedString = (SpannedString) this.second;
                // Inflated without a parent; the popup below gives it wrap-content size.
                View noteView = LayoutInflater.from(context).inflate(R.layout.note_single_textview, null, false);
                // missingViewId tracks which view ID was being looked up, so the exception below
                // names the missing one.
                int missingViewId = R.id.root_view;
                LinearLayout rootViewLayout = (LinearLayout) ViewBindings.findChildViewById(noteView, R.id.root_view);
                if (rootViewLayout != null) {
                    missingViewId = R.id.value;
                    RobotoRegularTextView valueTextView = (RobotoRegularTextView) ViewBindings.findChildViewById(noteView, R.id.value);
                    if (valueTextView != null) {
                        // The inflated root itself is the LinearLayout placed in the popup.
                        LinearLayout noteLayout = (LinearLayout) noteView;
                        rootViewLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_corner_bg));
                        valueTextView.setText(spannedString);
                        // Passing true makes the popup focusable, so an outside tap dismisses it.
                        new PopupWindow(noteLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAsDropDown(view);
                        return;
                    }
                }
                // Reached when either lookup fails. For example, if root_view exists but value
                // does not, missingViewId already holds R.id.value, so the message names that
                // view.
                throw new NullPointerException("Missing required view with ID: ".concat(noteView.getResources().getResourceName(missingViewId)));
            }
            default: {
                AppCompatDialog dialog = (AlertDialog) this.first;
                ZohoBooksBannerActivity activity = (ZohoBooksBannerActivity) this.second;
                // The dialog is dismissed before the fetch starts.
                dialog.dismiss();
                activity.fetchApiConfig();
                return;
            }
        }
    }
}
