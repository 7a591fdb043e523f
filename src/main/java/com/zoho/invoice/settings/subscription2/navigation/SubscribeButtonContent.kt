/*
 * Draws the full-width subscribe button with a shadow and white color, taking its title, click
 * action and leading icon from three states. The states are read on each composition, so writing a
 * new value into any of them redraws the button with it.
 */
package com.zoho.invoice.settings.subscription2.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SubscribeButton

class SubscribeButtonContent(
    private val title: MutableState<String>,
    private val onClick: MutableState<() -> Unit>,
    private val icon: MutableState<@Composable RowScope.() -> Unit>
) : (Composer, Int) -> Unit {
    // Java hands this to the runtime as its compiled form (Composer, changed): the body is a
    // composable lambda run in that form.
    override fun invoke(composer: Composer, changed: Int) {
        // Shadow elevation comes from a dimension resource, so it follows the resource value for
        // the current configuration.
        val body: @Composable () -> Unit = {
        SubscribeButton(
            title = title.value,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(
                    elevation = dimensionResource(R.dimen.zb_dimen_5dp)
                ),
            onClick = onClick.value,
            leadingIcon = icon.value,
            buttonColor = R.color.white
        )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
