package androidx.window.embedding;

import androidx.core.util.Consumer;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Passes each received OverlayInfo, with the stored scope, to OverlayController$overlayInfo$1.a.
 * Other types throw.
 */
public final class OverlayInfoConsumer implements Consumer {
    public final ProducerScope scope;

    public OverlayInfoConsumer(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        OverlayController$overlayInfo$1.a(this.scope, (OverlayInfo) obj);
    }
}
