package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory

/** Reads the product tax category that the common spinner sheet hands back. */
object ProductCategoryBundleHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun readProductTaxCategory(bundle: Bundle): ProductCategory? =
        bundle.getSerializable("product_tax_category", ProductCategory::class.java)
}
