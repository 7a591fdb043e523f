package com.zoho.modules.listFilters.kotlin.repository

import com.zoho.invoice.util.safeApiFlow
import com.zoho.modules.listFilters.kotlin.tax.category.network.TaxCategoryApi
import javax.inject.Inject

/** Searches the product tax categories: a cold flow of Loading, then the answer or the error. */
class TaxCategoryRepoImpl @Inject constructor(private val api: TaxCategoryApi) {
    fun getTaxCategories(searchText: String?) = safeApiFlow(apiCall = { api.getTaxCategories(searchText) }, resourceTransformer = { it })
}
