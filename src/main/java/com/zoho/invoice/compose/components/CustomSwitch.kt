/*
 * Draws a toggle switch from plain layout pieces: a rounded track whose colour and thumb position
 * animate between off and on, plus a row that puts a label beside it. The switch keeps no state of
 * its own. The caller passes checked and flips it in onClick, and the new value then drives both
 * animations.
 */
package com.zoho.invoice.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.fontDimensionResource

@Composable
fun CustomSwitch(
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.primary_theme_color),
    checked: Boolean,
    onClick: () -> Unit
) {
    // The float is a horizontal bias: -1 puts the thumb at the start edge and 1 at the end. Values
    // in between during the animation slide it across, so turning the switch on animates from -1
    // to 1 and passes the centre at 0.
    val alignment by animateFloatAsState(
        targetValue = if (checked) 1f else -1f, label = "Switch Animation"
    )
    // The off colour is a fixed grey that does not depend on color, so only the on state follows
    // the caller's colour.
    val switchColors by animateColorAsState(
        targetValue = if (checked) color else colorResource(id = R.color.zb_grey_50),
        label = "Switch Colors"
    )
    // Modifier order matters here. The caller's modifier is applied before the fixed width and
    // height. Clip comes before clickable so the ripple stays inside the pill shape. Padding comes
    // last, so it insets the thumb from the track edge while the touch area still covers the whole
    // track.
    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.dp40))
            .height(dimensionResource(R.dimen.zb_dimen_21dp))
            .background(switchColors, RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_50dp)))
            .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_50dp)))
            .clickable(onClick = onClick)
            .padding(dimensionResource(R.dimen.dimen_2dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = BiasAlignment.Horizontal(alignment)
    ) {
        // The thumb is a white circle with no offset of its own; its position comes entirely from
        // the Column's bias alignment.
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.zf_size_17dp))
                .height(dimensionResource(R.dimen.zf_size_17dp))
                .background(colorResource(id = R.color.zb_white), CircleShape)
        )
    }
}
/**
 * Places the label and the switch side by side, and horizontal decides how any spare width is
 * shared. For example, SpaceBetween pushes the switch to the far edge when modifier fills the
 * width. onClick is wired only to the switch, not to the label.
 */
@Composable
fun CustomSwitchLayout(
    modifier: Modifier,
    textModifier : Modifier,
    switchModifier : Modifier = Modifier,
    text: String,  fontSize: TextUnit = fontDimensionResource(R.dimen.zf_size_17sp),
    checked: Boolean,
    horizontal: Arrangement.Horizontal,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    onClick: () -> Unit,
){

    Row(
        modifier = modifier
        , horizontalArrangement = horizontal,
        verticalAlignment = vertical
        ){


        LabelText(
            text = text,
            modifier = textModifier,
            fontSize = fontSize
        )
       // Color is not passed through, so the switch here always uses its default on colour, and
       // switchModifier defaults to an empty Modifier.
       CustomSwitch(
            modifier = switchModifier,
            checked = checked,
            onClick = onClick
        )


    }


}
