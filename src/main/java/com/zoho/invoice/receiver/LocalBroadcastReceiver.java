/*
 * Clears NotificationHelper's shared pendingMessages list when a broadcast arrives whose int extra
 * "type" is 1; other broadcasts change nothing.
 */
package com.zoho.invoice.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zoho.invoice.util.NotificationHelper;

public class LocalBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent with no "type" extra reads as 0 and is ignored.
        if (intent.getIntExtra("type", 0) == 1) {
            int i = NotificationHelper.summaryNotificationId;
            NotificationHelper.pendingMessages.clear();
        }
    }
}
