/*
 * Draws one elevated assist chip for each option in a flow row, followed by a vertically centred
 * box that holds the caller's `content`. Each chip's click handler is built from its option, the
 * full option list and `onSelect`. The handler is remembered against those three values. `query`
 * is only read to decide whether the placeholder text is shown.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource

/**
 * `options` sets which chips appear and in what order, and `content` is drawn inside the box after
 * them.
 */
class ParamChipsLambda(val options: List<String>, val onSelect: (String) -> Unit, val content: @Composable () -> Unit, val query: MutableState<String>) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(itemScaffold: FlowRowScope, composer: Composer, ctx: Int) {
        options.forEach { s ->
            ElevatedAssistChip(
                onClick = remember(onSelect, options, s) { ChipClickHandler(s, options, onSelect) },
                label = {
                    AppText(
                        s, fontColor = colorResource(id = R.color.zf_core_black),
                        fontDimension = fontDimensionResource(R.dimen.zf_core_text_14sp),
                        maxLines = 1,
                    )
                },
                trailingIcon = ParamChipIcons.trailingIcon,
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp)),
                border = BorderStroke(
                    dimensionResource(R.dimen.zf_core_1dp),
                    colorResource(id = R.color.zf_core_more_tertiary_border_color)
                ),
                colors = AssistChipDefaults.assistChipColors(
                    containerColor = colorResource(id = R.color.zf_core_multiselect_chip_bg),
                    labelColor = colorResource(id = R.color.zf_core_black)
                ),
            )
        }
        // The box is centred vertically within its flow-row line and keeps a minimum width, so the
        // content slot has room even before anything is typed.
        Box(
            modifier = with(itemScaffold) { Modifier.align(Alignment.CenterVertically) }.defaultMinSize(
                minWidth = dimensionResource(R.dimen.zf_core_60dp)
            ), contentAlignment = Alignment.CenterStart
        ) {
            // Empty placeholder while nothing is typed or selected
            if (query.value.isEmpty() && options.isEmpty()) {
                AppText(
                    "", fontColor = colorResource(id = R.color.zf_core_placeholder_text_color),
                    fontDimension = fontDimensionResource(R.dimen.zf_core_text_16sp), fontAlign = TextAlign.Start
                )
            }
            // `content` is always drawn, stacked over the placeholder in the same box at
            // `CenterStart`.
            content()
        }
    }
}
