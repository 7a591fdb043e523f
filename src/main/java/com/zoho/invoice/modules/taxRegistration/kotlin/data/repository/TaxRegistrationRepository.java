/*
 * Contract for loading, saving, deleting and watching an organization's tax registrations, each
 * returned as a Flow. The three one-off operations wrap their outcome in ApiResult.
 * observeRegistrations emits bare lists, so it carries no ApiResult status and no failure value.
 * Every parameter and return value is annotated as non-null.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.data.repository;

import com.zoho.invoice.modules.taxRegistration.kotlin.model.TaxRegistration;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import network.ApiResult;

public interface TaxRegistrationRepository {
  @NotNull
  Flow<ApiResult<List<TaxRegistration>>> fetchRegistrations(@NotNull String organizationId);

  @NotNull
  Flow<ApiResult<Unit>> saveRegistration(@NotNull String organizationId, @NotNull String registrationId);

  @NotNull
  Flow<ApiResult<Unit>> deleteRegistration(@NotNull String organizationId, @NotNull String registrationId);

  @NotNull
  Flow<List<TaxRegistration>> observeRegistrations(@NotNull String organizationId);
}
