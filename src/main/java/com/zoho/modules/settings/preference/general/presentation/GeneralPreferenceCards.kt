package com.zoho.modules.settings.preference.general.presentation

import android.content.Context
import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentManager
import app.model.preferences.GeneralPreference
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomCheckBoxWithText
import com.zoho.invoice.compose.components.PreferenceSwitch
import com.zoho.invoice.ui.ComposeContentLambda
import androidx.compose.foundation.gestures.a_2
import dimensions.SpResources

/** The loaded preferences: the address field (shown and edited) starts from the stored address format. */
fun GeneralPreferenceScreen.onUiStateChanged(generalPreferenceState: GeneralPreference, context: Context, viewHandler: GeneralPreferenceScreen) {
    val edited = viewHandler.viewModel.generalPreference
    if (generalPreferenceState.organizationAddressTextFieldValue.text.isEmpty() && generalPreferenceState.organizationAddressFormat.isNotEmpty()) {
        val field = TextFieldValue(generalPreferenceState.organizationAddressFormat)
        viewHandler.viewModel.uiState.value = generalPreferenceState.copy(organizationAddressTextFieldValue = field)
        edited.value = edited.value.copy(organizationAddressTextFieldValue = field)
    }
}

/** The rounding increment page opens on the increment of the copy being edited. */
fun GeneralPreferenceScreen.onRoundingFlagChanged(discountIncrement: Boolean, onNavigateBack: (() -> Unit)?) {
    if (discountIncrement) viewModel.generalPreference.value.roundingIncrement?.let { viewModel.roundingIncrement.value = it }
}

/** A rounding option was tapped: it becomes the organisation's rounding type. */
fun GeneralPreferenceScreen.onRoundingOptionSelected(value: String) =
    viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference("transaction_rounding_type", value))

/** Opens the rounding increment page in place of the preferences. */
fun GeneralPreferenceScreen.showRoundingIncrementDialog() {
    viewModel.showDialog.value = true
}

/** The address field was tapped while it shows an error: the error opens in a dialog. */
fun showAlertSymbolAndTextHelpIntent(context: Context, isDialogShown: MutableState<Boolean>) {
    isDialogShown.value = true
}

/** The bottom bar: Save, while the preferences (not the rounding increment page) are shown. */
fun PreferenceDialogContent(
    taxIncrement: Boolean, rounding: Boolean, context: Context, fragmentManager: FragmentManager, viewHandler: GeneralPreferenceScreen,
): @Composable () -> Unit = {
    if (!taxIncrement && !rounding) {
        ActionButton(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_10dp)),
            text = stringResource(R.string.zohoinvoice_android_common_save),
            onClick = DemoModeClickAction(context, fragmentManager, viewHandler),
        )
    }
}

/** The modules the organisation can switch on, a check box each, wrapped across lines. */
fun attachmentsContent(screen: GeneralPreferenceScreen): @Composable FlowRowScope.() -> Unit = {
    val preference = screen.viewModel.generalPreference.value
    for ((label, key, enabled) in modules) {
        CustomCheckBoxWithText(Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp)), enabled(preference) == true, stringResource(label)) {
            screen.viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference(key, it))
        }
    }
}

private val modules = listOf(
    Triple(R.string.c_pref_estimates, "is_estimate_enabled", GeneralPreference::is_estimate_enabled),
    Triple(R.string.c_pref_sales_orders, "is_salesorder_enabled", GeneralPreference::is_salesorder_enabled),
    Triple(R.string.c_pref_purchase_orders, "is_purchaseorder_enabled", GeneralPreference::is_purchaseorder_enabled),
    Triple(R.string.c_pref_retainer_invoices, "is_retainerinvoice_enabled", GeneralPreference::is_retainerinvoice_enabled),
    Triple(R.string.c_pref_credit_notes, "is_creditnote_enabled", GeneralPreference::is_creditnote_enabled),
    Triple(R.string.delivery_challans, "is_deliverychallan_enabled", GeneralPreference::is_deliverychallan_enabled),
    Triple(R.string.zohoinvoice_android_common_projects, "is_project_enabled", GeneralPreference::is_project_enabled),
)

/** The PDF attachment card (a case of the receipt screen's merged lambda). */
fun languagePreference(screen: GeneralPreferenceScreen, preference: GeneralPreference) = ComposeContentLambda(1, screen, preference)

/** The e-invoice attachment card (a case of a merged lambda). */
@Suppress("UNCHECKED_CAST")
fun decimalSeparator(preference: GeneralPreference, screen: GeneralPreferenceScreen) = a_2(1, preference, screen) as (Composer, Int) -> Unit

/** Discounts: none, per line item or on the transaction, one picked. */
fun projectPreferencePresenter(resources: Resources, preference: GeneralPreference, screen: GeneralPreferenceScreen) = card {
    CardTitle(resources.getString(R.string.zb_discounts))
    for ((label, value) in listOf(R.string.zb_no_discount to "no_discount", R.string.zb_discount_item_level to "item_level", R.string.zb_discount_transaction_level to "entity_level")) {
        OptionRow(resources.getString(label), preference.discount_type == value) {
            screen.viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference("discount_type", value))
        }
    }
}

/** The adjustment and shipping charge fields of transactions, each switched on or off. */
fun sortByCapacity2(preference: GeneralPreference, screen: GeneralPreferenceScreen) = card {
    CardTitle(stringResource(R.string.zb_additional_charges))
    OptionRow(stringResource(R.string.zb_adjustment), preference.isAdjustmentRequired == true) {
        screen.viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference("is_adjustment_required", preference.isAdjustmentRequired != true))
    }
    OptionRow(stringResource(R.string.zb_shipping_charges), preference.isShippingChargeRequired == true) {
        screen.viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference("is_shipping_charge_required", preference.isShippingChargeRequired != true))
    }
}

/** The salesperson field of transactions, switched on or off. */
fun reminderPreference(preference: GeneralPreference, screen: GeneralPreferenceScreen) = card {
    CardTitle(stringResource(R.string.zb_salesperson))
    OptionRow(stringResource(R.string.zb_salesperson_field), preference.isSalesPersonRequired == true) {
        screen.viewModel.onEvent(GeneralPreferenceEvent.UpdatePreference("is_sales_person_required", preference.isSalesPersonRequired != true))
    }
}

/** The tax preference option that taxes lock: why it can't be picked. */
object ComposableSingletons {
    val popupAnchor: @Composable () -> Unit = {
        AppTextComponents.AppText(text = stringResource(R.string.zb_tax_preference_locked), modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp)), color = Color.White)
    }
}

/** A card body as ContentCard runs it, with the caller's composer. */
@Suppress("UNCHECKED_CAST")
private fun card(body: @Composable () -> Unit) = body as (Composer, Int) -> Unit

@Composable
private fun CardTitle(text: String) = AppTextComponents.AppText(
    text = text,
    modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp), dimensionResource(R.dimen.zf_size_10dp)),
    fontSize = SpResources.spResource(R.dimen.zf_size_15sp),
)

/** A toggle and its label; a tap anywhere on the row runs onClick. */
@Composable
private fun OptionRow(label: String, checked: Boolean, onClick: () -> Unit) = Row(
    modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_10dp)).clickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
) {
    PreferenceSwitch.Toggle(modifier = Modifier.padding(end = dimensionResource(R.dimen.zf_size_5dp)), checked = checked)
    AppTextComponents.AppText(text = label, fontSize = SpResources.spResource(R.dimen.zf_size_14dp))
}
