package com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps

/** Reads the props a spinner sheet hands back, with the typed lookup of Android 13 and later. */
object SpinnerPropsBundleHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getSpinnerProps(bundle: Bundle): SpinnerProps? = bundle.getSerializable("expenseSpinnerProps", SpinnerProps::class.java)
}
