/*
 * Holds only an integer kind and, when called with one argument, runs the body for that kind on
 * the argument cast to the type that body expects. A mismatched argument throws
 * ClassCastException. Some bodies map a model to a display string, one sets a navigation argument
 * type, and one reads chart-of-account types from SQLite into a list. Kinds 3, 4, 8 and 11 do
 * nothing but the cast before returning Unit. Every kind outside 0 to 16 falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import chartofaccounts.ChartOfAccountTypeItem
import com.finance.attachments.ui.AttachmentAction
import com.stripe.android.model.parsers.ConsumerSessionLookupJsonParser
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.offlinemode.helpers.DefaultOfflineConfigHelper
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.zoho.finance.imageLoader.LoadResult
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import kotlinx.serialization.json.JsonBuilder
import rj.ExpenseLineItemState

/** Single-argument function that runs one of several unrelated lambda bodies, chosen by [kind]. */
class DispatchingFunction1(@JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager", "onValueChange\$lambda\$0", p1 as TextFieldValue)
            1 -> app.lambda.libraryLambda("androidx.compose.material.BottomDrawerState", "_init_\$lambda\$0", p1 as BottomDrawerValue)
            2 -> app.lambda.libraryLambda("androidx.compose.material.ChipKt", "Chip\$lambda\$1\$0", p1 as SemanticsPropertyReceiver)
            3 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            4 -> {
                p1 as AttachmentAction
                Unit
            }
            5 -> ManageNavigator.Screen.All.e(p1 as ManageScreenInteractor.State)
            6 -> USBankAccountFormViewModel.m(p1 as List<*>)
            7 -> DefaultOfflineConfigHelper.d(p1 as OfflineConfigPb.AccountOfflineConfigPb)
            8 -> {
                p1 as LoadResult
                Unit
            }
            // A null exchangeRateId becomes the empty string, so this branch never returns null.
            9 -> (p1 as ExchangeRateData).exchangeRateId ?: ""
            10 -> (p1 as ExpenseLineItemState).taxDetails.taxNameFormatted
            11 -> {
                p1 as DrawScope
                Unit
            }
            // Same null-to-empty mapping as kind 9, applied here to the formatted tax type.
            12 -> (p1 as TaxData).taxTypeFormatted ?: ""
            13 -> {
                (p1 as NavArgumentBuilder).type = NavType.StringType
                Unit
            }
            14 -> {
                // Reads every chart_of_account_type row whose is_sub_account_allowed equals 1 into
                // a new ArrayList, and no matching rows gives an empty list. The return leaves
                // invoke directly from inside try. The finally block still closes the statement on
                // that path, and also when any lookup or read throws.
                val connection = p1 as SQLiteConnection

                val statement = connection.prepare("SELECT * FROM chart_of_account_type where is_sub_account_allowed = 1")
                try {
                    // Column positions are resolved once, before stepping, so the loop reads by
                    // index. getColumnIndexOrThrow throws when the result lacks a named column,
                    // and that happens before any row is read.
                    val idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val accountGroupIndex: Int = getColumnIndexOrThrow(statement, "account_group")
                    val accountGroupFormattedIndex: Int = getColumnIndexOrThrow(statement, "account_group_formatted")
                    val canEnableInZeIndex: Int = getColumnIndexOrThrow(statement, "can_enable_in_ze")
                    val isSubAccountAllowedIndex: Int = getColumnIndexOrThrow(statement, "is_sub_account_allowed")
                    val textIndex: Int = getColumnIndexOrThrow(statement, "text")
                    val accountTypeIndex: Int = getColumnIndexOrThrow(statement, "account_type")
                    val accountTypeFormattedIndex: Int = getColumnIndexOrThrow(statement, "account_type_formatted")
                    return ArrayList<ChartOfAccountTypeItem>().apply {
                        // step moves to the next row and returns false after the last one, which
                        // ends the loop.
                        while (statement.step()) {
                            // id is read without a null check. Each nullable text column below
                            // tests isNull first, so a SQL NULL becomes a Kotlin null.
                            val id: String = statement.getText(idIndex)
                            val accountGroup: String?
                            if (statement.isNull(accountGroupIndex)) {
                                accountGroup = null
                            } else {
                                accountGroup = statement.getText(accountGroupIndex)
                            }
                            val accountGroupFormatted: String?
                            if (statement.isNull(accountGroupFormattedIndex)) {
                                accountGroupFormatted = null
                            } else {
                                accountGroupFormatted = statement.getText(accountGroupFormattedIndex)
                            }
                            val canEnableInZe: Boolean
                            // Integer columns become Booleans by comparing with zero: a stored 1
                            // gives true and 0 gives false.
                            canEnableInZe = statement.getLong(canEnableInZeIndex).toInt() != 0
                            val isSubAccountAllowed: Boolean
                            isSubAccountAllowed = statement.getLong(isSubAccountAllowedIndex).toInt() != 0
                            val text: String?
                            if (statement.isNull(textIndex)) {
                                text = null
                            } else {
                                text = statement.getText(textIndex)
                            }
                            val accountType: String?
                            if (statement.isNull(accountTypeIndex)) {
                                accountType = null
                            } else {
                                accountType = statement.getText(accountTypeIndex)
                            }
                            val accountTypeFormatted: String?
                            if (statement.isNull(accountTypeFormattedIndex)) {
                                accountTypeFormatted = null
                            } else {
                                accountTypeFormatted = statement.getText(accountTypeFormattedIndex)
                            }
                            // The constructor takes text, accountType and accountTypeFormatted
                            // before the two Booleans, unlike the column order, so any reorder
                            // must keep each value in its matching position.
                            val item: ChartOfAccountTypeItem = ChartOfAccountTypeItem(id, accountGroup, accountGroupFormatted, text, accountType, accountTypeFormatted, canEnableInZe, isSubAccountAllowed)
                            add(item)
                        }
                    }
                } finally {
                    statement.close()
                }

            }
            // The cast checks only that the argument is a Function1, because its generic types are
            // erased at runtime.
            15 -> BatchDispatcherObservabilityDataQueries.d(p1 as Function1<Any, Unit>)
            16 -> MonitorObservabilityDataQueries.g(p1 as Function1<Any, Unit>)
            else -> ConsumerSessionLookupJsonParser.a(p1 as JsonBuilder)
        }
    }
}
