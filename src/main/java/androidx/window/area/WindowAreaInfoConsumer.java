/*
 * Adapts a one-argument consumer callback into a call that carries the stored controller and
 * coroutine producer scope along with each received value.
 */
package androidx.window.area;

import androidx.window.reflection.Consumer2;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowAreaInfoConsumer implements Consumer2 {
    public final WindowAreaControllerImpl controller;
    public final ProducerScope scope;

    public WindowAreaInfoConsumer(WindowAreaControllerImpl windowAreaControllerImpl, ProducerScope producerScope) {
        this.controller = windowAreaControllerImpl;
        this.scope = producerScope;
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object obj) {
        // Each value is cast to Integer first, so any other type throws ClassCastException before
        // the call, while null passes through.
        app.lambda.LibraryLambdas.libraryLambda("androidx.window.area.WindowAreaControllerImpl$windowAreaInfos$1", "invokeSuspend$lambda$0", this.controller, this.scope, (Integer) obj);
    }
}
