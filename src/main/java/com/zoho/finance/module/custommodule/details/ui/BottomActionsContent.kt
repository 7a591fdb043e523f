/*
 * Draws a details screen's bottom action bar from a BottomActions value as up to three pieces
 * placed inside the caller's Row. An optional receipt-image button takes a weighted share of the
 * width. After it comes either a single bordered "More" box, when no action is present, or a row
 * of circular buttons for the first and second actions followed by a circular "More" button. Taps
 * on actions go to onSelect with that action, while every "More" tap goes to onClick. Items whose
 * id is in disabledIds are dimmed to 0.38 alpha.
 */
package com.zoho.finance.module.custommodule.details.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import app.trigger.model.BottomAction
import app.trigger.model.BottomActions

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.VerticalSpacer

/**
 * Declared on RowScope so the weight(1f) modifiers below can share width with the caller's other
 * Row children, which means it can only be called inside a Row.
 */
@Composable
internal fun RowScope.BottomActionsContent(
    actions: BottomActions,
    onClick: () -> Unit,
    iconTint: androidx.compose.ui.graphics.Color,
    itemColor: androidx.compose.ui.graphics.Color,
    containerColor: androidx.compose.ui.graphics.Color,
    borderColor: androidx.compose.ui.graphics.Color,
    cornerRadius: Dp,
    showBorder: Boolean,
    disabledIds: Set<Int>,
    onSelect: (BottomAction) -> Unit
) {
    // The three slots are read once here. Each may be null, and each null slot is skipped when
    // drawing.
    val receiptImage = actions.receiptImage
    val primary = actions.first
    val secondary = actions.second

    // The receipt button is drawn on its own, outside the if/else below, so the else branch still
    // runs when it exists. With receiptImage set and both other slots null, the bar shows the
    // receipt button and then a circle row holding only "More".
    if (receiptImage != null) {
        // Modifier order matters: clip comes before clickable so the ripple stays inside the
        // rounded shape. The border is added through then() only when showBorder is true, and an
        // empty Modifier is used otherwise.
        Row(
            modifier = Modifier
                .weight(1f)
                .alpha(if (receiptImage.id in disabledIds) 0.38f else 1f)
                .clip(RoundedCornerShape(cornerRadius))
                .background(itemColor, RoundedCornerShape(cornerRadius))
                .then(if (showBorder) Modifier.border(dimensionResource(R.dimen.zf_core_1dp), borderColor, RoundedCornerShape(cornerRadius)) else Modifier)
                .clickable {
                    onSelect(receiptImage)
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label string serves as both the icon's content description and the visible text,
            // and iconTint colours both.
            AppIcon(
                resource = receiptImage.iconRes,
                colorFilter = ColorFilter.tint(iconTint),
                contentDescription = stringResource(receiptImage.labelRes),
                modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp))
            )
            VerticalSpacer(size = R.dimen.zf_core_6dp)
            AppText(
                text = stringResource(receiptImage.labelRes),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                color = iconTint,
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_14dp))
            )
        }
    }

    // The bordered "More" box appears only when all three slots are null. Its padding comes after
    // clickable, so the 14dp vertical padding counts as part of the tap area.
    if (receiptImage == null && primary == null && secondary == null) {
        // ── No actions at all: wrap "More" in a bordered/filled box ──
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(cornerRadius))
                .background(containerColor, RoundedCornerShape(cornerRadius))
                .border(dimensionResource(R.dimen.zf_core_1dp), borderColor, RoundedCornerShape(cornerRadius))
                .clickable { onClick() }
                .padding(vertical = dimensionResource(R.dimen.zf_size_14dp)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppText(
                text = stringResource(R.string.zb_cm_more),
                fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                color = colorResource(R.color.zb_cm_primary_title)
            )
        }
    } else {
        // This spacer is added ahead of the circle row whether or not the receipt button was
        // drawn.
        VerticalSpacer(R.dimen.zb_dimen_10dp)

        // ── With actions: primary (black), secondary (outlined circle), more (outlined circle) ─
        Row(
            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.zf_size_4dp)),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.zf_size_8dp)),
            verticalAlignment = Alignment.Top
        ) {
            // The primary action is a filled black circle with a white-tinted icon.
            // aspectRatio(1f) keeps its width equal to its height, and it is dimmed to 0.38 alpha
            // when its id is in disabledIds.
            if (primary != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .alpha(if (primary.id in disabledIds) 0.38f else 1f)
                        .clip(CircleShape)
                        .background(androidx.compose.ui.graphics.Color.Black, CircleShape)
                        .clickable { onSelect(primary) },
                    contentAlignment = Alignment.Center
                ) {
                    AppIcon(
                        resource = primary.iconRes,
                        contentDescription = stringResource(primary.labelRes),
                        colorFilter = ColorFilter.tint(colorResource(R.color.zf_core_white)),
                        modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp))
                    )
                }
            }

            // The secondary action is drawn independently of the primary, so the row can hold
            // secondary and More with no primary. It uses containerColor with a border and a black
            // icon.
            if (secondary != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .alpha(if (secondary.id in disabledIds) 0.38f else 1f)
                        .clip(CircleShape)
                        .background(containerColor, CircleShape)
                        .border(dimensionResource(R.dimen.zf_core_1dp), borderColor, CircleShape)
                        .clickable { onSelect(secondary) },
                    contentAlignment = Alignment.Center
                ) {
                    AppIcon(
                        resource = secondary.iconRes,
                        contentDescription = stringResource(secondary.labelRes),
                        colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color.Black),
                        modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp))
                    )
                }
            }

            // More button — always same outlined-circle style as secondary
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(CircleShape)
                    .background(containerColor, CircleShape)
                    .border(dimensionResource(R.dimen.zf_core_1dp), borderColor, CircleShape)
                    .clickable { onClick() },
                contentAlignment = Alignment.Center
            ) {
                // Unlike the action icons, the More icon gets no tint or explicit size here.
                AppIcon(
                    resource = R.drawable.ic_zb_cm_details_more_icon,
                    contentDescription = stringResource(R.string.zb_cm_more)
                )
            }
        }
    }
}
