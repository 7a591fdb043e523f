/*
 * Sends the user's feedback from an error dialog. It reads the typed text, appends the error code
 * and message from the response, closes the error dialog and shows a progress dialog. It then
 * posts the text as a feedback request whose callback receives the result dialog and the built
 * text. Finally it records an analytics event that carries the plan type.
 */
package com.zoho.invoice.handler.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.constants.FeatureFlags;
import com.zoho.erp.manufacturing.R;
import com.zoho.finance.clientapi.core.ApiRequestSender;
import com.zoho.finance.model.response.ResponseHolder;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.clientapi.core.ZIApiController;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;
import com.zoho.invoice.util.AttachmentParams;
import com.zoho.invoice.util.AppUtil;

import databinding.ErrorWarningWithSupportLayoutBinding;

import java.util.HashMap;

public final class ErrorFeedbackClickListener implements View.OnClickListener {
    public final ErrorWarningWithSupportLayoutBinding contentBinding;
    public final ResponseHolder responseHolder;
    public final AlertDialog errorDialog;
    public final MainNavigationActivity activity;
    public final AlertDialog resultDialog;

    public ErrorFeedbackClickListener(ErrorWarningWithSupportLayoutBinding contentBinding, ResponseHolder responseHolder, AlertDialog errorDialog, MainNavigationActivity activity, AlertDialog resultDialog) {
        this.contentBinding = contentBinding;
        this.responseHolder = responseHolder;
        this.errorDialog = errorDialog;
        this.activity = activity;
        this.resultDialog = resultDialog;
    }

    @Override
    public final void onClick(View it) {
        // String.valueOf turns a null text into the string "null" instead of failing.
        StringBuilder jsonString = new StringBuilder(String.valueOf(contentBinding.feedbackInput.getText()));
        // For example, the text "Cannot save" with code 1000 and message "Denied" gives "Cannot
        // save\n\n Additional Info:\n Error Code: 1000    Error message: Denied".
        jsonString.append("\n\n Additional Info:\n Error Code: " + responseHolder.getErrorCode() + "    Error message: " + responseHolder.getMessage());
        errorDialog.dismiss();
        // This static flag is shared, so any other code that reads isFirstRun sees false from this
        // click on.
        FeatureFlags.isFirstRun = false;
        MainNavigationActivity activity = this.activity;
        activity.showAndCloseProgressDialogBox(true);
        // The same text goes into the feedback params with the grow plan feedback subject, and to
        // GrowPlanRequestCallback together with resultDialog.
        ApiRequestSender.postWithDefaults(new ZIApiController(activity, new GrowPlanRequestCallback(activity, resultDialog, jsonString)), 464, null, null, null, null, null, AttachmentParams.buildFeedbackParams(activity, jsonString.toString(), activity.getString(R.string.zi_grow_plan_error_feedback_subject)), null, 446);

        HashMap<String, String> eventObject = new HashMap<>();
        // The plan type is stored under the key plan_type in its string form.
        eventObject.put("plan_type", String.valueOf(AppUtil.getPlanType(activity)));
        AppticsTrackingHelper.trackEventWithProperties("error_feedback_click", "Grow_Plan_Banner", eventObject);
    }
}
