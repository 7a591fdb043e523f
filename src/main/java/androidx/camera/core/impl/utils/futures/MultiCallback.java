/*
 * One object serves as three different callbacks, and each reads the same target field as a
 * different type. As a future resolver it forwards a ListenableFuture into a completer. As a
 * swipe-refresh listener it tells a list fragment to refresh or retry. As a success listener it
 * handles a proxied cloud message for FirebaseMessaging. Only the method that matches the target's
 * real type may be called; the others fail with ClassCastException.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zoho.invoice.modules.common.list.ListFragment;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.firebase.messaging.MessagingAnalytics;

public final class MultiCallback implements CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener {
    /**
     * Holds the ListenableFuture, ListFragment or FirebaseMessaging, depending on which interface
     * the instance was registered through.
     */
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The future's result goes on to the completer (CameraX's Futures.propagate).
        ListenableFuture future = (ListenableFuture) target;
        Futures.propagate(future, completer);
        // The returned string only labels the adapter's future in its toString, and it embeds the
        // source future's own toString.
        return "nonCancellationPropagating[" + future + "]";
    }

    @Override
    public void onRefresh() {
        ((ListFragment) target).refreshListOrRetry();
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        CloudMessage cloudMessage = (CloudMessage) obj;
        // A null message means there is nothing to log and no follow-up call.
        if (cloudMessage != null) {
            // A proxied notification: logged, then the next one is asked for (FirebaseMessaging's
            // own private step, reached by name).
            MessagingAnalytics.logNotificationReceived(cloudMessage.getIntent());
            try {
                java.lang.reflect.Method next = FirebaseMessaging.class.getDeclaredMethod("handleProxiedNotificationData");
                next.setAccessible(true);
                next.invoke(firebaseMessaging);
            } catch (ReflectiveOperationException e) {
                // A missing or inaccessible method, or one that throws, becomes an unchecked
                // failure of this success callback.
                throw new IllegalStateException(e);
            }
        }
    }
}
