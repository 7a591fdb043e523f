/*
 * Runs when the user returns from the notification settings screen. If notifications are now
 * enabled, it hides the enable-notification banner and registers the device for push. It then
 * records an analytics event with the current permission state.
 */
package com.zoho.invoice.modules.common.list;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.NotificationManagerCompat;

import app.databinding.ListFragmentBinding;

import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.base.BaseActivity;
import com.zoho.invoice.util.FCMUtil;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public final class NotificationStatusCallback implements ActivityResultCallback<ActivityResult> {
    public final ListFragment fragment;

    public NotificationStatusCallback(ListFragment listFragment) {
        this.fragment = listFragment;
    }

    @Override
    // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        ListFragment fragment = this.fragment;
        // The result code is ignored; only the current system permission state decides.
        if (NotificationManagerCompat.from(fragment.getMActivity()).areNotificationsEnabled()) {
            ListFragmentBinding fragmentListBinding = fragment.binding;
            if (fragmentListBinding != null) {
                // 8 is View.GONE. The banner is hidden only while the fragment still has a
                // binding.
                fragmentListBinding.enableNotificationLayout.rootView.setVisibility(8);
            }
            BaseActivity mActivity = fragment.getMActivity();
            new FCMUtil(mActivity).registerDevice();
        }
        // The listed names include the one being tested, so this branch hides the banner whether
        // or not notifications were enabled.
        if (CollectionsKt.listOf(new String[]{"com.zoho.erp.manufacturing", "com.zoho.erp"}).contains("com.zoho.erp.manufacturing")) {
            ListFragmentBinding fragmentListBinding2 = fragment.binding;
            if (fragmentListBinding2 != null) {
                fragmentListBinding2.enableNotificationLayout.rootView.setVisibility(8);
            }
        }
        HashMap map = androidx.camera.camera2.internal.o0_2.c("screen", "_list_fragment");
        // Re-reads the permission and stores it as "true" or "false" under "notification" in the
        // event properties.
        map.put("notification", String.valueOf(NotificationManagerCompat.from(fragment.getMActivity()).areNotificationsEnabled()));
        AppticsTrackingHelper.trackEventWithProperties("open_app_info_notification", "notification", map);
    }
}
