/*
 * Provides the two states of a list's invalid-records banner, which the caller swaps between: a
 * loading bar, then the tappable warning once the count is known.
 */
package components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R

/** Shown while the invalid-records count loads. */
@Composable
fun InvalidEntitiesLoadingIndicator() {
    // No progress value is given, so the bar is indeterminate and runs until the caller removes
    // it.
    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
}

/** The warning that count records of the list are invalid; a tap runs textState. */
@Composable
fun InvalidEntitiesMessages(@StringRes labelResId: Int, count: Int, textState: () -> Any?) {
    // count is passed twice, to pick the plural form and as the first format argument, with the
    // label second; clickable sits before padding, so the padded area is tappable too.
    Text(
        text = pluralStringResource(R.plurals.zb_invalid_entities_message, count, count, stringResource(labelResId)),
        color = colorResource(R.color.zb_negative_actions_red),
        modifier = Modifier.fillMaxWidth().clickable { textState() }.padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
