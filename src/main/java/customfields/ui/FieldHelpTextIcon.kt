package customfields.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppIcon
import com.zoho.finance.core.ui.components.MessageText
import com.zoho.finance.core.ui.components.tooltip.TooltipAlignment
import app.ui.compose.ContentSurface

/**
 * Displays a small information icon that shows a tooltip with the provided help text
 * when the user taps on it.
 */
object FieldHelpTextIcon {

    /**
     * Composable function that renders an information icon with a tooltip.
     *
     * @param helpText The helpText to be displayed inside the tooltip when the icon is tapped.
     */
    @Composable
    fun showHelpIcon(helpText: String) {
        // Visibility starts hidden and is remembered per icon across recompositions. This
        // composable only ever sets it to true; the same state object is handed to
        // ContentSurface.Tooltip.
        val showToolTip = remember { mutableStateOf(false) }
        // The icon's modifier chain starts from requesterModifier, so size, circular clip and
        // click handling are added on top of what Tooltip supplies. Help text is capped at 250dp
        // wide, so long text wraps instead of widening the tooltip.
        ContentSurface.Tooltip(toolTip = { requesterModifier ->
            AppIcon(
                R.drawable.ic_zf_core_info,
                modifier = requesterModifier
                    .size(dimensionResource(R.dimen.zf_core_16dp))
                    .clip(CircleShape)
                    .clickable { showToolTip.value = true },
                contentDescription = stringResource(R.string.zf_core_info)
            )
        }, tooltipUIContent = {
            MessageText(
                text = helpText,
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.zf_core_250dp))
                    .padding(dimensionResource(R.dimen.zf_core_8dp)),
                color = colorResource(R.color.zf_core_white),
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
            )
        }, showToolTip = showToolTip, offset = 0, backgroundColor = colorResource(R.color.zf_core_primary_text), alignment = TooltipAlignment.BottomCenter, spaceBetweenComponents = dimensionResource(R.dimen.zf_core_5dp))
    }
}
