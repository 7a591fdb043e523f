/*
 * Holds the injected ApiService and implements AddressDetailsView for its callers.
 */
package repository.api

import javax.inject.Inject
import network.ApiService

class ApiRepository @Inject constructor(
    val api: ApiService
): AddressDetailsView
