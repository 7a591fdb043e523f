/*
 * Renders a snackbar host's current message as a rounded black snackbar with white text, for use
 * as a slot that receives SnackbarData. invoke builds the composable body around the data it is
 * given and runs it in the caller's composer. The message shown therefore always comes from the
 * snackbarData of that call.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText

class SnackbarContentLambda : Function3<SnackbarData, Composer, Int, Unit> {
    override fun invoke(
        snackbarData: SnackbarData,
        composer: Composer,
        intValue: Int
    ) {
        // The two padding calls stack, giving 15dp on the left and right and then 15dp below,
        // which lifts the snackbar off the screen edges. The corners use a 12dp radius.
        val body: @Composable () -> Unit = {
            val shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_12dp))
            Snackbar(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.zf_core_15dp))
                    .padding(bottom = dimensionResource(R.dimen.zf_core_15dp)),
                content = { AppText(text = snackbarData.visuals.message) },
                shape = shape,
                containerColor = colorResource(R.color.zf_core_black),
                contentColor = colorResource(R.color.zf_core_white)
            )
        }
        // Runs the composable body with the composer handed in by the caller
        @Suppress("UNCHECKED_CAST")
        val run = body as Function2<Composer, Int, Unit>
        // The caller's int is not forwarded; 0 is passed instead.
        run(composer, 0)
    }
}
