/*
 * Wraps the one captured object a for two interfaces. As a consumer, it passes each
 * DiskFlushNotification to RateLimiter.a together with a, cast to RateLimiter. As an
 * alignment-line provider, it passes a, cast to Function1, and the measured child to
 * ResolvedFlexItemInfo.a. The cast that succeeds decides which use an instance supports.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Measured;

import com.stripe.stripeterminal.io.sentry.hints.DiskFlushNotification;
import com.stripe.stripeterminal.io.sentry.transport.RateLimiter;
import com.stripe.stripeterminal.io.sentry.util.HintUtils;

import kotlin.jvm.functions.Function1;

public final class h2_2 implements AlignmentLineProviderBlock, HintUtils.SentryConsumer {
    public final Object a;

    public h2_2(Object target) {
        this.a = target;
    }

    @Override // com.stripe.stripeterminal.io.sentry.util.HintUtils.SentryConsumer
    public void accept(Object notification) {
        RateLimiter.a((RateLimiter) this.a, (DiskFlushNotification) notification);
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public int calculateAlignmentLinePosition(Measured measured) {
        return ResolvedFlexItemInfo.a((Function1) this.a, measured);
    }
}
