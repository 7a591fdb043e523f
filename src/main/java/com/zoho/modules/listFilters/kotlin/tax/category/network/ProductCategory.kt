package com.zoho.modules.listFilters.kotlin.tax.category.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A product tax category as the tax category list shows it; it travels in bundles as a Serializable. */
data class ProductCategory(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("parent_product_category_name")
    val parentProductCategoryName: String? = null,
) : Serializable
