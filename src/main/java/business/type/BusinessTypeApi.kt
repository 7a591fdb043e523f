/*
 * Retrofit service with one suspending GET that returns the business types.
 */
package business.type

import com.zoho.invoice.model.organization.BusinessType
import retrofit2.http.GET as f

interface BusinessTypeApi {

    @f("meta/businesstypes")
    suspend fun getBusinessTypes(): BusinessType
}
