/*
 * Resolves the engagement worker's future. attachCompleter stores the completer on the worker and
 * picks a default title, body, scenario and requested screen from the worker's notification type.
 * It then asks remote config for "user_engagement_notification", passing a NotifDataCallback that
 * holds the worker and those four values. The callback receives the Ref holders themselves, not
 * copies of their strings. The returned string only labels the future.
 */
package androidx.compose.foundation.layout;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;

import com.zoho.apptics.remoteconfig.AppticsRemoteConfig;
import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.workmanager.NotifDataCallback;
import com.zoho.invoice.workmanager.UserEngagementNotificationWorker;

import kotlin.jvm.internal.Ref;

/**
 * The engagement worker's start: keeps the completer that showNotification sets, and hands the
 * remote notification content to NotifDataCallback with the texts of the worker's type as defaults.
 */
public final class e_2 implements CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    public final UserEngagementNotificationWorker worker;

    public e_2(UserEngagementNotificationWorker worker) {
        this.worker = worker;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<ListenableWorker.Result> completer) {
        // The completer is stored before the remote config request starts, so it is already in
        // place whenever the callback runs, even if that happens at once.
        worker.mListenableWorker = completer;
        Context context = worker.getApplicationContext();
        // Each default sits in a Ref so that the callback and this method share the same mutable
        // cells.
        Ref.ObjectRef<String> title = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> body = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> scenario = new Ref.ObjectRef<>();
        Ref.ObjectRef<String> requestedScreen = new Ref.ObjectRef<>();
        // The same keys as NotifDataCallback reads: 1000, 2000 and 3000, any other the overdue reminder.
        switch (worker.getNotificationType()) {
            case 1000:
                title.element = context.getString(R.string.user_engagement_first_customer_title);
                body.element = context.getString(R.string.user_engagement_first_customer_body);
                scenario.element = "create_first_customer";
                requestedScreen.element = "create_customer";
                break;
            case 2000:
                title.element = context.getString(R.string.user_engagement_first_invoice_title);
                body.element = context.getString(R.string.user_engagement_first_invoice_body);
                scenario.element = "create_first_invoice";
                requestedScreen.element = "create_invoice";
                break;
            case 3000:
                title.element = context.getString(R.string.user_engagement_first_payment_title);
                body.element = context.getString(R.string.user_engagement_first_payment_body);
                scenario.element = "record_first_payment";
                requestedScreen.element = "record_payment";
                break;
            // Any type other than 1000, 2000 or 3000, for example 0 or 4000, gets the overdue
            // reminder texts and screen.
            default:
                title.element = context.getString(R.string.user_engagement_overdue_title);
                body.element = context.getString(R.string.user_engagement_overdue_body);
                scenario.element = "overdue_invoices_reminder";
                requestedScreen.element = "overdue_invoices";
                break;
        }
        // The four defaults must all be set before this call, because the callback is built from
        // them here.
        AppticsRemoteConfig.d("user_engagement_notification", new NotifDataCallback(worker, title, body, scenario, requestedScreen));
        return "UserEngagementNotificationWorker";
    }
}
