/*
 * Lays out a column for the currency list screen: an optional caution note with a tappable link,
 * then a body chosen from the loading state in uiState. The note keeps its last text layout in
 * remembered state, so a press can be mapped to a character and then to the link annotation around
 * it, which is opened through an ACTION_VIEW intent. The body is either a spacer that fills the
 * space or the CurrencyList composable, which receives the item callbacks, the view model, the
 * actions flag and the refresh flag.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.core.net.toUri
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.invoice.compose.components.AppIcon
import com.zoho.invoice.compose.components.FillSpacer
import com.zoho.invoice.compose.components.FixedSpacer
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import currency.Resource
import dimensions.SpResources
import java.util.Locale

@Composable
fun BoxScope.CurrencyListContent2(
        showCautionNote: Boolean,
        contentPadding: PaddingValues,
        onItemClick: (Currency,  ViewModel) -> Unit,
        viewModel: CurrencyListViewModel,
        listItemContent: (ViewModel, Currency, Boolean) -> Unit,
        enableActions: Boolean,
        context: Context,
        version: Version,
        uiState: State<Resource<CurrencyList>>,
        isRefreshing: State<Boolean>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (showCautionNote){
            // The first padding sits outside the clip and background, so it acts as a margin
            // around the rounded note, and the last one pads the content inside it. Swapping their
            // order would change which area gets the colored background.
            Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.zf_size_10dp))
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.zf_size_12dp)))
                    .background(colorResource(R.color.zb_currency_conversion_type_note_bg))
                    .padding(dimensionResource(R.dimen.zb_dimen_10dp))
            ) {
                AppIcon(id = R.drawable.ic_zb_info_caution_orange, modifier = Modifier.padding(bottom = dimensionResource(R.dimen.zf_size_14dp)),)
                FixedSpacer(R.dimen.zb_dimen_5dp, 0)
                val annotatedString = buildAnnotatedString {
                    withStyle(style = MaterialTheme.typography.bodyMedium.toSpanStyle()) {
                        append("${stringResource(id = R.string.zb_caution)}: ")
                    }
                    append(stringResource(id = R.string.zb_central_bank_of_gcc_caution_part1) + " ")
                    // The annotation opened here and closed by pop() covers only the bank name
                    // appended next, so only presses on that text find the link. Its item is the
                    // string handed to the intent.
                    pushStringAnnotation(tag = "central_bank_of_gcc_hyper_link", annotation = "settings/currencies.html#exchange-rates")
                    withStyle(style = SpanStyle(color = colorResource(id = R.color.zb_ic_org_creation_info), fontSize = MaterialTheme.typography.bodyLarge.fontSize)) {
                        // The version's text has its first character upper-cased with Locale.ROOT,
                        // so a value rendering as "abc" is shown as "Abc" whatever the device
                        // language.
                        append(stringResource(id = R.string.zb_central_bank_of_gcc, version.toString().replaceFirstChar { it.uppercase(Locale.ROOT) }))
                    }
                    pop()
                    append(" " + stringResource(id = R.string.zb_central_bank_of_gcc_caution_part2))
                }
                // Stays null until onTextLayout runs, so a press before the first layout finds no
                // result and does nothing.
                val textLayoutResultState = remember { mutableStateOf<TextLayoutResult?>(null) }
                BasicText(text = annotatedString,
                    modifier = Modifier.pointerInput(Unit) {
                        // onPress fires when the pointer goes down, before any release.
                        detectTapGestures(onPress = { offsetPosition ->
                            textLayoutResultState.value?.let {
                                    // Maps the press point to the nearest character offset in the
                                    // laid-out text.
                                    layoutResult -> val position = layoutResult.getOffsetForPosition(offsetPosition)
                                        // Passing the same offset as start and end returns only
                                        // annotations whose range covers that character.
                                        annotatedString.getStringAnnotations(tag = "central_bank_of_gcc_hyper_link", start = position, end = position)
                                        .firstOrNull()?.let {
                                            try {
                                                context.startActivity(Intent(Intent.ACTION_VIEW, it.item.toUri()))
                                            } catch (e: ActivityNotFoundException) {
                                                // No app can open this link; the tap is ignored.
                                            }
                                        }
                                    }
                                })
                            },
                    style = MaterialTheme.typography.bodyMedium.copy(color = colorResource(id = R.color.zb_black), textAlign = TextAlign.Start, lineHeight = SpResources.dimenToSp(currentComposer, R.dimen.zb_dimen_21dp)),
                    onTextLayout = { layoutResult -> textLayoutResultState.value = layoutResult } // Assign to .value
                )
            }
        }
        // Resource states other than Three, Success and Four match no branch, so nothing is drawn
        // below the note.
        when (val state = uiState.value) {
            is Resource.Three -> FillSpacer(Modifier.fillMaxSize())
            is Resource.Success, is Resource.Four -> {
                // Four renders the same list as Success. Only the current value of isRefreshing is
                // passed on.
                CurrencyList(
                    contentPadding = contentPadding,
                    onItemClick = onItemClick,
                    viewModel = viewModel,
                    listItemContent = listItemContent,
                    isEnableActions = enableActions,
                    isRefreshing = isRefreshing.value
                )
            }
        }
    }
}
