package com.zoho.invoice.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.zoho.invoice.model.settings.misc.Currency
import com.zoho.invoice.model.settings.misc.ManualJournalsSettings
import com.zoho.invoice.model.transaction.Details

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

    /** The form's currencies and the base one; the picked one's id and code (CurrencySelectionListener). */
    @JvmField var currencies: ArrayList<Currency> = ArrayList()
    @JvmField var baseCurrencyCode: String = ""
    @JvmField var currencyId: String? = null
    @JvmField var currencyCode: String? = null
    lateinit var currencySpinner: Spinner

    /** The exchange rate row, shown for a foreign currency, with its two currency labels. */
    lateinit var exchangeRateLayout: View
    lateinit var exchangeRateText: EditText
    @JvmField var baseCurrencyText: TextView? = null
    @JvmField var foreignCurrencyText: TextView? = null
    lateinit var totalLabel: TextView

    /** The journal's date, its month counted from 0, for the exchange rate request. */
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0

    /** The request service's intent (the exchange rate is entity 147). */
    lateinit var serviceIntent: Intent

    /** The journal being edited and the settings with its accounts (ReportingMethodListener). */
    @JvmField var details: Details? = null
    @JvmField var manualJournalsSettings: ManualJournalsSettings? = null

    /** The reporting method group and the last method accepted (-1: none yet). */
    lateinit var reportingMethodGroup: RadioGroup
    @JvmField var selectedReportingMethodId = -1
}
