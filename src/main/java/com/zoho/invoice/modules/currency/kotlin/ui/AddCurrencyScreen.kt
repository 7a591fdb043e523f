/*
 * Builds the add-or-edit currency form and its three picker sheets, all driven by a shared
 * CurrencyCreationViewModel. AddCurrencyScreen collects the view model's state, closes the screen
 * once a save succeeds, and asks before leaving when code, symbol or name is filled in.
 * ShowAddCurrencyContent shows the code, symbol, name, conversion type, decimal places and format
 * fields. Typed edits go to the view model through CurrencyEvent. Tapping a picker field writes a
 * BottomSheetStateCurrencies with a sheet type and a visible flag, and the matching sheet is
 * chosen from that value. Picking an entry, or pressing back, writes NONE with the flag off, which
 * closes the sheet.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AlertDialogButtonColors
import com.zoho.invoice.compose.components.BaseAlertDialogBox
import com.zoho.invoice.compose.components.ClickableTextField
import com.zoho.invoice.compose.components.CustomBottomSheet
import com.zoho.invoice.compose.components.CustomText
import com.zoho.invoice.compose.components.DrawableImage
import com.zoho.invoice.compose.components.InputTextField
import com.zoho.invoice.compose.components.RadioButtonGroup
import com.zoho.invoice.compose.components.SearchTextField
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.viewModel.BottomSheetStateCurrencies
import com.zoho.invoice.modules.currency.kotlin.viewModel.BottomSheetType
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyValidationState
import currency.CurrencyEvent
import currency.model.SupportedCurrencyData

/**
 * Shows the searchable currency-code list. Rows come from the view model's filteredCurrencies map,
 * in the map's iteration order, each group under its key as a header. The chosen code and name are
 * passed back through onCurrencySelected.
 */
@Composable
fun SupportedCurrencyBottomSheet(
    viewModel: CurrencyCreationViewModel, 
    selectedCurrencyCode: String, 
    onCurrencySelected: (String, String) -> Unit
) {
    // The search box and the filtered map are two flows. Typing writes searchText, and
    // filteredCurrencies is the map this sheet lists for that text.
    val searchQuery = viewModel.searchText.collectAsState().value
    // Each key is a header label and its value is the list of currencies under it. An empty map
    // means no currency matches the current search.
    val currencyMap: Map<String, List<CurrencyData>> = viewModel.filteredCurrencies.collectAsState().value

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchTextField(
            Modifier
                .fillMaxWidth()
                .padding(top = dimensionResource(R.dimen.zb_dimen_20dp)),
            stringResource(R.string.zb_search_hint),
            searchQuery,
            { query -> viewModel.searchText.value = query }
        )

        // weight(1f) gives the list, or the empty message, all the height left under the search
        // field inside the sheet's Column.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            // An empty map shows the centred "no results" text instead of an empty list.
            if (currencyMap.isEmpty()) {
                NoResultsFoundLayout()
            } else {
                // The bottom content padding equals the navigation-bar inset, so the last row can
                // scroll above the system bar.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(dimensionResource(R.dimen.zf_size_15dp)),
                    contentPadding = PaddingValues(
                        bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                    )
                ) {
                    // Each group adds a header item keyed "header_" plus its label, then one row
                    // per currency. Header keys must stay unique across groups, or LazyColumn
                    // rejects the duplicate key.
                    currencyMap.forEach { (alphabet, currencies) ->
                        item(key = "header_$alphabet") {
                            CustomText(
                                text = alphabet,
                                textAlign = TextAlign.Start,
                                textColor = colorResource(R.color.zb_black)
                            )
                        }

                        // A null code is shown as an empty string. It never counts as selected,
                        // because a null code never equals the passed String, not even an empty
                        // one.
                        items(currencies) { item: CurrencyData ->
                            SelectableListItem(
                                text = item.currencyCode ?: "",
                                isSelected = (selectedCurrencyCode == item.currencyCode),
                                onClick = { onCurrencySelected(item.currencyCode ?: "", item.currencyName ?: "") }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lists the fixed decimal-place choices and reports the tapped one as its text. The parsing back
 * to a number is left to the caller.
 */
@Composable
fun DecimalPlacesBottomSheet(
    selectedValue: Int?, 
    onDecimalPlaceSelected: (String) -> Unit
) {
    // Only 0, 2 and 3 decimal places are offered. The strings are parsed with toInt below to
    // compare against the current precision.
    val decimalOptions = listOf("0", "2", "3")
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zf_size_20dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        decimalOptions.forEach { option ->
            val value = option.toInt()
            // A null precision marks no row as selected. For example, with selectedValue 2 only
            // the "2" row gets the tick.
            val isSelected = selectedValue?.let { it == value } ?: false
            
            SelectableListItem(
                text = option,
                isSelected = isSelected,
                onClick = { onDecimalPlaceSelected(option) }
            )
        }
    }
}

/**
 * Offers number-format samples for the current decimal places and currency code. A row is marked
 * selected when its text equals the stored format exactly.
 */
@Composable
fun FormatBottomSheet(
    selectedFormat: String,
    selectedDecimalPlaces: Int?,
    onFormatSelected: (String) -> Unit,
    selectedPriceCode: String
) {
    // A null decimal count becomes the string "null", which falls to the else branch and gives the
    // same four samples as "0". The currency code is passed as pricePrecision, so only a code
    // starting with INR gets the extra grouping sample.
    val formatOptions = getFormatSamples(decimalPlaces = selectedDecimalPlaces.toString(), pricePrecision = selectedPriceCode)
    
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.zf_size_20dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is plain string equality. A stored format that is not one of the current
        // samples, for example after the decimal places change, leaves no row ticked.
        formatOptions.forEach { option ->
            val isSelected = option == selectedFormat
            SelectableListItem(
                text = option,
                isSelected = isSelected,
                onClick = { onFormatSelected(option) }
            )
        }
    }
}

/**
 * Centred "no results" message that fills the space it is given. The supported-currency sheet uses
 * it when the filtered map is empty.
 */
@Composable
fun NoResultsFoundLayout() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.zf_size_18dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 1dp dimension is converted to sp through the current density, because letterSpacing
        // takes a text unit rather than a dp.
        CustomText(
            text = stringResource(R.string.zb_no_results_found_caps),
            textAlign = TextAlign.Center,
            textColor = colorResource(R.color.zb_grey_60),
            fontSize = MaterialTheme.typography.bodyMedium.fontSize,
            letterSpacing = with(LocalDensity.current) { dimensionResource(R.dimen.dp1).toSp() }
        )
    }
}

/**
 * Returns the sample formats to show for a decimal count given as text. Any value other than "2"
 * or "3", including null, gets the whole-number samples.
 */
fun getFormatSamples(decimalPlaces: String?, pricePrecision: String?): List<String> {
    // A new list is built on every call, so callers may keep or change the result without
    // affecting other calls.
    val samples = mutableListOf<String>()
    when (decimalPlaces) {
        "0" -> {
            samples.add("1,234,567")
            samples.add("1 234 567")
            samples.add("1.234.567")
            samples.add("1'234'567")
        }
        "2" -> {
            samples.add("1,234,567.89")
            samples.add("1 234 567,89")
            samples.add("1.234.567,89")
            samples.add("1'234'567.89")
            // Only with two decimals and a code starting with INR is a fifth, lakh-style grouping
            // sample added. For example, ("2", "INR") gives five samples, while ("2", "USD") and
            // ("3", "INR") give four each.
            if (pricePrecision?.startsWith("INR") == true) {
                samples.add("12,34,567.89")
            }
        }
        "3" -> {
            samples.add("1,234,567.899")
            samples.add("1 234 567,899")
            samples.add("1.234.567,899")
            samples.add("1'234'567.899")
        }
        else -> {
            samples.add("1,234,567")
            samples.add("1 234 567")
            samples.add("1.234.567")
            samples.add("1'234'567")
        }
    }
    return samples
}

/**
 * One full-width tappable row shared by all three sheets. The selected row gets a coloured border
 * and a tick icon, and unselected rows get a white border that blends into the white background.
 */
@Composable
fun SelectableListItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // clip comes before clickable, so the ripple stays inside the rounded corners. The padding is
    // applied last, so it sits inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)))
            .clickable(onClick = onClick)
            .background(color = colorResource(R.color.zb_white))
            .border(
                width = dimensionResource(R.dimen.dp1),
                color = if (isSelected)
                    colorResource(R.color.zb_ic_org_creation_info)
                else
                    colorResource(R.color.zb_white),
                shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp))
            )
            .padding(dimensionResource(R.dimen.zb_dimen_15dp)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label take the row's free width, which keeps the tick at the end
        // edge.
        CustomText(
            text = text,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            textColor = colorResource(R.color.zb_primary_text)
        )
        if (isSelected) {
            DrawableImage(
                imageResId = R.drawable.ic_tick_with_circle_btn_bg
            )
        }
    }
}

/**
 * Renders the form fields and whichever picker sheet the bottom-sheet state selects. isEdit locks
 * the code field, isOpeningBalanceEdited hides the conversion-type choice, and isNewConversion
 * sets its starting option.
 */
@Composable
fun ShowAddCurrencyContent(
    currencyCreationViewModel: CurrencyCreationViewModel, 
    isNewConversion: Boolean, 
    isOpeningBalanceEdited: Boolean, 
    isEdit: Boolean
) {
    // Runs once when this content enters composition. It clears all three field errors and stores
    // the cleared state in savedStateHandle under "validation_state", so a reopened form starts
    // without error marks.
    LaunchedEffect(Unit) {
        currencyCreationViewModel.validationStateFlow.value = CurrencyValidationState(false, false, false)
        currencyCreationViewModel.savedStateHandle.set("validation_state", currencyCreationViewModel.validationStateFlow.value)
    }
    
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val configuration = LocalConfiguration.current
    
    // Keyed on orientation, so it runs on first composition and again on each rotation. It drops
    // focus and hides the soft keyboard.
    LaunchedEffect(configuration.orientation) {
        focusManager.clearFocus()
        keyboardController?.hide()
    }
    
    val bottomSheetState = currencyCreationViewModel.bottomSheetState.collectAsStateWithLifecycle().value
    val addEditCurrencyState = currencyCreationViewModel.addEditCurrencyState.collectAsStateWithLifecycle().value
    val validationState = currencyCreationViewModel.validationState.collectAsStateWithLifecycle().value
    
    // Read once per composition lifetime through remember. A change to the advanced-currency
    // setting while the form is open does not show or hide the conversion-type section.
    val isPremiumCurrency = remember { currencyCreationViewModel.repository.isAdvancedCurrencyEnabled() }

    // The form scrolls vertically because it is taller than small screens. The sheets are composed
    // outside this Column, after it, so they are not part of the scrolling content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.zf_size_10dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Currency Code
        Box(
            modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing details object or a null code shows as empty, which also hides the clear
            // icon below.
            val currencyCode = addEditCurrencyState.currencyDetails?.currencyCode ?: ""
            
            // The error text and the red border both follow the same hasCurrencyCodeError flag, so
            // they always appear together.
            val errorText = if (validationState.hasCurrencyCodeError)
                stringResource(R.string.zb_currency_code_error) else null
            val textColor = if (validationState.hasCurrencyCodeError)
                colorResource(R.color.zb_negative_actions_red) else colorResource(R.color.zb_new_edit_text_box_color)
            
            // The code is chosen only from the sheet, not typed. Tapping hides the keyboard,
            // clears focus and opens the SUPPORTED_CURRENCY sheet. In edit mode the field is
            // disabled and shows no trailing icons.
            ClickableTextField(
                label = stringResource(R.string.zb_currency_code),
                isMandatory = true,
                input = currencyCode,
                placeHolder = stringResource(R.string.zb_currency_code_hint),
                containerShape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)),
                onTextFieldClicked = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                        sheetType = BottomSheetType.SUPPORTED_CURRENCY,
                        isVisible = true
                    )
                },
                errorText = errorText,
                contentPadding = PaddingValues(
                    start = dimensionResource(R.dimen.dp_3),
                    top = dimensionResource(R.dimen.zf_size_12dp),
                    end = dimensionResource(R.dimen.zf_size_12dp),
                    bottom = dimensionResource(R.dimen.zf_size_12dp)
                ),
                borderColor = textColor,
                trailingIcon = {
                    if (!isEdit) {
                        // A picked code is cleared (code, symbol and name) by the red close icon, as the compiled form's AddCurrencyCloseIcon does.
                        if (currencyCode.isNotEmpty()) Image(painterResource(R.drawable.ic_zb_red_close_icon), stringResource(R.string.zohoinvoice_android_common_clear), Modifier.scale(0.8f).clickable { currencyCreationViewModel.onEvent(CurrencyEvent.CurrencyCleared) })
                        // The drop-down arrow is shown whenever the field is editable, next to the
                        // clear icon when a code is present.
                        Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                    }
                },
                isEnabled = !isEdit
            )
        }
        
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
        
        // Currency Symbol
        InputTextField(
            modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            label = stringResource(R.string.zb_currency_symbol),
            placeholder = stringResource(R.string.zb_currency_symbol_hint),
            isMandatory = true,
            maxLines = 1,
            isError = validationState.hasCurrencySymbolError,
            value = addEditCurrencyState.currencyDetails?.currencySymbol ?: "",
            errorMessage = if (validationState.hasCurrencySymbolError) 
                stringResource(R.string.zb_currency_symbol_error) else null,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.zf_size_12dp),
                top = dimensionResource(R.dimen.zb_dimen_10dp),
                end = dimensionResource(R.dimen.zb_dimen_10dp),
                bottom = dimensionResource(R.dimen.zb_dimen_10dp)
            ),
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            onValueChange = { value ->
                currencyCreationViewModel.onEvent(CurrencyEvent.CurrencySymbolChanged(value))
            }
        )
        
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
        
        // Currency Name
        InputTextField(
            modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            label = stringResource(R.string.zb_currency_name),
            placeholder = stringResource(R.string.zb_currency_name_hint),
            isMandatory = true,
            maxLines = 1,
            isError = validationState.hasCurrencyNameError,
            value = addEditCurrencyState.currencyDetails?.currencyName ?: "",
            errorMessage = if (validationState.hasCurrencyNameError) 
                stringResource(R.string.zb_currency_name_error) else null,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.zf_size_12dp),
                top = dimensionResource(R.dimen.zb_dimen_10dp),
                end = dimensionResource(R.dimen.zb_dimen_10dp),
                bottom = dimensionResource(R.dimen.zb_dimen_10dp)
            ),
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Text,
            onValueChange = { value ->
                currencyCreationViewModel.onEvent(CurrencyEvent.CurrencyNameChanged(value))
            }
        )
        
        // The conversion-type block below appears only when advanced currency is enabled and the
        // opening balance has not been edited.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
        
        // Conversion Type
        if (isPremiumCurrency && !isOpeningBalanceEdited) {
            val conversionTypes = listOf(
                stringResource(R.string.zb_currency_automatic_conversion_rate), 
                stringResource(R.string.zb_currency_manual_conversion_rate)
            )
            
            // Index 0 is the automatic rate and index 1 the manual rate. The starting index comes
            // from isNewConversion only on first composition, because the remembered state is not
            // keyed on it.
            val selectedType = remember { mutableIntStateOf(if (!isNewConversion) 1 else 0) }
            
            // The radio group keeps its own index for display and sends the view model true for
            // automatic (index 0) and false for manual (index 1).
            RadioButtonGroup(
                label = stringResource(R.string.zb_currency_conversion_type),
                isMandatory = true,
                valueList = conversionTypes,
                position = selectedType.intValue,
                onValueSelect = {
                    selectedType.intValue = it
                    currencyCreationViewModel.onEvent(CurrencyEvent.CurrencyExchangeRateTypeChanged(it == 0))
                }
            )
            
            // Info note
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.zf_size_8dp),
                        end = dimensionResource(R.dimen.zf_size_8dp),
                        bottom = dimensionResource(R.dimen.zf_size_8dp)
                    )
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)))
                    .background(colorResource(R.color.zb_currency_conversion_type_note_bg)),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.padding(dimensionResource(R.dimen.zf_size_12dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is pinned to the top of the row, nudged down by 1dp, so it lines up
                    // with the first line of the two-line note.
                    DrawableImage(
                        imageResId = R.drawable.ic_zb_info_caution_orange,
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(top = dimensionResource(R.dimen.dp1))
                    )
                    CustomText(
                        text = stringResource(R.string.zb_currency_exchange_rate_info),
                        modifier = Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_5dp)),
                        textAlign = TextAlign.Start,
                        textColor = colorResource(R.color.zb_black),
                        maxLines = 2
                    )
                }
            }
            
            Spacer(Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
        }
        
        // Decimal Places
        Box(
            modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows the current precision as text, or the "select" placeholder when none is set.
            // Tapping opens the DECIMAL_PLACES sheet after hiding the keyboard.
            ClickableTextField(
                label = stringResource(R.string.zb_decimal_places),
                isMandatory = false,
                input = addEditCurrencyState.currencyDetails?.pricePrecision?.toString() ?: "",
                placeHolder = stringResource(R.string.select),
                containerShape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)),
                onTextFieldClicked = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                        sheetType = BottomSheetType.DECIMAL_PLACES,
                        isVisible = true
                    )
                },
                errorText = null,
                contentPadding = PaddingValues(
                    start = dimensionResource(R.dimen.dp_3),
                    top = dimensionResource(R.dimen.zf_size_12dp),
                    end = dimensionResource(R.dimen.zf_size_12dp),
                    bottom = dimensionResource(R.dimen.zf_size_12dp)
                ),
                trailingIcon = {
                    Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            )
        }
        
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
        
        // Format
        Box(
            modifier = Modifier.padding(dimensionResource(R.dimen.zb_dimen_10dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // Shows the stored format string or its hint. Tapping opens the FORMAT sheet, whose
            // samples depend on the current precision and currency code.
            ClickableTextField(
                label = stringResource(R.string.zb_format),
                isMandatory = false,
                input = addEditCurrencyState.currencyDetails?.currencyFormat ?: "",
                placeHolder = stringResource(R.string.zb_currency_format_hint),
                containerShape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_10dp)),
                onTextFieldClicked = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                        sheetType = BottomSheetType.FORMAT, 
                        isVisible = true
                    )
                },
                errorText = null,
                contentPadding = PaddingValues(
                    start = dimensionResource(R.dimen.dp_3),
                    top = dimensionResource(R.dimen.zf_size_12dp),
                    end = dimensionResource(R.dimen.zf_size_12dp),
                    bottom = dimensionResource(R.dimen.zf_size_12dp)
                ),
                trailingIcon = {
                    Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null)
                }
            )
        }
        
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_12dp)))
    }

    // Bottom sheet display
    when (bottomSheetState.sheetType) {
        // NONE renders no sheet. Each other type renders its sheet only while isVisible is true,
        // so a type paired with isVisible false also shows nothing.
        BottomSheetType.NONE -> { }
        BottomSheetType.SUPPORTED_CURRENCY -> {
            if (bottomSheetState.isVisible) {
                // The currency sheet is given zero window insets. The list then applies the
                // navigation-bar inset itself as bottom padding.
                CustomBottomSheet(
                    headerTitle = stringResource(R.string.zb_currency_code),
                    onBackButtonClick = {
                        currencyCreationViewModel.searchText.value = ""
                        currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                            sheetType = BottomSheetType.NONE,
                            isVisible = false
                        )
                    },
                    windowInsets = WindowInsets(0, 0, 0, 0),
                    content = {
                        SupportedCurrencyBottomSheet(
                            currencyCreationViewModel,
                            addEditCurrencyState.currencyDetails?.currencyCode ?: ""
                        ) { code, name ->
                            // Picking a currency sets its code, name, symbol, decimal places and format,
                            // replacing any typed earlier.
                            currencyCreationViewModel.onEvent(CurrencyEvent.CurrencySelected(code, currencyCreationViewModel.supportedCurrencyMap[code] ?: SupportedCurrencyData(code, name)))
                            // The sheet closes with its search emptied, as back leaves it, so it opens again on every code.
                            currencyCreationViewModel.searchText.value = ""
                            // Closing resets both the type and the visibility flag, which lets the
                            // form's next tap open any of the three sheets.
                            currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                                sheetType = BottomSheetType.NONE,
                                isVisible = false
                            )
                        }
                    }
                )
            }
        }
        // The sheet marks the current pricePrecision as selected. Backing out closes it without
        // changing the precision.
        BottomSheetType.DECIMAL_PLACES -> {
            if (bottomSheetState.isVisible) {
                CustomBottomSheet(
                    headerTitle = stringResource(R.string.zb_decimal_places),
                    onBackButtonClick = {
                        currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                            sheetType = BottomSheetType.NONE,
                            isVisible = false
                        )
                    },
                    content = {
                        DecimalPlacesBottomSheet(addEditCurrencyState.currencyDetails?.pricePrecision) { option ->
                            androidx.compose.foundation.layout.TransporterQueryLambda(7, currencyCreationViewModel, addEditCurrencyState).invoke(option.toInt())
                            // Closes the sheet right after a choice, so one tap both sets the
                            // value and dismisses the sheet.
                            currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                                sheetType = BottomSheetType.NONE,
                                isVisible = false
                            )
                        }
                    }
                )
            }
        }
        // The picked format is written directly onto the current details object rather than sent
        // as an event. The sheet is then closed.
        BottomSheetType.FORMAT -> {
            if (bottomSheetState.isVisible) {
                CustomBottomSheet(
                    headerTitle = stringResource(R.string.zb_format),
                    onBackButtonClick = {
                        currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                            sheetType = BottomSheetType.NONE,
                            isVisible = false
                        )
                    },
                    content = {
                        FormatBottomSheet(
                            selectedFormat = addEditCurrencyState.currencyDetails?.currencyFormat ?: "",
                            selectedDecimalPlaces = addEditCurrencyState.currencyDetails?.pricePrecision,
                            onFormatSelected = { option ->
                                addEditCurrencyState.currencyDetails?.currencyFormat = option
                                currencyCreationViewModel.bottomSheetState.value = BottomSheetStateCurrencies(
                                    sheetType = BottomSheetType.NONE,
                                    isVisible = false
                                )
                            },
                            selectedPriceCode = addEditCurrencyState.currencyDetails?.currencyCode ?: ""
                        )
                    }
                )
            }
        }
    }
}

/**
 * Hosts the form in a Scaffold with a top bar, a save button and the content. It leaves the screen
 * when the state reports a save. Back presses go through a leave-confirmation dialog whenever
 * code, symbol or name holds text.
 */
@Composable
fun AddCurrencyScreen(
    navController: NavHostController, 
    viewModel: CurrencyCreationViewModel = hiltViewModel(), 
    currencyCode: String, 
    isDecimalEdited: Boolean, 
    isOpeningBalanceEdited: Boolean, 
    onBackPress: () -> Unit
) {
    val context = LocalContext.current
    val resourceState = viewModel.resourceState.collectAsStateWithLifecycle()
    val addEditCurrencyState = viewModel.addEditCurrencyState.collectAsStateWithLifecycle()
    
    // An empty collector keeps addEditCurrencyState collected for as long as the screen is in
    // composition.
    LaunchedEffect(Unit) {
        viewModel.addEditCurrencyState.collect { }
    }
    
    // Keyed on the saved flag, so it runs again whenever that flag changes. Only true pops the
    // back stack, while null and false do nothing.
    LaunchedEffect(addEditCurrencyState.value.isCurrencySaved) {
        if (addEditCurrencyState.value.isCurrencySaved == true) {
            navController.popBackStack()
        }
    }
    
    val currencyDetails = addEditCurrencyState.value.currencyDetails
    // Recomputed only when the details reference changes. It is true when any of code, symbol or
    // name is non-empty, and false when details is null.
    val hasFormValue = remember(currencyDetails) {
        currencyDetails?.let { details ->
            !details.currencyCode.isNullOrEmpty() ||
            !details.currencySymbol.isNullOrEmpty() ||
            !details.currencyName.isNullOrEmpty()
        } ?: false
    }
    
    val showLeaveChangeDialog = remember { mutableStateOf(false) }
    // Rebuilt when hasFormValue or onBackPress changes. With text in the form it opens the
    // confirmation dialog, otherwise it leaves at once through onBackPress.
    val onBackClick: () -> Unit = remember(hasFormValue, onBackPress) { 
        {
            if (hasFormValue) {
                showLeaveChangeDialog.value = true
            } else {
                onBackPress()
            }
        }
    }
    
    // The dialog appears while the flag is set. Stay and outside dismissal only clear the flag.
    // Leave clears it and then calls onBackPress, which leaves through onBackPress without
    // popBackStack.
    if (showLeaveChangeDialog.value) {
        BaseAlertDialogBox(
            icBackgroundColor = colorResource(R.color.zb_warning_color),
            dialogTitle = context.getString(R.string.zb_leave_this_page),
            dialogText = context.getString(R.string.zb_add_currency_confirmation_message),
            icon = { },
            onDismissRequest = { showLeaveChangeDialog.value = false },
            dismissButtonText = stringResource(R.string.zb_stay),
            confirmationButtonText = stringResource(R.string.zb_leave),
            onDismissButtonClick = { showLeaveChangeDialog.value = false },
            onConfirmationButtonClick = {
                showLeaveChangeDialog.value = false
                onBackPress()
            },
            buttonStyles = AlertDialogButtonColors(
                dismissButtonBgColor = colorResource(R.color.zb_negative_button_color),
                dismissButtonLabelColor = colorResource(R.color.zb_primary_text),
                confirmButtonBgColor = colorResource(R.color.zb_action_button_bg),
                confirmButtonLabelColor = colorResource(R.color.zb_white)
            )
        )
    }
    
    // The system back handler is enabled only while the form holds text. With an empty form,
    // system back is left to the default handling and no dialog appears.
    BackHandler(enabled = hasFormValue) { onBackClick() }
    
    // The top bar uses the same onBackClick as system back, so both routes show the same
    // confirmation. The save button and the content share this screen's view model and its
    // collected state.
    Scaffold(
        topBar = {
            AddCurrencyTopBar(currencyCode, onBackClick)
        },
        bottomBar = { 
            AddCurrencySaveButton(
                resourceState.value,
                addEditCurrencyState, 
                viewModel, 
                currencyCode
            ).invoke(currentComposer, 0)
        },
        content = {
            AddCurrencyScreenContent(
                resourceState.value,
                viewModel, 
                isDecimalEdited, 
                isOpeningBalanceEdited, 
                currencyCode
            ).invoke(it, currentComposer, 0)
        }
    )
}
