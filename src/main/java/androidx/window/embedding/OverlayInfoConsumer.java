package androidx.window.embedding;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Sends each received OverlayInfo into the stored scope's channel.
 * Other types throw.
 */
public final class OverlayInfoConsumer implements Consumer {
    public final ProducerScope scope;

    public OverlayInfoConsumer(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        this.scope.offer((OverlayInfo) obj);
    }
}
