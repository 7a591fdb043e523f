/*
 * Supplies the business types that can be picked, as a flow of API results carrying a list.
 */
package com.zoho.invoice.modules.home.ukBusinessType.data.repository

import com.zoho.invoice.model.organization.BusinessTypeDetails
import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface BusinessTypeRepository {
    fun getBusinessTypes(): Flow<ApiResult<ArrayList<BusinessTypeDetails>>>
}
