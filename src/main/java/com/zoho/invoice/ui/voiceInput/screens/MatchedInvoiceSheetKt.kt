/*
 * Renders a scrollable sheet with the spoken commands at the top, then the matched invoice draft's
 * customer and line items sorted into matched and unmatched card groups, and a
 * thumbs-up/thumbs-down feedback row at the bottom. MatchedInvoiceSheet turns the draft into
 * EntityCardModel values. Each card's callbacks capture that item's position in draft.items, so
 * taps report that index back to the caller rather than the card's display position. SectionHeader
 * draws the icon-and-label heading above each group. Feedback state is held locally: a thumbs-up
 * is answered at once, while a thumbs-down opens a follow-up sheet whose confirm reports the
 * choices and then marks feedback as answered.
 */
package com.zoho.invoice.ui.voiceInput.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.core.ui.components.fontDimensionResource
import com.zoho.invoice.ui.voiceInput.components.CommandSection
import com.zoho.invoice.ui.voiceInput.components.EntityCard
import com.zoho.invoice.ui.voiceInput.components.EntityCardModel
import com.zoho.invoice.ui.voiceInput.components.EntityKind
import com.zoho.invoice.ui.voiceInput.components.IconActionButton
import com.zoho.invoice.ui.voiceInput.match.MatchedInvoiceDraft
import com.zoho.invoice.ui.voiceInput.match.MatchedLineItem

@Composable
fun MatchedInvoiceSheet(
    commands: List<PlayCommand>,
    draft: MatchedInvoiceDraft,
    showCustomer: Boolean,
    onChangeCustomer: () -> Unit,
    onChangeItem: (idx: Int) -> Unit,
    onCreateCustomer: (name: String) -> Unit,
    onCreateItem: (idx: Int, item: MatchedLineItem) -> Unit,
    onDeleteItem: (idx: Int) -> Unit,
    onQuantity: (idx: Int, item: MatchedLineItem) -> Unit,
    onFeedback: (isPositive: Boolean) -> Unit,
    onNegativeFeedback: (suggestion: Boolean, codeFix: Boolean) -> Unit,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on draft, so a new draft brings the thumbs buttons back; while the same draft is
    // shown, the answered flag survives recomposition.
    var isFeedbackAnswered by remember(draft) { mutableStateOf(false) }
    // Controls whether the negative-feedback sheet is displayed; it has no key, so it keeps its
    // value when draft changes.
    var showFeedback by remember  { mutableStateOf(false) }

    // verticalScroll comes before padding, so the padding sits inside the scrolling content and
    // scrolls with it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = dimensionResource(R.dimen.zf_size_20dp),
                vertical = dimensionResource(R.dimen.zf_size_8dp),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Commands are shown with enabled = false here, while onEdit is still passed through.
        CommandSection.Section(
            commands = commands,
            onEdit = onEdit,
            enabled = false
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_30dp)))

        val parsedName = draft.parsed.name

        // When shown, the customer card is first, followed by one card per draft item in draft
        // order. The customer name falls back from the matched contact to the parsed name, then to
        // an empty string. Create passes the parsed name, or an empty string, to the caller.
        // Delete and quantity actions do nothing for the customer, and its quantity is null.
        val allEntityCards = buildList {
            if (showCustomer) {
                add(
                    EntityCardModel(
                        kind = EntityKind.Customer,
                        name = draft.contact?.name ?: draft.parsed.name.orEmpty(),
                        parsedName = parsedName.orEmpty(),
                        isMatched = draft.contact != null,
                        quantity = null,
                        onChange = onChangeCustomer,
                        onCreate = { onCreateCustomer(parsedName.orEmpty()) },
                        onDelete = {},
                        onQtyIncrement = {},
                        onQtyDecrement = {},
                    ),
                )
            }
            // idx is the item's position in draft.items and stays tied to that item after the
            // split into groups below. For example, with items [A matched, B unmatched, C
            // matched], B is drawn third but its callbacks still report idx 1. The quantity
            // buttons send a copy with quantity one higher or lower and leave applying it to the
            // caller.
            draft.items.forEachIndexed { idx, it ->
                add(
                    EntityCardModel(
                        kind = EntityKind.Item,
                        name = it.match?.name ?: it.parsedName,
                        parsedName = it.parsedName,
                        isMatched = it.match != null,
                        quantity = it.quantity,
                        onChange = { onChangeItem(idx) },
                        onCreate = { onCreateItem(idx, it) },
                        onDelete = { onDeleteItem(idx) },
                        onQtyIncrement = { onQuantity(idx, it.copy(quantity = it.quantity + 1)) },
                        onQtyDecrement = { onQuantity(idx, it.copy(quantity = it.quantity - 1)) },
                    ),
                )
            }
        }
        // filter and filterNot keep the original relative order, so the customer card stays first
        // within whichever group it lands in.
        val matchedCards = allEntityCards.filter { it.isMatched }
        val unmatchedCards = allEntityCards.filterNot { it.isMatched }
        // Card index keeps counting from the matched section into the unmatched one
        var itemIndex = 0

        // The matched header gets an explicit tint, unlike the unmatched header below.
        if (matchedCards.isNotEmpty()) {
            SectionHeader(
                R.drawable.ic_check_circle_24,
                colorResource(R.color.zb_onboarding_button),
                stringResource(R.string.zf_voice_section_matched),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_14dp)))

            matchedCards.forEach { card ->
                EntityCard(card, itemIndex++)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_16dp)))
            }
        }

        // This 10dp gap is always drawn; when both groups exist, the extra spacer below raises the
        // gap before the unmatched header to 20dp.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_10dp)))
        if (unmatchedCards.isNotEmpty()) {
            if (matchedCards.isNotEmpty()) {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_10dp)))
            }
            // No tint is passed, so the warning icon is drawn with Color.Unspecified and keeps the
            // drawable's own colors.
            SectionHeader(
                R.drawable.ic_zb_warning_filled,
                stringResource = stringResource(R.string.zf_voice_section_unmatched),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_14dp)))

            unmatchedCards.forEach { card ->
                EntityCard(card, itemIndex++)
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_16dp)))
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_8dp)))
        // Once feedback is answered, the thank-you line replaces the thumbs buttons and is
        // end-aligned like them.
        if (isFeedbackAnswered) {
            Text(
                text = stringResource(R.string.zf_voice_feedback_thanks),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = dimensionResource(R.dimen.zf_size_8dp)),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = dimensionResource(R.dimen.zf_size_4dp)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // Thumbs down reports nothing by itself; it only opens the follow-up sheet.
                IconActionButton.Button(
                    R.drawable.ic_thumbs_down_24,
                    stringResource(R.string.zf_voice_cd_thumbs_down),
                    onClick = { showFeedback = true },
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_15dp)))
                // Thumbs up reports positive feedback and marks it answered in the same click.
                IconActionButton.Button(
                    R.drawable.ic_thumbs_up_24,
                    stringResource(R.string.zf_voice_cd_thumbs_up),
                    onClick = {
                        onFeedback(true)
                        isFeedbackAnswered = true
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_16dp)))
    }

    // The follow-up sheet is placed outside the Column, so it is not part of the scrolling
    // content. Dismissing only hides it and leaves feedback unanswered, so the buttons stay.
    // Confirming forwards both flags to onNegativeFeedback and switches the row to the thank-you
    // text.
    if (showFeedback) {
        EWayBillFilterSheet.Show(
            onDismiss = { showFeedback = false },
            onConfirm = { addSuggestion, includeCodeFix ->
                onNegativeFeedback(addSuggestion, includeCodeFix)
                isFeedbackAnswered = true
            },
        )
    }
}

/**
 * Draws a fixed-size icon followed by a label in the secondary text color. The icon has no content
 * description. A null tint maps to Color.Unspecified, so the drawable keeps its own colors. The
 * parameter named stringResource holds the already-resolved label text, not a resource id.
 */
@Composable
fun SectionHeader(iconResId: Int, tint: Color? = null, stringResource: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(iconResId),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)),
            tint = tint ?: Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.zf_size_6dp)))
        AppText(
            text = stringResource,
            color = colorResource(R.color.zb_secondary_text),
            fontSize = fontDimensionResource(R.dimen.zf_size_14sp),
        )
    }
}
