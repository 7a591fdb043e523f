package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zoho.invoice.modules.common.list.ListFragment;

import concurrency.CameraProviderFuture;

import storage.PlaceholderContent;

/**
 * Implements three unrelated callbacks; only the one matching what target holds is valid, and any
 * other fails with ClassCastException.
 */
public final class MultiCallback implements CallbackToFutureAdapter.Resolver, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener {
    public final Object target;

    public MultiCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.f((CameraProviderFuture) target, completer);
    }

    @Override
    public void onRefresh() {
        ((ListFragment) target).refreshListOrRetry();
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
        CloudMessage cloudMessage = (CloudMessage) obj;
        // A null message is skipped, which ends the chain.
        if (cloudMessage != null) {
            PlaceholderContent.handleIntent(cloudMessage.getIntent());
            // Each successful result requests the next one with a new listener on the same
            // FirebaseMessaging, so the loop repeats until a null message arrives or a task fails.
            firebaseMessaging.d.c.getProxiedNotificationData().addOnSuccessListener(firebaseMessaging.g, new MultiCallback(firebaseMessaging));
        }
    }
}
