/*
 * Compose pieces of the voice draft sheet: a card for each customer or line, the heard commands
 * with an edit action, and an icon button. The cards take all their data and callbacks from an
 * EntityCardModel. No piece here keeps state of its own, so every tap is passed back to the
 * caller's lambdas and the caller rebuilds the models.
 */
package com.zoho.invoice.ui.voiceInput.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.invoice.ui.voiceInput.screens.PlayCommand
import com.zoho.invoice.util.NumberUtils

/** What a card of the draft shows: a customer or a line, and what its actions do. */
enum class EntityKind {
    Customer,
    Item,
}

/**
 * name is what the card shows and parsedName is what was heard. isMatched decides whether a
 * not-found line appears, and quantity is null when no quantity line should be drawn.
 */
data class EntityCardModel(
    val kind: EntityKind,
    val name: String,
    val parsedName: String,
    val isMatched: Boolean,
    val quantity: Double?,
    val onChange: () -> Unit,
    val onCreate: () -> Unit,
    val onDelete: () -> Unit,
    val onQtyIncrement: () -> Unit,
    val onQtyDecrement: () -> Unit,
)

/** One customer or line of the draft; [index] is its place on the sheet. */
@Composable
fun EntityCard(card: EntityCardModel, index: Int) {
    /**
     * The index goes into the test tag, for example voice_entity_card_2, so each card can be found
     * on its own in UI tests.
     */
    Card(modifier = Modifier.fillMaxWidth().testTag("voice_entity_card_$index")) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_10dp)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width the buttons leave.
            Column(modifier = Modifier.weight(1f)) {
                AppText(
                    text = stringResource(if (card.kind == EntityKind.Customer) R.string.customer else R.string.zf_voice_item),
                    color = colorResource(R.color.zb_secondary_text),
                )
                AppText(text = card.name)
                // For an unmatched entry, a secondary line quotes the heard name from parsedName
                // beneath the shown name.
                if (!card.isMatched) {
                    AppText(text = stringResource(R.string.zf_voice_not_found, card.parsedName), color = colorResource(R.color.zb_secondary_text))
                }
                // The quantity line appears only when quantity is set, formatted through
                // NumberUtils.
                card.quantity?.let { AppText(text = stringResource(R.string.zf_voice_quantity, NumberUtils.formatNumber(it))) }
            }
            TextButton(onClick = card.onChange) { AppText(stringResource(R.string.zf_voice_change), color = colorResource(R.color.zf_voice_action_blue)) }
            // Only line item cards offer Delete, so a customer card has Change alone.
            if (card.kind == EntityKind.Item) {
                TextButton(onClick = card.onDelete) {
                    AppText(stringResource(R.string.zohoinvoice_android_common_delete), color = colorResource(R.color.zf_voice_action_blue))
                }
            }
        }
    }
}

/** The commands heard; while they are still live ([enabled]) there is nothing to edit yet. */
object CommandSection {
    @Composable
    fun Section(commands: List<PlayCommand>, onEdit: () -> Unit, enabled: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.weight(1f)) {
                // One line per command, each wrapped in curly quotation marks.
                commands.forEach { AppText(text = "\u201C${it.text}\u201D") }
            }
            // The edit button appears only while enabled is false.
            if (!enabled) {
                TextButton(onClick = onEdit) {
                    AppText(stringResource(R.string.zf_voice_edit), color = colorResource(R.color.zf_voice_action_blue))
                }
            }
        }
    }
}

object IconActionButton {
    @Composable
    fun Button(iconRes: Int, contentDescription: String, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            // Color.Unspecified leaves the drawable's own colours untinted.
            Icon(painterResource(iconRes), contentDescription, modifier = Modifier.size(dimensionResource(R.dimen.zf_size_18dp)), tint = Color.Unspecified)
        }
    }
}
