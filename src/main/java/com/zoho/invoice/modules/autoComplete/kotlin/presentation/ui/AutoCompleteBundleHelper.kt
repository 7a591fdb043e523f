package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps

/** Reads the sheet's props ("auto_complete_props") with the typed lookup of API 33. */
object AutoCompleteBundleHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun getProps(bundle: Bundle): AutoCompleteProps? =
        bundle.getSerializable("auto_complete_props", AutoCompleteProps::class.java)
}
