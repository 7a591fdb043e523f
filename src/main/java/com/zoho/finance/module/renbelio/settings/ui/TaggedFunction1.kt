package com.zoho.finance.module.renbelio.settings.ui

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.sqlite.SQLiteConnection
import com.stripe.android.ui.core.cardscan.CardScanGoogleLauncher
import com.stripe.logwriter.LogWriter
import com.stripe.logwriter.TerminalLogWriter
import app.tax.database.TaxDaoImpl
import taxentity.TaxGroupDetail
import viewmodels.AnalyticsHolder

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second]
 * hold the values captured for that behaviour.
 */
class TaggedFunction1(val kind: Int, val first: Any?, val second: Any?) :
    Function1<Any?, Any?> {

    /**
     * Casts are unchecked against kind. A mismatched capture or argument throws ClassCastException
     * when invoked. Any kind other than 0–2 takes the last branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // A settings action of the job-card app goes to the settings screen's view model.
            (first as AnalyticsHolder).onSettingsAction(second as Context, p1 as String)
            // Unit gives this branch a value for the Any? result.
            Unit
        }

        1 -> CardScanGoogleLauncher.a(first as CardScanGoogleLauncher, second as (Any?) -> Unit, p1 as ActivityResult)

        2 -> TerminalLogWriter.g(first as String, second as String, p1 as LogWriter)

        else -> {
            (first as TaxDaoImpl).taxGroupDetailUpsertAdapter.upsert(p1 as SQLiteConnection, second as ArrayList<TaxGroupDetail>)
            Unit
        }
    }
}
