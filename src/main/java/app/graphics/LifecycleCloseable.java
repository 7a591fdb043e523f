/*
 * Makes an object that is closed by the Android lifecycle: once an implementer is registered as an
 * observer of a Lifecycle, the ON_DESTROY event calls close.
 */
package app.graphics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.common.api.OptionalModuleApi;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, OptionalModuleApi {
    /**
     * Redeclared without a throws clause, so callers of this interface need not handle the
     * IOException that Closeable.close declares.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();
}
