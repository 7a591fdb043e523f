/*
 * Shows the saved exchange rates of one currency and lets the user open a rate for editing, add a
 * new one, or delete one through a menu on each row. CurrencyExchangeRateListScreen collects the
 * view model's rate list, processing flag and pending message. It reloads the rates when
 * currencyCode changes, and again when the back stack entry's saved state holds a refresh flag set
 * to true. While a pending message exists, BlockConfirmUi takes the place of the list; otherwise
 * ManualCurrencyList draws an empty state or a LazyColumn of ManualCurrencyItem cards. All rows
 * share one dropdown flag in the view model, and a row's menu opens only when that flag is on and
 * the row's selection key is the selected one.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.ActionButton
import com.zoho.invoice.compose.components.AlertDialogButtonStyle
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.AppTextComponents
import com.zoho.invoice.compose.components.CustomDialogBox
import com.zoho.invoice.compose.components.SpacerComponents
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel
import kotlinx.serialization.Serializable

/**
 * Gathers the view model's flows into state and routes the caller's callbacks to the header, the
 * floating button and the list. editExchangeRate becomes each row's click handler, and
 * addManualCurrency serves both the floating button and the empty-state button.
 */
@Composable
fun CurrencyExchangeRateListScreen(
    navController: NavHostController,
    viewModel: CurrencyExchangeRateViewModel = hiltViewModel(),
    currencyCode: String,
    currencyName: String,
    addManualCurrency: (
        currencyCode: String,
        currencyName: String
    ) -> Unit,
    editExchangeRate: (
        exchangeRateId: String,
        currencyCode: String,
        currencyName: String
    ) -> Unit,
    onBackPress: () -> Unit
) {
    // Collected with the lifecycle, so the list stops updating while the screen is below the
    // started state.
    val exchangeRates by viewModel.exchangeRates.collectAsStateWithLifecycle()
    // Held here because the toasts below need a Context, and LocalContext can only be read during
    // composition.
    val context = LocalContext.current

    // Falls back to a remembered false state when there is no back stack entry.
    val shouldRefreshExchangeRateList = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow("should_refresh_exchange_rate_list", false)
        ?.collectAsState()
        ?: remember { mutableStateOf(false) }

    // Keyed on the flag's value, so the effect restarts each time the flag flips, but the body
    // runs only on true. It clears the view model's cache, then reloads, then writes false back.
    // That reset lets a later true from another screen trigger the refresh again; without it the
    // key would stay true and a second refresh request would not restart the effect.
    LaunchedEffect(shouldRefreshExchangeRateList.value) {
        if (shouldRefreshExchangeRateList.value) {
            viewModel.clearCache()
            viewModel.loadExchangeRates(currencyCode)
            navController.currentBackStackEntry?.savedStateHandle?.set(
                "should_refresh_exchange_rate_list",
                false
            )
        }
    }

    // Runs on first composition and again whenever currencyCode changes. If the refresh flag is
    // already true on entry, both effects call loadExchangeRates.
    LaunchedEffect(currencyCode) {
        viewModel.loadExchangeRates(currencyCode)
    }

    // Passed to the list as isLoading, where it decides whether an empty list shows the empty
    // state or nothing at all.
    val isProcessing by viewModel.isProcessing.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once each time this screen enters composition. It shows a short
    // toast for every message in the list at that moment; messages added afterwards are not shown
    // by this effect.
    LaunchedEffect(Unit) {
        viewModel.listOfOperationPendingMessage.forEach { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    // When non-null, this message replaces the whole list area until it is confirmed.
    val pendingMessage by viewModel.pendingMessage.collectAsStateWithLifecycle()

    // Sends the system back gesture to the same callback the header's back action receives.
    BackHandler {
        onBackPress()
    }

    // The background is white when there are no rates, matching the empty state, and the info
    // background colour otherwise.
    Scaffold(
        topBar = {
            ExchangeRateListHeader(
                currencyName = currencyName,
                onBackPress = onBackPress,
                exchangeRates = exchangeRates
            )
        },
        containerColor = colorResource(
            if (exchangeRates.isEmpty()) R.color.zb_white else R.color.zb_org_creation_info_bg
        ),
        floatingActionButton = {
            NewExchangeRateButton(
                exchangeRates = exchangeRates,
                currencyName = currencyName,
                currencyCode = currencyCode,
                addManualCurrency = addManualCurrency
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // The pending message wins over the list. Confirming calls clearPendingOperation,
                // and once the message flow emits null the list comes back.
                pendingMessage?.let { message ->
                    BlockConfirmUi(
                        message = message,
                        onConfirm = { viewModel.clearPendingOperation() }
                    )
                } ?: run {
                    // The Scaffold padding goes to the list, which uses only its bottom part, for
                    // the empty state and for the list's bottom spacing.
                    ManualCurrencyList(
                        paddingValues = paddingValues,
                        exchangeRates = exchangeRates,
                        viewModel = viewModel,
                        isLoading = isProcessing,
                        currencyName = currencyName,
                        currencyCode = currencyCode,
                        addManualCurrency = addManualCurrency,
                        onItemClick = editExchangeRate
                    )
                }
            }
        }
    )
}

/**
 * Draws one rate as a card with the rate, an optional current-rate badge, the valid-from date, an
 * edit icon and a more-options menu. selectedKey ties this card to the view model's shared
 * dropdown state, so only the card whose key is selected shows its menu.
 */
@Composable
fun ManualCurrencyItem(
    rateData: ExchangeRateData,
    viewModel: CurrencyExchangeRateViewModel,
    currencyCode: String,
    currencyName: String,
    onItemClick: (exchangeRateId: String, currencyCode: String, currencyName: String) -> Unit,
    selectedKey: String
) {
    var showDialog = remember { mutableStateOf(false) }
    // The card itself has no click handler; the column inside it handles taps.
    Card(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.zb_size_6dp))
            .fillMaxSize(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.zf_size_15dp)),
        border = null,
        colors = CardDefaults.cardColors(
            containerColor = colorResource(R.color.zb_white),
            contentColor = colorResource(R.color.zb_black)
        )
    ) {
        // Tapping anywhere on the card opens the editor for this rate. A null exchangeRateId is
        // passed on as an empty string.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onItemClick(
                        rateData.exchangeRateId ?: "",
                        currencyCode,
                        currencyName
                    )
                }
        ) {
            // SpaceBetween with the weighted text column keeps the edit icon and the menu button
            // at the right edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zf_size_16dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text take all width the icons leave, so long values wrap
                // instead of pushing the icons away.
                Column(modifier = Modifier.weight(1f)) {
                    // Symbol and purchase rate are joined by one space. For example, symbol "$"
                    // and rate "82.5" give "$ 82.5", and a null purchaseRate adds nothing after
                    // the space.
                    AppTextComponents.Body(
                        text = buildString {
                            append(rateData.currencySymbol)
                            append(" ")
                            append(rateData.purchaseRate ?: "")
                        },
                        fontSize = dimensionResource(R.dimen.zf_size_16sp),
                        color = colorResource(R.color.zb_secondary_text),
                    )
                    // The rate in effect today carries the current-rate badge.
                    if (rateData.isCurrentRate) {
                        AppTextComponents.Body(
                            text = stringResource(R.string.zb_manual_currency_current_exchange_rate),
                            modifier = Modifier
                                .background(colorResource(R.color.zb_base_currency_text_bg), RoundedCornerShape(dimensionResource(R.dimen.zf_size_6dp)))
                                .padding(horizontal = dimensionResource(R.dimen.zf_size_6dp), vertical = dimensionResource(R.dimen.zf_size_2dp)),
                            color = colorResource(R.color.zb_base_currency_text_color),
                            fontSize = dimensionResource(R.dimen.zb_dimen_10sp),
                        )
                    }
                    // validFrom is shown as given, and as an empty line when it is null.
                    AppTextComponents.SecondaryTitle(
                        text = rateData.validFrom ?: "",
                        modifier = Modifier.background(
                            color = Color.Transparent,
                        ),
                        fontSize = dimensionResource(R.dimen.zf_size_15sp),
                        color = colorResource(R.color.zb_dip_text)
                    )
                }

                // The pencil opens the same editor as a tap on the card. Its own clickable takes
                // the tap, so the handler runs once, not twice.
                Image(
                    painter = painterResource(R.drawable.ic_pencil_blue),
                    contentDescription = stringResource(R.string.zohoinvoice_android_common_edit),
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.zf_size_4dp),
                            end = dimensionResource(R.dimen.zf_size_10dp)
                        )
                        .size(width = 28.dp, height = 28.dp)
                        .clickable {
                            onItemClick(
                                rateData.exchangeRateId ?: "",
                                currencyCode,
                                currencyName
                            )
                        }
                )

                // Before it toggles the menu, the click clears the all-expanded flag and makes
                // this card the selected one. The new visibility is the opposite of the shared
                // flag, so tapping the same card again closes its menu.
                IconButton(
                    onClick = {
                        viewModel.areAllCurrenciesExpanded = false
                        viewModel.selectedCurrencyKey = selectedKey
                        viewModel.updateDropDownVisibility(
                            !viewModel.isDropDownVisible,
                            viewModel.selectedCurrencyKey
                        )

                    },
                    colors = IconButtonColors(
                        containerColor = colorResource(R.color.zb_transparent),
                        contentColor = colorResource(R.color.zb_black),
                        disabledContentColor = colorResource(R.color.zb_transparent),
                        disabledContainerColor = colorResource(R.color.zb_transparent)
                    )
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_more_vertical),
                        contentDescription = stringResource(R.string.zb_more_options),
                        modifier = Modifier
                            .padding(vertical = dimensionResource(R.dimen.zf_size_10dp))
                            .align(Alignment.CenterVertically)
                            .size(24.dp),
                        tint = colorResource(R.color.zb_black)
                    )
                }
                // expanded needs both the shared flag and a matching key, so although every card
                // composes a menu, at most the selected card's menu is open. Dismissing hides it
                // by passing false with this card's key.
                ManulCurrencyMoreOptionMenu(
                    expanded = viewModel.isDropDownVisible && viewModel.isSelectedCurrency(
                        selectedKey
                    ),
                    onDismiss = {
                        viewModel.updateDropDownVisibility(
                            false,
                            selectedKey
                        )
                    },
                    viewModel = viewModel,
                    currencyCode = currencyCode,
                    onOptionClick = { _, _ ->
                    },
                    rateData = rateData
                )
            }
        }
    }
}

/**
 * Picks one of three outcomes: the empty state when there are no rates and nothing is loading, a
 * scrolling list when rates exist, and nothing at all while an empty list is still loading, since
 * no branch of the when matches that case.
 */
@Composable
fun ManualCurrencyList(
    paddingValues: PaddingValues,
    exchangeRates: List<ExchangeRateData>,
    viewModel: CurrencyExchangeRateViewModel,
    currencyCode: String,
    currencyName: String,
    onItemClick: (
        exchangeRateId: String,
        currencyCode: String,
        currencyName: String
    ) -> Unit,
    addManualCurrency: (
        currencyCode: String,
        currencyName: String,
    ) -> Unit,
    isLoading: Boolean
) {
    when {
        exchangeRates.isEmpty() && !isLoading -> {
            // Only the bottom Scaffold padding is applied, so the centred content sits above the
            // floating button area.
            ShowEmptyState(
                modifier = Modifier
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                currencyCode = currencyCode,
                currencyName = currencyName,
                addManualCurrency = addManualCurrency
            )
        }

        exchangeRates.isNotEmpty() -> {
            // The extra 90dp of bottom content padding lets the last card scroll up past the
            // floating button instead of staying under it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = dimensionResource(R.dimen.zf_size_8dp),
                        end = dimensionResource(R.dimen.zf_size_8dp),
                        top = dimensionResource(R.dimen.zf_size_12dp)
                    ),
                contentPadding = PaddingValues(
                    bottom = paddingValues.calculateBottomPadding() + dimensionResource(
                        R.dimen.zf_size_90dp
                    ),
                )
            ) {
                // LazyColumn requires each item key to be unique and throws on duplicates; the
                // rate's id tells apart two rates of one day. This key is separate from the
                // selection key below, which also uses validUntil.
                items(
                    items = exchangeRates,
                    key = { "${it.currencyCode}_${it.referenceRate}_${it.validFrom}_${it.exchangeRateId}" }
                ) { rateData ->
                    val key =
                        "${rateData.currencyCode}_${rateData.exchangeRateId}_${rateData.validFrom}_${rateData.validUntil}"
                    // Each card gets its selection key here, built from currency code, id,
                    // validFrom and validUntil.
                    ManualCurrencyItem(
                        rateData = rateData,
                        selectedKey = key,
                        viewModel = viewModel,
                        currencyCode = currencyCode,
                        currencyName = currencyName,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}

@Composable
@JvmName("ManualCurrencyMoreOptionMenu")
fun ManulCurrencyMoreOptionMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    viewModel: CurrencyExchangeRateViewModel,
    currencyCode: String,
    rateData: ExchangeRateData,
    onOptionClick: (title: String, exchangeRateId: String) -> Unit
) {
    // rememberSaveable keeps the dialog open across configuration changes. Every row has its own
    // copy, because each card composes this menu.
    val showAlertDialog = rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismiss,
        modifier = Modifier
            .widthIn(min = dimensionResource(R.dimen.dp120))
            .widthIn(max = dimensionResource(R.dimen.zb_dimen_280dp)),
        offset = DpOffset(x = (-20).dp, y = (10).dp),
        shape = RoundedCornerShape(dimensionResource(R.dimen.zb_dimen_15dp)),
        containerColor = colorResource(R.color.zb_white),
        shadowElevation = dimensionResource(R.dimen.zb_dimen_10dp)
    ) {
        // The order here matters: the option callback runs first, then the menu closes, then the
        // dialog is shown. The dialog sits outside the DropdownMenu, so closing the menu does not
        // remove it.
        DropdownMenuItem(
            text = {
                AppTextComponents.Body(
                    text = stringResource(R.string.zohoinvoice_android_common_delete),
                    fontSize = dimensionResource(R.dimen.text_size_14sp),
                    color = colorResource(R.color.delete_red),
                    fontWeight = FontWeight.Normal
                )
            },
            onClick = {
                onOptionClick("drawer_delete", rateData.exchangeRateId ?: "")
                onDismiss()
                showAlertDialog.value = true
            }
        )
    }

    // Delete runs only from the positive button, which hides the dialog first and then asks the
    // view model to delete the rate by currency code and id. A null id is sent as an empty string.
    // Cancel and outside dismissal just close the dialog.
    if (showAlertDialog.value) {
        CustomDialogBox.BaseAlertDialogBox(
            titleColor = colorResource(R.color.delete_red),
            title = context.getString(R.string.zb_delete_exchange_rate),
            description = context.getString(R.string.zb_delete_exchange_rate_message),
            method = {},
            onDismissRequest = { showAlertDialog.value = false },
            positiveButtonText = stringResource(R.string.zohoinvoice_android_common_delete),
            negativeButtonText = stringResource(R.string.zb_cancel),
            onPositiveButtonClick = {
                showAlertDialog.value = false
                viewModel.deleteExchangeRate(
                    currencyCode = currencyCode,
                    exchangeRateId = rateData.exchangeRateId ?: "",
                )
            },
            onNegativeButtonClick = { showAlertDialog.value = false },
            buttonStyle = AlertDialogButtonStyle(
                positiveButtonColor = colorResource(R.color.zb_negative_button_color),
                negativeButtonTextColor = colorResource(R.color.zb_primary_text),
                negativeButtonBorderColor = colorResource(R.color.zb_action_button_bg),
                positiveButtonTextColor = colorResource(R.color.zb_white)
            )
        )
    }
}


/**
 * Fills the space with a centred image, a no-rates message and a button. The button starts a new
 * manual rate for the same code and name the floating button uses.
 */
@Composable
fun ShowEmptyState(
    modifier: Modifier,
    currencyCode: String,
    currencyName: String,
    addManualCurrency: (
        currencyCode: String,
        currencyName: String,
    ) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is 200dp wide, and aspectRatio takes its height from that width: 200 /
        // 1.5342466 is about 130dp.
        AppIconComponents.Icon(
            id = R.drawable.ic_zb_exchange_rate_empty_state,
            modifier = Modifier
                .width(dimensionResource(R.dimen.zb_dimen_200dp))
                .aspectRatio(1.5342466f)
        )
        // The same 15dp gap sits above and below the message.
        SpacerComponents.VerticalSpace(R.dimen.zb_dimen_15dp)
        AppTextComponents.Body(
            text = stringResource(R.string.zb_no_exchange_rate_found),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.zb_org_creation_info_text),
        )
        SpacerComponents.VerticalSpace(R.dimen.zb_dimen_15dp)
        ActionButton.PrimaryButton(
            modifier = Modifier.height(dimensionResource(R.dimen.dimen_45dp)),
            text = stringResource(R.string.zb_new_exchange_rate),
            onClick = {
                addManualCurrency(
                    currencyCode,
                    currencyName,
                )
            }
        )
    }
}

@Serializable
data class CurrencyExchangeRateListScreen(
    @JvmField val currencyId: String? = null,
    @JvmField val currencyCode: String? = null
)
