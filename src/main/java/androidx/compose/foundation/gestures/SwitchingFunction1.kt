/*
 * Runs one of several one-argument function bodies, chosen by kind; it captures nothing and works
 * only on its argument. Branches forward to another method, run a database delete, derive a key,
 * or format a map entry holding a JSON value.
 */
package androidx.compose.foundation.gestures

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.t
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.sqlite.SQLiteConnection

import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.ui.core.elements.StaticTextElementUIKt
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.k0_2

/** One-argument lambda whose body is selected by [kind]. */
class SwitchingFunction1(@JvmField val kind: Int) : Function1<Any?, Any?> {

	/**
	 * Any kind not matched below 9 formats a map entry. Each branch casts the argument to the type
	 * it expects, so wrong input fails with ClassCastException.
	 */
	override fun invoke(p1: Any?): Any? {
		when (kind) {
			0 -> return AnchoredDraggableState.c(p1)
			1 -> return SaversKt.a(p1)
			2 -> {
				val connection = p1 as SQLiteConnection
				// Deletes every row of place_of_supply. The finally block closes the statement
				// even when step throws.
				val statement = connection.prepare("DELETE FROM place_of_supply")
				try {
					statement.step()
				} finally {
					statement.close()
				}

				return Unit
			}
			// Ignores its argument and does nothing.
			3 -> return Unit
			4 -> return PaymentLauncherConfirmationActivity.W(p1 as OnBackPressedCallback)
			5 -> return StaticTextElementUIKt.b(p1 as SemanticsPropertyReceiver)
			6 -> return TransactionCoordinator.j(p1 as Disposition)
			7 -> {
				val data = p1 as CurrencyData
				val currencyId = data.currencyId
				// If the currency id is null, the result falls back to t.c over the object's hash
				// code and the "currency_" text, so every item still gets a key.
				return if (currencyId == null) t.c(data.hashCode(), "currency_") else currencyId
			}
			8 -> return (p1 as ExpenseUIState).taxInfo.taxRegNo
			else -> {
				val entry = p1 as Map.Entry<*, *>
				val key = entry.key as String
				val value = entry.value as JsonElement
				// Produces key:value, with the key written by k0_2.a and the value appended in its
				// string form.
				val builder = StringBuilder()
				k0_2.a(builder, key)
				return builder.append(':').append(value).toString()
			}
		}
	}
}
