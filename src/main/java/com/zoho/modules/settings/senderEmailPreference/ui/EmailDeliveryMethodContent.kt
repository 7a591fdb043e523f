/*
 * Renders a card with two toggle rows for choosing how email is delivered, as a composable
 * function object that takes the surrounding scaffold's padding. The first row is checked when
 * deliveryMethodType is 0 or 1, and the second only when it is 2. Toggling a row asks the view
 * model to switch to DeliveryMethod.ZB_EMAIL or DeliveryMethod.SENDERS_EMAIL. deliveryMethodType
 * and email are fixed at construction, so the checked rows change only when a new instance is
 * created. While isUpdating is true, a loading indicator shows, the card is dimmed to half opacity
 * and both rows are disabled.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.LoadingIndicator
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel

/**
 * isUpdating is held as a State, not a value, so reading it during composition makes this content
 * recompose when it changes.
 */
class EmailDeliveryMethodContent(
    private val isUpdating: State<Boolean>,
    private val email:String?,
    private val deliveryMethodType:Int,
    private val viewModel: EmailDeliveryMethodViewModel
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // The remember call has no key, so the derived state stays tied to the isUpdating it first
        // saw at this position.
        val isLoading = remember {
            derivedStateOf { isUpdating.value }
        }
        // The indicator is declared before the Column, so where the two overlap the Column is
        // drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            if (isLoading.value) {
                SpacerComponents.LoadingIndicator(Modifier.align(Alignment.Center))
            }

            // Modifier order matters here: the outer 16dp padding insets the rounded 10dp
            // background, and the inner 16dp padding then insets the rows inside that background.
            // Alpha is 0.5 while loading and 1 otherwise.
            Column(
                Modifier
                    .padding(dimensionResource(id = R.dimen.zb_dimen_16dp))
                    .background(
                        color = colorResource(
                            id = R.color.zb_sender_email_preference_content_bg
                        ), shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
                    )
                    .padding(dimensionResource(id = R.dimen.zb_dimen_16dp))
                    .alpha(if (isLoading.value) 0.5f else 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Matching 10dp spacers at the top and bottom of the card frame the two rows.
                SpacerComponents.DimenSpacer(R.dimen.zb_dimen_10dp, 0)
                // A null email is shown as an empty string in the description.
                BaseSingleButtonRestartLambda(
                    header = stringResource(id = R.string.zb_zoho_books_email_address),
                    description = String.format(
                        stringResource(
                            id = R.string.zb_zoho_books_email_address_desc
                        ), email.orEmpty()
                    ),
                    enabled = !isLoading.value,
                    isChecked = deliveryMethodType == 1 || deliveryMethodType == 0,
                    onToggle = {
                        viewModel.setDeliveryMethod(DeliveryMethod.ZB_EMAIL)
                    }
                )

                // The 20dp padding applies on every side, so the divider is inset from the card
                // edges as well as spaced from the rows.
                HorizontalDivider(
                    modifier = Modifier.padding(
                        dimensionResource(
                            id = R.dimen.dimen_20dp
                        )
                    ), color = colorResource(id = R.color.zb_divider_line)
                )

                // The description fills its placeholder with the app_name string. This row is
                // checked only for type 2.
                BaseSingleButtonRestartLambda(
                    header = stringResource(id = R.string.zb_senders_email_address),
                    description = String.format(
                        stringResource(
                            id = R.string.zb_senders_email_address_desc
                        ), stringResource(id = R.string.app_name)
                    ),
                    enabled = !isLoading.value,
                    isChecked = deliveryMethodType == 2,
                    onToggle = {
                        viewModel.setDeliveryMethod(DeliveryMethod.SENDERS_EMAIL)
                    }
                )
                SpacerComponents.DimenSpacer(R.dimen.zb_dimen_10dp, 0)
            }
        }
    }

}
