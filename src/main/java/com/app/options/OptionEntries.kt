package com.app.options

import com.stripe.cots.R

/**
 * Entries of an option list: a header, a card amount and selection options.
 */
class OptionEntries {

    /**
     * The header takes no format arguments.
     */
    data object Header : com.app.labels.TextLabel(
        R.string.message_choose_an_option,
    )

    /**
     * The amount is passed as the format argument for card_amount.
     */
    data class CardAmount(
        val amount: String,
    ) : com.app.labels.TextLabel(
        R.string.card_amount,
        amount,
    )

    data class SelectionOption(
        val selection: String,
    ) : com.app.labels.TextLabel(
        R.string.selection_option,
        selection,
    )
}
