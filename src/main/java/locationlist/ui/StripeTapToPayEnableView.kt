/*
 * Draws a tap-to-pay settings card with an icon, a title, a description and a switch, followed by
 * a link-styled label that shows the supported devices. The composable holds no toggle state of
 * its own. The caller passes the current `checked` value and receives each switch tap through
 * `onToggle`, so the switch changes only when the caller recomposes with a new value. The link
 * label calls `showSupportedDevices` with the current Android context.
 */
package locationlist.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomSwitch
import com.zoho.invoice.compose.components.SpacerComponents

import dimensions.SpResources

@Composable
fun StripeTapToPayEnableView(checked: Boolean, onToggle: () -> Unit) {
    // The context is read here so the click lambda below can use it and be keyed on it.
    val mContext = LocalContext.current
    Column {
        // The container color is a fixed ARGB literal rather than a theme color, so it does not
        // follow dark mode or theme changes.
        Card(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_5dp))
                .padding(vertical = dimensionResource(R.dimen.dp_3)),
            colors = CardDefaults.cardColors(containerColor = Color(0xfff7f8ff))) {
            Row(verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp16)),
                modifier = Modifier.padding(dimensionResource(R.dimen.dp16))
            ) {
                // The modifiers apply in order: the icon shifts down 7dp, then gets a border and
                // white background in the medium shape on a 40dp box. The 8dp inner padding leaves
                // the image 40 - 2×8 = 24dp.
                AppIconComponents.ResourceImage(
                    res = R.drawable.ic_stripe_tap_to_pay,
                    modifier = Modifier
                        .offset(y = dimensionResource(R.dimen.dimens_7dp))
                        .border(
                            width = dimensionResource(R.dimen.zb_size_1dp),
                            shape = MaterialTheme.shapes.medium,
                            color = MaterialTheme.colorScheme.outline,
                        )
                        .background(
                            color = Color.White,
                            shape = MaterialTheme.shapes.medium
                        )
                        .size(dimensionResource(R.dimen.dp40))
                        .padding(dimensionResource(R.dimen.dp8)),
                    colorFilter = ColorFilter.tint(Color.Black),
                )
                // The Row gives no weights, so this column is measured with the width left after
                // the icon and spacing.
                Column(verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AppTextComponents.TitleText(content = stringResource(R.string.zb_tap_to_pay))
                    SpacerComponents.DimenSpacer(R.dimen.zb_size_6dp, 0)
                    // `fillMaxWidth(0.7f)` takes 70% of the width left to the column, which keeps
                    // room in the row for the switch.
                    AppTextComponents.LabelText(
                        text = stringResource(R.string.zb_configure_tap_to_pay_desc),
                        modifier = Modifier.fillMaxWidth(0.7f),
                        color = MaterialTheme.colorScheme.onTertiary,
                        fontSize = SpResources.spResource(R.dimen.zf_size_13sp),
                        textAlign = TextAlign.Start
                    )
                }
                // `scale` enlarges only the drawing by 1.2×, while layout still reserves the
                // switch's unscaled size.
                CustomSwitch(modifier = Modifier
                    .scale(1.2f, 1.2f)
                    .align(Alignment.CenterVertically),
                    checked = checked,
                    onClick = onToggle)
            }
        }
        // `remember` keyed on the context returns the same lambda across recompositions until the
        // context changes, so `clickable` keeps a stable `onClick`.
        val devicesClick = remember(mContext) { { showSupportedDevices(mContext) } }
        // Because `clickable` sits between the two paddings, the tap area includes the inner 7dp
        // padding around the text but not the outer 5dp/3dp margins.
        AppTextComponents.LabelText(
            text = stringResource(R.string.zb_view_supported_devices),
            color = colorResource(R.color.zb_link_blue),
            lineHeight = SpResources.spResource(R.dimen.zf_size_20sp),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.zb_dimen_5dp))
                .padding(vertical = dimensionResource(R.dimen.dp_3))
                .clickable(onClick = devicesClick)
                .padding(dimensionResource(R.dimen.dimens_7dp)),
            textAlign = TextAlign.Start)
    }
}
