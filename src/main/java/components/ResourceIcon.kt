package components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zoho.invoice.compose.components.AppIconComponents

/** An icon drawn from a drawable resource: AppIconComponents.Icon under the name the dialogs call. */
@Composable
fun ResourceIcon(@DrawableRes id: Int, modifier: Modifier = Modifier) = AppIconComponents.Icon(id, modifier)
