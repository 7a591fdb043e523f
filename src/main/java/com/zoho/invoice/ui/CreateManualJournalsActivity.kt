package com.zoho.invoice.ui

import android.view.View

/**
 * The manual journal creation screen, opened from the manual journals list. Its hint dialogs
 * (reporting method, period-end adjustment) are shown by the shared click listeners, and its
 * discard dialog finishes it.
 */
class CreateManualJournalsActivity : DefaultActivity() {
    /** The state of the journal's switch, as its toggle listener stores it. */
    var isSwitchChecked = false

    /** The two views its toggle listener swaps: one shows while the switch is off, one while on. */
    lateinit var uncheckedView: View
    lateinit var checkedView: View
}
