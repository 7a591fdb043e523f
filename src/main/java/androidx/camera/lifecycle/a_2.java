/*
 * Serves as two unrelated callbacks over the same two fields, whose meaning depends on which
 * interface method is called. As a future resolver it pairs a ProcessCameraProvider with a
 * CameraX, and as a component factory it pairs a name String with a byte mapper.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import components.ComponentContainer;
import components.ComponentFactory;

import encoding.AppSessionInfo;
import encoding.ByteMapperHolder;

public final class a_2 implements CallbackToFutureAdapter.Resolver, ComponentFactory {
    public final Object factory;
    public final Object provider;

    public a_2(Object provider, Object factory) {
        this.provider = provider;
        this.factory = factory;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.c((ProcessCameraProvider) this.provider, (CameraX) this.factory, completer);
    }

    @Override // components.ComponentFactory
    public Object createComponent(ComponentContainer componentContainer) {
        String name = (String) this.provider;
        // The mapper turns the container's Context into the value string, and each call builds a
        // new AppSessionInfo from it and the name.
        String value = ((ByteMapperHolder.ByteArrayMapper) this.factory).map(componentContainer.get(Context.class));
        return new AppSessionInfo(name, value);
    }
}
