package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory

/** Reads the product tax category a picker sent back ("product_tax_category"), with the typed lookup of API 33. */
object ProductCategoryBundleHelper {
    @RequiresApi(33)
    fun readProductTaxCategory(bundle: Bundle): ProductCategory? =
        bundle.getSerializable("product_tax_category", ProductCategory::class.java)
}
