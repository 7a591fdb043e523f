/*
 * Holds the signature API service and a coroutine dispatcher, both given through the @Inject
 * constructor and kept in final fields; the class has no methods of its own.
 */
package com.zoho.invoice.settings.preferences;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zoho.invoice.model.templates.network.SignatureApiService;

import javax.inject.Inject;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SignatureRepository {
    @NotNull
    public final CoroutineDispatcher dispatcher;
    @NotNull
    public final SignatureApiService signatureApiService;

    @Inject
    public SignatureRepository(@NotNull SignatureApiService signatureApiService, @NotNull CoroutineDispatcher dispatcher) {
        this.signatureApiService = signatureApiService;
        this.dispatcher = dispatcher;
    }
}
