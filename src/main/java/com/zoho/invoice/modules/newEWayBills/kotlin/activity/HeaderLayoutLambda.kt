/*
 * Supplies the top bar's back button as a Function2 that takes a Composer and change flags,
 * running activity.InitBackButton with a 12dp start padding.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillFormState
import kotlin.jvm.functions.Function2

/**
 * isEditMode and viewState are fixed when the object is built, so the button reflects the state at
 * that moment until a new instance replaces it.
 */
class HeaderLayoutLambda(private val activity: CreateEWayBillActivity, private val viewState: EWayBillFormState, private val isEditMode: Boolean) : Function2<Composer, Int, Unit> {

    // Header body, run with the composer handed in by the caller
    private val content: @Composable () -> Unit = {
        activity.InitBackButton(
            isEditMode,
            viewState,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_12dp)),
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
