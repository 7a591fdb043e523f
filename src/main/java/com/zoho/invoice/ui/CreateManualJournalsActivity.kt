package com.zoho.invoice.ui

/**
 * The manual journal creation screen, opened from the manual journals list. Its hint dialogs
 * (reporting method, period-end adjustment) are shown by the shared click listeners, and its
 * discard dialog finishes it.
 */
class CreateManualJournalsActivity : DefaultActivity()
