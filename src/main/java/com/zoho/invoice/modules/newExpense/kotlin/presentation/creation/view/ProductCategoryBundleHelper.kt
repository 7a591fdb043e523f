package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory

/** Reads the tax category that the category sheet hands back, through the typed getter of API 33. */
object ProductCategoryBundleHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun readProductTaxCategory(bundle: Bundle): ProductCategory? =
        bundle.getSerializable("product_tax_category", ProductCategory::class.java)
}
