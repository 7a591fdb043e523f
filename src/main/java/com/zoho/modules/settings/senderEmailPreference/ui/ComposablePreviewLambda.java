/*
 * Restart lambda for the domain type row preview: when its scope restarts, it calls
 * DomainTypeRowPreview again with the captured flags and the force bit (1) set, so the preview
 * recomposes instead of skipping.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreviewLambda implements Function2 {
    public final int $$changed;

    public ComposablePreviewLambda(int i) {
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DomainDetailsRow.DomainTypeRowPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
