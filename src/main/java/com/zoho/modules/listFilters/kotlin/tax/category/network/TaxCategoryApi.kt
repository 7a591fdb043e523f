package com.zoho.modules.listFilters.kotlin.tax.category.network

import retrofit2.http.GET
import retrofit2.http.Query

/** The product tax categories whose code, name or description hold the search text. */
interface TaxCategoryApi {
    @GET("settings/producttaxcategories")
    suspend fun getTaxCategories(@Query("search_text") searchText: String?): TaxCategoryList
}
