/*
 * Dispatches one call-time argument using a selector a and two captured values, b and c. Branches
 * cover a text-link graphics layer, an edit command, a layout-coordinate update, an exchange-rate
 * upsert and focus-change reporting. Every other value of a registers a logger exception listener.
 * Each captured value and argument is cast to the type of its branch, and a mismatch throws
 * ClassCastException.
 */
package androidx.compose.foundation.text

class v3_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> androidx.compose.foundation.text.TextLinkScope.d(b as androidx.compose.foundation.text.TextLinkScope, c as androidx.compose.ui.text.AnnotatedString.Range<*>, p1 as androidx.compose.ui.graphics.GraphicsLayerScope)
            1 -> androidx.compose.ui.text.input.EditProcessor.a(b as androidx.compose.ui.text.input.EditCommand, c as androidx.compose.ui.text.input.EditProcessor, p1 as androidx.compose.ui.text.input.EditCommand)
            2 -> com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt.o(b as androidx.compose.ui.unit.Density, c as androidx.compose.runtime.MutableState<Any?>, p1 as androidx.compose.ui.layout.LayoutCoordinates)
            3 -> { val
                dao: com.zoho.invoice.modules.currency.kotlin.data.database.dao.ExchangeRateDaoImpl
                = b as com.zoho.invoice.modules.currency.kotlin.data.database.dao.ExchangeRateDaoImpl
val
                exchangeRate: exchangerates.ExchangeRate2
                = c as exchangerates.ExchangeRate2
val
                _connection: androidx.sqlite.SQLiteConnection
                = p1 as androidx.sqlite.SQLiteConnection
// The captured exchange rate is upserted on the connection supplied at call time, so the caller
// controls which connection and transaction are used.
dao.upsertAdapter.upsert(_connection, exchangeRate)
                Unit
              }
            4 -> { val
                onFocusChanged
                  : (Boolean) -> Unit
                = b as (Boolean) -> Unit
val
                focusState
                  : androidx.compose.runtime.MutableState<Boolean>
                = c as androidx.compose.runtime.MutableState<Boolean>
val
                state
                  : androidx.compose.ui.focus.FocusState
                = p1 as androidx.compose.ui.focus.FocusState

// The callback fires only when focus actually changes. If the stored value is false and a focused
// event arrives, it is invoked with true, and repeated focused events do not invoke it again.
if (focusState.value
                  != state.isFocused) {
onFocusChanged.invoke(state.isFocused)
              }
// The stored value is updated after the callback, so a callback that reads focusState still sees
// the previous value.
focusState.value=state.isFocused
                Unit
            }
            else -> com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl.a(
          b as String,
          c as OutOfMemoryError,
          p1 as com.stripe.loggingmodels.LoggerExceptionListener
        )
        }
    }
}
