/*
 * Wraps many unrelated one-argument operations in one function object. The integer a, fixed when
 * the object is built, chooses which branch invoke runs, and p1 is cast to the type that branch
 * expects. Because of this, whoever creates the object and whoever calls it must agree on both a
 * and the argument type. A mismatch throws ClassCastException. Most branches forward to a static
 * helper, and a few do small inline work such as reading a display value or clearing a table.
 */
package androidx.compose.foundation.text

/**
 * The selector a is the only state and cannot be reassigned, so one instance always dispatches to
 * the same branch.
 */
class q(
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any value of a not matched below, including negative ones, reaches the else branch and
        // its cast.
        return when (a) {
            0 -> androidx.compose.foundation.text.BasicSecureTextField_androidKt.b(p1 as android.content.Context)
            1 -> androidx.compose.material3.internal.AccessibilityUtilKt.a(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            2 -> androidx.compose.ui.text.SaversKt.b(p1)
            3 -> com.stripe.android.selmenix.SelmeNixViewModel.p(p1 as com.stripe.android.link.ui.inline.InlineSignupViewState)
            4 -> com.stripe.android.link.ui.PrimaryButtonKt.c(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            5 -> com.stripe.android.link.ui.verification.VerificationViewModel.i(p1 as com.stripe.android.link.ui.verification.VerificationViewState)
            6 -> com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel.i(p1 as com.stripe.android.uicore.forms.FormFieldEntry)
            7 -> com.stripe.android.ui.core.elements.LpmSerializer.a(p1 as kotlinx.serialization.json.JsonBuilder)
            8 -> com.stripe.offlinemode.helpers.DefaultOfflineConfigHelper.e(p1 as com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb.AccountOfflineConfigPb)
            // Only the two listed types are handled here. Any other argument, including null,
            // yields null instead of throwing.
            9 -> when (p1) {
                is customfields.CustomField2 -> p1.displayValue()
                is customfields.TableHeaderItem -> p1.displayValue()
                else -> null
            }
            // The argument is only cast here. A value that is not a DrawScope throws, and any
            // DrawScope yields Unit.
            10 -> {
                p1 as androidx.compose.ui.graphics.drawscope.DrawScope
                Unit
            }
            11 -> (p1 as autocomplete.AutoCompleteUiState).state.getErrorState()
            12 -> (p1 as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState).itemizationState.getItemizedExpenses()
            13 -> (p1 as rj.ExpenseLineItemState).state.isLoading()
            // A null text is replaced by the empty string, so this branch never returns null.
            14 -> { val
                it: spinneritems.SpinnerItem
                = p1 as spinneritems.SpinnerItem
                it.text
              ?: ""
            }
            15 -> com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries.f(p1 as Function1<Any?, Unit>)
            16 -> { val
                _connection: androidx.sqlite.SQLiteConnection
                = p1 as androidx.sqlite.SQLiteConnection
                // The statement has no WHERE clause, so one step removes every row of
                // module_reporting_tag_details.
                val _stmt = _connection.prepare("DELETE FROM module_reporting_tag_details")
                try {
                  _stmt.step()
                } finally {
                  _stmt.close()
                }
                Unit
              }
            17 -> com.stripe.wirecrpc.moshiutils.MoshiExt.a(p1 as kotlin.text.e_2)
            else -> com.stripe.teldedor.external.json.GiftCardOperationSerializer.a(p1 as giftcard.ScopeReceiver)
        }
    }
}
