/*
 * Works as a deferred action that reports the name of a placeholder's member to the
 * deserialization context's error reporter. It returns null, because the report itself is the only
 * effect.
 */
package resolution;

import components.DeserializationContext;

import kotlin.jvm.functions.Function0;

public final class ReportFunction implements Function0 {
    public final DeserializationContext context;
    public final PlaceholderContent content;

    public ReportFunction(DeserializationContext context, PlaceholderContent placeholderContent) {
        this.context = context;
        this.content = placeholderContent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.context.components.errorReporter.report(this.content.member.name);
        return null;
    }
}
