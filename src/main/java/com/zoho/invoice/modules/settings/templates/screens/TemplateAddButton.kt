/*
 * Draws the "add" tile used as a lazy-list item: a tinted, bordered box with a minimum size that
 * holds a plus image, with a single-line localized "Add" label below it. The class is itself a
 * composable function of LazyItemScope, so an instance can be passed directly where list item
 * content is expected. The scope argument is never read. A tap anywhere on the box calls onClick.
 */
package com.zoho.invoice.modules.settings.templates.screens

import android.content.Context
import androidx.browser.browseractions.b
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.SpacerComponents
import dimensions.SpResources

/**
 * The context is used only to resolve the label string, and onClick is wired only to the box's
 * clickable modifier, not to the label.
 */
class TemplateAddButton(
    private val onClick: () -> Unit,
    private val context: Context
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The outer column stacks a small top spacer, the tile, a gap and the label, all centered
        // horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SpacerComponents.VerticalSpace(size = dimensionResource(R.dimen.dimen_2dp))
            // The order of the modifiers matters: clickable comes before padding, so the
            // 3dp-resource padding is inside the tappable area and the whole tile responds.
            // Background comes before the border, so the border is drawn over the fill.
            Column(
                modifier = Modifier
                    .sizeIn(
                        minWidth = dimensionResource(R.dimen.zf_size_70dp),
                        minHeight = dimensionResource(R.dimen.zb_dimen_100dp)
                    )
                    .b(R.dimen.zb_dimen_10dp)
                    .background(colorResource(R.color.zb_light_bluish_grey_bg))
                    .border(
                        width = 0.5.dp,
                        color = colorResource(R.color.zi_template_add_color),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp))
                    )
                    .clickable(onClick = onClick)
                    .padding(all = dimensionResource(R.dimen.zf_size_3dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With a null contentDescription, accessibility services skip the image, so the
                // text below is the only spoken label.
                Image(
                    painter = painterResource(id = R.drawable.zi_plus_symbol),
                    contentDescription = null
                )
            }
            SpacerComponents.VerticalSpace(size = dimensionResource(R.dimen.zf_size_4dp))
            // maxLines = 1 keeps a long translation on a single line instead of pushing the tile's
            // layout taller.
            AppTextComponents.AppText(
                text = context.getString(R.string.zohoinvoice_android_common_add),
                fontSize = SpResources.spResource(R.dimen.zf_size_14sp),
                maxLines = 1,
            )
        }
    }
}
