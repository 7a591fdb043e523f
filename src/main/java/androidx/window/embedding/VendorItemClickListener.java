package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Sends each received List into the stored scope's channel. Other
 * types throw on the cast.
 */
public final class VendorItemClickListener implements Consumer {
    public final ProducerScope scope;

    public VendorItemClickListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        this.scope.offer((List) obj);
    }
}
