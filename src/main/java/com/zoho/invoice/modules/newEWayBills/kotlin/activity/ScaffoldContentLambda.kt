/*
 * Lays out the scaffold's main area as a Function3 over the padding the scaffold hands in. In the
 * normal case it hosts EWayBillNavigationHost, wired to the activity's navController and
 * viewModel, so the form's screens render there. When isCentered is set, it shows only a black
 * divider, centered vertically and arranged in the middle of the row.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import kotlin.jvm.functions.Function3
import navigation.EWayBillNavigationHost
import widgets.ColoredDivider

/**
 * The 20dp horizontal padding is applied before the scaffold padding, so the two add up; for
 * example, a 16dp start padding from the scaffold puts the content 36dp from the edge.
 */
class ScaffoldContentLambda(private val isCentered: Boolean, private val activity: CreateEWayBillActivity) : Function3<PaddingValues, Composer, Int, Unit> {

    // Scaffold body, run with the composer handed in by the caller
    private val content: @Composable (PaddingValues) -> Unit = { scaffold ->
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_20dp))
                .padding(scaffold),
            horizontalArrangement = if (isCentered) Arrangement.Center else Arrangement.Start,
            verticalAlignment = androidx.compose.ui.Alignment.Top
        ) {
            if (isCentered) {
                ColoredDivider(
                    Modifier.align(Alignment.CenterVertically),
                    Color.Black,
                    0.dp,
                    false
                )
            } else {
                EWayBillNavigationHost(
                    navController = activity.navController,
                    viewModel = activity.viewModel,
                )
            }
        }
    }

    /**
     * The content lambda runs with the caller's composer and change flags passed straight through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scaffold: PaddingValues, composer: Composer, changed: Int) {
        (content as Function3<PaddingValues, Composer, Int, Unit>).invoke(scaffold, composer, changed)
    }
}
