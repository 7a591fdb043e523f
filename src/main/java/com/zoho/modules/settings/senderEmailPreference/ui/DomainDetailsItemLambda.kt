/*
 * Builds per-index item content for two lazy lists. The first lambda draws a domain-details row
 * for the email entry at an index. It uses a shared content background and rounds only the last
 * item's bottom corners, so consecutive items read as one card. The second lambda renders a
 * selectable option. It decides selection from the field type and styles the row by the option
 * style. Apart from remembered colours, neither lambda keeps state; the list calls each one once
 * per index.
 */
package com.zoho.modules.settings.senderEmailPreference.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.draganddrop.b
import androidx.compose.foundation.gestures.c0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.bottomsheet.ColoredBackgroundOptionItem
import com.zoho.finance.core.custommodules.bottomsheet.OptionItemData
import com.zoho.finance.core.custommodules.bottomsheet.OptionRow
import com.zoho.finance.core.custommodules.bottomsheet.colorIndicator
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.custommodules.model.FieldSelectionType
import com.zoho.finance.core.custommodules.util.OptionStyle
import com.zoho.finance.core.custommodules.util.toComposeColor
import com.zoho.finance.core.ui.components.VerticalSpacer
import com.zoho.invoice.compose.components.spacer
import model.EmailAddressEntry

/** Item content of the domain details list; the last item gets rounded bottom corners. */
fun DomainDetailsItemLambda(
    emails: ArrayList<*>,
    emailEntries: ArrayList<EmailAddressEntry>?,
    onSetPrimaryClick: c0_2,
    onReverifyClick: b,
    onRemoveClick: (EmailAddressEntry) -> Unit,
    onSecondaryAction: (EmailAddressEntry) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val bgModifier = if (index == emails.size - 1) {
        // Only the index equal to emails.size - 1 gets the rounded shape: with 3 emails only index
        // 2 does, and with 0 emails no index matches. The shape follows the size of emails, not
        // emailEntries.
        Modifier.background(
            color = colorResource(id = R.color.zb_sender_email_preference_content_bg),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = dimensionResource(id = R.dimen.zb_dimen_10dp),
                bottomEnd = dimensionResource(id = R.dimen.zb_dimen_10dp)
            )
        )
    } else {
        // Other items use the same colour with the default rectangular shape, so neighbouring
        // items join without gaps. Applying this after the padding keeps the 16dp side margins
        // outside the background.
        Modifier.background(
            color = colorResource(R.color.zb_sender_email_preference_content_bg)
        )
    }
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.zb_dimen_16dp))
            .then(bgModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // getOrNull yields null rather than throwing when emailEntries is null or shorter than
        // emails, and that null is passed to the row.
        val item = emailEntries?.getOrNull(index)
        DomainDetailsRow(
            item,
            onSetPrimaryClick,
            onReverifyClick,
            onRemoveClick,
            onSecondaryAction
        )
        // The spacer sits inside the Column, so the gap below each row carries the same
        // background.
        spacer(R.dimen.zb_dimen_24dp)
    }
}

/** Item content of the field selection options list. */
fun OptionsListItemLambda(
    options: List<FieldOption>,
    fieldType: FieldSelectionType,
    selectedValues: Set<String>,
    selectedValue: String,
    optionStyle: OptionStyle?,
    onSelect: (FieldOption) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val option = options[index]
    val isSelected = when (fieldType) {
        // A multiselect field is selected when the id is in the set. Otherwise the id must equal
        // the single value: id "a" is selected only when selectedValue is "a".
        FieldSelectionType.MULTISELECT -> option.id in selectedValues
        else -> option.id == selectedValue
    }
    when (optionStyle) {
        OptionStyle.COLOR -> {
            // Keyed on colorCode, the conversion reruns only when the code changes. If it yields
            // null, no indicator slot is passed to the row.
            val color = remember(option.colorCode) { option.colorCode.toComposeColor() }
            OptionRow(
                OptionItemData(
                    option.label,
                    isSelected,
                    { onSelect(option) },
                    color?.let { @Composable { colorIndicator(it) } }
                )
            )
        }

        // This style hands onSelect straight to the item instead of wrapping it per option.
        OptionStyle.COLORED_BACKGROUND -> {
            ColoredBackgroundOptionItem(
                option = option,
                isSelected = isSelected,
                backgroundColor = remember(option.colorCode) { option.colorCode.toComposeColor() },
                onSelect = onSelect
            )
        }

        // With no style, the row has no colour indicator. After any style, a spacer is added below
        // every option except the last.
        null -> OptionRow(
            OptionItemData(
                option.label,
                isSelected,
                { onSelect(option) }
            )
        )
    }
    if (index < options.size - 1) VerticalSpacer()
}
