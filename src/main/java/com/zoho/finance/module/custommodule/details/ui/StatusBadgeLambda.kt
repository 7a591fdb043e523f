/*
 * Draws a status badge inside an animated content scope, taking the status as a pair of id and
 * display text. The id picks the badge's background colour through getCMStatusColor, and the text
 * is shown uppercase in white. For example, ("s1", "draft") shows "DRAFT" on the colour returned
 * for "s1". The body is built on each call and run in the caller's composer.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import com.zoho.finance.module.custommodule.common.CMStatusUtilKt.getCMStatusColor

class StatusBadgeLambda : Function4<AnimatedContentScope, Pair<String, String>, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        data: Pair<String, String>,
        composer: Composer,
        intValue: Int
    ) {
        // The pair is read by position: first is the status id used for the colour, and second is
        // the text shown.
        val (statusId, statusText) = data
        // Blank text, whether empty or only whitespace, draws nothing at all, not even an empty
        // badge.
        val body: @Composable () -> Unit = {
            if (statusText.isNotBlank()) {
                val shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp))
                // The first 15dp padding sits outside the badge as spacing. Clip and background
                // then fill the rounded 8dp shape, and the last padding (10dp across, 6dp top and
                // bottom) insets the text within the coloured area. getCMStatusColor is called
                // with currentComposer, and its result is converted to ULong to build the Color
                // from its packed value.
                val modifier = Modifier
                    .padding(all = dimensionResource(R.dimen.zf_core_15dp))
                    .clip(shape)
                    .background(
                        color = Color(getCMStatusColor(currentComposer, statusId).toULong()), shape = shape
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.zb_dimen_10dp),
                        vertical = dimensionResource(R.dimen.zf_core_6dp)
                    )
                Box(modifier = modifier, contentAlignment = Alignment.Center) {
                    // Kotlin's uppercase() is locale-independent, so "In Progress" becomes "IN
                    // PROGRESS" on every device. The 13sp size comes from a font dimension
                    // resource.
                    AppText(
                        text = statusText.uppercase(),
                        color = colorResource(R.color.zf_core_white),
                        fontSize = fontDimensionResource(R.dimen.zf_core_text_13sp),
                    )
                }
            }
        }
        // Runs the composable body with the composer handed in by the caller
        @Suppress("UNCHECKED_CAST")
        val run = body as Function2<Composer, Int, Unit>
        run(composer, 0)
    }
}
