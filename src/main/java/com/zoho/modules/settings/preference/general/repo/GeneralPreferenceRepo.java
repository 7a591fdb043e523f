/*
 * Wraps an injected GeneralPreferenceApi and exposes three cold flows: a general preferences flow,
 * an organisation address preview flow for a given string, and a save flow for a given string.
 * Each method passes a block object, built with this repo and any string argument, to FlowKt.flow.
 * That block's work runs only when a collector subscribes, and again for each new collection.
 */
package com.zoho.modules.settings.preference.general.repo;

import androidx.compose.runtime.internal.StabilityInferred;

import javax.inject.Inject;

import preferenceapi.GeneralPreferenceApi;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GeneralPreferenceRepo {
    @NotNull
    public final GeneralPreferenceApi api;

    @Inject
    public GeneralPreferenceRepo(@NotNull GeneralPreferenceApi api) {
        this.api = api;
    }

    @Nullable
    public final Flow getGeneralPreferences() {
        Flow flow;
        flow = FlowKt.flow(new GeneralPreferenceRepo$getGeneralPreferences$2(this, null));
        return flow;
    }

    @Nullable
    public final Flow getOrgAddressPreview(@NotNull String str) {
        Flow flow;
        flow = FlowKt.flow(new GeneralPreferenceRepo$getOrgAddressPreview$2(this, str, null));
        return flow;
    }

    @Nullable
    public final Flow saveGeneralPreferences(@NotNull String str) {
        Flow flow;
        flow = FlowKt.flow(new GeneralPreferenceRepo$saveGeneralPreferences$2(this, str, null));
        return flow;
    }
}
