/*
 * Builds the e-mail delivery method screen and two reusable rows: a radio option row and a
 * tappable settings row with an optional chevron. The screen wraps content, drawn from
 * EmailDeliveryMethodViewModel's update flag and current method type, in a scaffold with a back
 * title bar. Each message event from the view model is shown as one toast and then cleared.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.modules.settings.senderEmailPreference.viewModel.EmailDeliveryMethodViewModel
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.zoho.invoice.util.InvoiceUtil
import senderemail.UiStateHolder

/** The e-mail delivery method screen and its option rows. */
object BaseSingleButtonRestartLambda {

    /** One delivery option: a radio button with its header and description; a tap picks it. */
    @Composable
    operator fun invoke(header: String, description: String, enabled: Boolean, isChecked: Boolean, onToggle: () -> Unit) {
        // The whole row is selectable, so a tap on the header or the description calls onToggle;
        // with enabled false the tap is ignored.
        Row(
            Modifier.selectable(selected = isChecked, enabled = enabled, role = Role.RadioButton, onClick = onToggle),
            verticalAlignment = Alignment.Top,
        ) {
            // onClick is null so the radio button takes no clicks of its own; the row's selectable
            // handles them, giving one handler and one radio role.
            RadioButton(selected = isChecked, onClick = null, enabled = enabled)
            Column(Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_10dp))) {
                Text(header, color = colorResource(R.color.zb_primary_text), fontWeight = FontWeight.SemiBold)
                Text(description, color = colorResource(R.color.zb_secondary_text))
            }
        }
    }

    /** A settings row: its text, an optional second line and, when shown, a chevron; a tap runs onClick while enabled. */
    @JvmStatic
    @Composable
    fun SenderEmailRow(primaryText: String, secondaryText: String?, showIcon: Boolean, enabled: Boolean, onClick: () -> Unit) {
        // clickable comes before padding, so the padded area also takes taps; with enabled false
        // the row is drawn but ignores taps.
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(dimensionResource(R.dimen.zb_dimen_16dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the remaining width, keeping the chevron at the
            // row's end.
            Column(Modifier.weight(1f)) {
                Text(primaryText, color = colorResource(R.color.zb_primary_text))
                // A null secondaryText draws no second line at all, not an empty one.
                secondaryText?.let { Text(it, color = colorResource(R.color.zb_secondary_text)) }
            }
            // The chevron is decorative, so it has no content description.
            if (showIcon) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }

    /** The delivery method screen for the primary sender [value]; back runs [function0]. */
    @Composable
    fun a(obj: EmailDeliveryMethodViewModel?, value: String?, function0: () -> Unit) {
        // A passed view model is used as is; otherwise hiltViewModel supplies one from the current
        // ViewModelStoreOwner.
        val viewModel = obj ?: hiltViewModel<EmailDeliveryMethodViewModel>()
        // Passed on as a State and not read here, so only the content that reads it recomposes
        // when it changes.
        val isUpdating = viewModel.isUpdating.collectAsStateWithLifecycle()
        val deliveryMethodType by viewModel.deliveryMethodType.collectAsStateWithLifecycle()
        // A method the server refused is told by its message, once.
        val message by viewModel.messageEvent.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // Keyed on message, so each new event shows once; resetting messageEvent to null lets a
        // later identical message show again, and that null pass shows nothing.
        LaunchedEffect(message) { (message as? UiStateHolder.MessageState)?.let { InvoiceUtil.showToast(context, it.message); viewModel.messageEvent.value = null } }
        // The scaffold's inner padding is handed to the content so it is not drawn under the title
        // bar.
        Scaffold(topBar = {
            SpacerComponents.TitleTopBar(
                backgroundColor = colorResource(R.color.zb_white),
                title = stringResource(R.string.zb_email_delivery_method),
                showBack = true,
                onClick = function0,
            )
        }) { padding -> EmailDeliveryMethodContent(isUpdating, value, deliveryMethodType, viewModel)(padding) }
    }
}
