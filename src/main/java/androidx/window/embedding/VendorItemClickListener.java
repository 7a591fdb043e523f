package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Passes each received List, with the stored scope, to SplitController$splitInfoList$1.b. Other
 * types throw on the cast.
 */
public final class VendorItemClickListener implements Consumer {
    public final ProducerScope scope;

    public VendorItemClickListener(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        SplitController$splitInfoList$1.b(this.scope, (List) obj);
    }
}
