/*
 * Pairs the single capture b_3 with the call argument according to selector a. Branches forward to
 * helpers, show a short toast, send events into view models or overwrite their state flows, or set
 * a search query. A mismatched type fails with ClassCastException. Only the forwarding branches
 * return their result, and the rest return Unit.
 */
package androidx.compose.foundation.text

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.material3.d
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.android.gms.tasks.CancellationTokenSource
import com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlPreparedStatement
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationUI
import com.zoho.invoice.settings.preferences.SignatureViewModel
import com.zoho.invoice.settings.preferences.TemplateData
import com.zoho.invoice.settings.preferences.UiResult
import com.zoho.modules.settings.preference.core.presentation.InsertPlaceHoldersSearchHandler

import currency.CurrencyEvent
import kotlinx.coroutines.tasks.c
import ui.EWayBillEvent

class p3_2(val b_3: Any?,    val a: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> return androidx.compose.foundation.text.a(
                b_3 as TextFieldScrollerPosition,
                p1 as Float
            )
            1 -> return TextFieldTextLayoutModifierNode.a(
                b_3 as Placeable,
                p1 as Placeable.PlacementScope
            )
            2 -> return d(
                b_3 as () -> Unit,
                p1 as GraphicsLayerScope
            )
            3 -> return RoomConnectionManager.a(
                b_3 as RoomConnectionManager,
                p1 as SupportSQLiteDatabase
            )
            // A duration of 0 is Toast.LENGTH_SHORT, so the message shows briefly.
            4 -> Toast.makeText(
                b_3 as Context,
                p1 as String,
                0
            ).show()
            5 -> {
                val viewModel = b_3 as CurrencyCreationViewModel
                viewModel.onEvent(
                    CurrencyEvent.CurrencyFormatChanged(
                        p1 as String
                    )
                )
                // Refresh is called only after the format-change event has been submitted to the
                // view model.
                viewModel.refresh()
            }
            6 -> {
                val viewModel = b_3 as EWayBillViewModel
                viewModel.handleEvent(
                    EWayBillEvent.UpdateShippingParty(
                        p1 as ShippingPartyInformationUI
                    ),
                    false
                )
            }
            7 -> {
                val viewModel = b_3 as TemplateCustomisationViewModel
                val state = viewModel.uiState
                // Assigns a new copy instead of mutating the current value, so collectors of the
                // flow see a distinct state object.
                state.value = TemplateCustomizeState.copyOf(
                    state.value,
                    null, false, false, null, 1535
                )
            }
            8 -> {
                val viewModel = b_3 as SignatureViewModel
                // A template with signature integration turned off and marked disabled is
                // published as a successful result, replacing whatever uiState held before.
                val m1 = TemplateData(0).also {
                    it.isSignatureIntegrated = false
                    it.isDisabled = true
                }
                viewModel.uiState.value = UiResult.Success(m1)
            }
            // Each call overwrites the query, and passing the same string again simply reassigns
            // the same value.
            9 -> (b_3 as InsertPlaceHoldersSearchHandler).searchQuery.value = p1 as String
            10 -> return c(
                b_3 as CancellationTokenSource,
                p1 as Throwable
            )
            else -> return BatchDispatcherProxySpanPbQueries.d(
                b_3 as Collection<*>,
                p1 as SqlPreparedStatement
            )
        }
        return Unit
    }
}
