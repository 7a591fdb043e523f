/*
 * Turns a possibly null list of stored locations into a non-null list, giving an empty list when
 * the input is null.
 */
package com.zoho.invoice.modules.newExpense.kotlin.data.repository

import com.zoho.invoice.model.organization.metaparams.LocationDetails

internal class LocationsFromDbLambda : suspend (ArrayList<LocationDetails>?) -> List<LocationDetails> {
    override suspend fun invoke(locations: ArrayList<LocationDetails>?): List<LocationDetails> {
        return locations ?: emptyList()
    }
}
