/*
 * Holds the form's tap-to-pick field, the two screen entry points and the type picker sheet.
 * TaxRegistrationScreen collects the view model's uiState and hands it, with the callbacks, to
 * TaxRegistrationContent. TaxRegistrationContent calls the TaxRegistrationScreen overload that
 * takes a TaxRegistrationUiState. SelectionScreen shows a bottom sheet for a SelectionTarget and
 * hands the tapped SupportedTaxRegistration to onSelect as Any, so callers must cast it back.
 */
@file:JvmName("DismissListener")

package com.zoho.invoice.modules.taxRegistration.kotlin.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.organization.metaparams.TaxRegistrationMeta.SupportedTaxRegistration
import com.zoho.invoice.modules.taxRegistration.components.kotlin.ui.SelectionBottomSheet
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationUiState
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationViewModel

/**
 * A form field that opens a picker when tapped: it shows its value, or its label while it has none
 * (not selected), in the colour of that state.
 */
@JvmName("ClickableField")
@Composable
fun ClickableField(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    selectedColor: Color = colorResource(R.color.zb_primary_text),
    placeholderColor: Color = colorResource(R.color.zb_comp_disabled_field_text_color),
) {
    // The border always uses placeholderColor, whatever the selection; only the text switches to
    // selectedColor when selected is true. Because clickable comes before padding, the padded area
    // is tappable too. When disabled, the text still shows but taps are ignored.
    Text(
        label,
        color = if (selected) selectedColor else placeholderColor,
        modifier = modifier
            .fillMaxWidth()
            .border(dimensionResource(R.dimen.dp1), placeholderColor, RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_4dp)))
            .clickable(enabled = enabled, onClick = onClick)
            .padding(dimensionResource(R.dimen.zb_dimen_16dp)),
    )
}

/** The form on its view model's state (the form route shows it; NavigationLambda restarts it). */
@JvmName("TaxRegistrationScreen")
@Composable
fun TaxRegistrationScreen(
    viewModel: TaxRegistrationViewModel,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegistrationDateClick: () -> Unit,
    onRegistrationAction: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and
    // recomposes on each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The collected state and the callbacks are passed on unchanged.
    TaxRegistrationContent(uiState, onBack, onSave, onRegistrationDateClick, onRegistrationAction)
}

/** The form for a state: TaxRegistrationScreen's content under the name ViewModelScreenLambda restarts. */
@JvmName("TaxRegistrationContent")
@Composable
fun TaxRegistrationContent(
    uiState: TaxRegistrationUiState,
    onBack: () -> Unit,
    onSave: () -> Unit,
    onRegistrationDateClick: () -> Unit,
    onRegistrationAction: () -> Unit,
) = TaxRegistrationScreen(uiState, onBack, onSave, onRegistrationDateClick, onRegistrationAction)

/** The sheet that picks the form's target: the registration types of the state, the picked one handed to onSelect. */
@JvmName("SelectionScreen")
@Composable
fun SelectionScreen(target: SelectionTarget, uiState: TaxRegistrationUiState, onDismiss: () -> Unit, onSelect: (Any) -> Unit) {
    // A new SelectionTarget needs its own branch here to get a sheet.
    when (target) {
        // A null or blank registrationTypeLabel falls back to the string resource. The list is
        // copied into a new ArrayList. Each row shows the formatted name, else the raw key, else
        // an empty string. The current selection is matched by the form's taxRegType key. Sheets
        // open fully expanded because skipPartiallyExpanded is set.
        SelectionTarget.TaxRegType -> SelectionBottomSheet(
            title = uiState.registrationTypeLabel?.takeIf { it.isNotBlank() } ?: stringResource(R.string.tax_registration_type),
            items = ArrayList(uiState.registrationTypes),
            labelSelector = { (it as SupportedTaxRegistration).taxRegType.orEmpty() },
            emptyMessage = stringResource(R.string.zf_core_no_results_found),
            onDismiss = onDismiss,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            selection = uiState.formState.taxRegType,
            contentPadding = PaddingValues(dimensionResource(R.dimen.zb_dimen_16dp)),
        ) { type ->
            Text((type as SupportedTaxRegistration).taxRegTypeFormatted ?: type.taxRegType.orEmpty(),
                Modifier.fillMaxWidth().clickable { onSelect(type) }.padding(dimensionResource(R.dimen.zb_dimen_16dp)))
        }
    }
}
