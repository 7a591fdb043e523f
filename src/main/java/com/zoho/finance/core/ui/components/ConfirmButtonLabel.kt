/*
 * Provides a dialog button's label as an object that is itself a composable row-content function.
 */
package com.zoho.finance.core.ui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R

/** A dialog button's label (a text button's content), read from [context]; [kind] 0: the date picker's OK. */
class ConfirmButtonLabel(private val context: Context, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Any kind other than 0 draws nothing.
        if (kind != 0) return
        // The text is read through the stored context each time the label composes.
        val label: @Composable () -> Unit = {
            Text(context.getString(R.string.zohoinvoice_android_common_ok), color = colorResource(R.color.colorAccent))
        }
        // Runs the label in the composer passed to invoke, with 0 for its changed flags.
        @Suppress("UNCHECKED_CAST")
        (label as (Composer, Int) -> Unit)(composer, 0)
    }
}
