package com.zoho.modules.listFilters.kotlin.tax.category.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The product tax categories found for a search, with the columns a row shows; the server answers
 * in this shape, and the tax category sheet keeps its state in it (saved across recreation).
 */
data class TaxCategoryList(
    @SerializedName("product_categories")
    val results: ArrayList<ProductCategory>? = null,
    @SerializedName("header_columns")
    val headerColumns: ArrayList<String>? = null,
    val isLoading: Boolean = false,
    val searchText: String? = null,
    val error: ErrorState? = null,
) : Serializable

/** A failed search: the server's code and message. */
data class ErrorState(val errorCode: Int, val message: String) : Serializable
