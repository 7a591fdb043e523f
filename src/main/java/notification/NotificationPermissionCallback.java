/*
 * Handles the outcome of a notification permission request for the prompt sheet. A grant dismisses
 * the sheet's dialog and registers the FCM token. A denial either records the rationale case or,
 * when Android will no longer show a rationale, opens the settings prompt. Each outcome then sends
 * one analytics event.
 */
package notification;

import android.app.Dialog;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.app.ActivityCompat;

import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;

public final class NotificationPermissionCallback implements ActivityResultCallback {
    public final NotificationPermissionPrompt state;

    public NotificationPermissionCallback(NotificationPermissionPrompt bulkUpdateErrorSheet) {
        this.state = bulkUpdateErrorSheet;
    }

    @Override
    public final void onActivityResult(Object result) {
        String event;
        // The result is the Boolean grant flag from a single-permission request.
        boolean granted = (Boolean) result;
        NotificationPermissionPrompt bulkUpdateErrorSheet = this.state;
        if (granted) {
            Dialog appCompatDialog = bulkUpdateErrorSheet.getDialog();
            if (appCompatDialog != null) {
                appCompatDialog.dismiss();
            }
            MainNavigationActivity mainNavigationActivity = bulkUpdateErrorSheet.mainActivity;
            if (mainNavigationActivity != null) {
                mainNavigationActivity.registerFcmToken();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(bulkUpdateErrorSheet.requireActivity(), "android.permission.POST_NOTIFICATIONS")) {
            MainNavigationActivity mainNavigationActivity2 = bulkUpdateErrorSheet.mainActivity;
            if (mainNavigationActivity2 != null) {
                mainNavigationActivity2.trackNotificationPermission();
            }
        } else {
            Dialog dialog = bulkUpdateErrorSheet.getDialog();
            // The settings prompt opens only while the sheet's dialog is still showing.
            if (dialog != null && dialog.isShowing()) {
                bulkUpdateErrorSheet.showSettingsPrompt();
            }
        }
        // Event names combine the grant with isRationaleShown: a denial after the rationale gives
        // "notification_rational_permission_dismissed".
        if (granted) {
            event = bulkUpdateErrorSheet.isRationaleShown() ? "notification_rational_permission_enabled" : "notification_default_permission_enabled";
        } else if (bulkUpdateErrorSheet.isRationaleShown()) {
            event = "notification_rational_permission_dismissed";
        } else {
            event = "notification_default_permission_dismissed";
        }
        AppticsTrackingHelper.trackEvent(event, "notification");
    }
}
