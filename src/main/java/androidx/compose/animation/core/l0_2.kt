/*
 * Works as a one-argument function that carries two captured values, b and c, with the selector a
 * choosing the body. Each branch casts both captured values and the argument, then forwards them
 * to a helper, to a captured event callback or to a DAO upsert. Inline bodies return Unit. A
 * selector outside 0 to 5 runs the exception-listener branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.sqlite.SQLiteConnection
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.loggingmodels.LoggerExceptionListener
import com.zoho.invoice.modules.taxRegistration.kotlin.data.database.dao.TaxRegistrationDaoImpl
import customfield.CustomFieldEvent

// Shared function object bound to two values; [a] selects which body runs.
class l0_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Function1<Any?, Any?> {
    /**
     * Unchecked casts to function and generic types in several branches need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "createChildTransitionInternal\$lambda\$1\$0", b as Transition<*>, this.c as Transition<*>, value as DisposableEffectScope)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier\$lambda\$0\$4\$0\$1", b as Density, this.c as MutableState<*>, value as DpSize)
            // The nullable cast lets a null Throwable through, so this branch also accepts a call
            // that carries no error.
            2 -> app.lambda.libraryLambda("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheet_YbuCTN8\$lambda\$4\$lambda\$3\$lambda\$2", b as SheetState, this.c as () -> Unit, value as Throwable?)
            3 -> {
                val onEvent = b as (CustomFieldEvent) -> Unit
                val fieldKey = this.c as String
                val selectedOptionsList = value as List<*>
                // The received list is forwarded as is, paired with the captured field key.
                onEvent.invoke(CustomFieldEvent.OptionsSelected(fieldKey, selectedOptionsList))
                Unit
            }
            4 -> DeviceListenerRegistryImpl.B(
                b as com.stripe.bbpos.sdk.Error, this.c as String,
                value as DeviceListenerWrapper
            )
            5 -> {
                val dao = b as TaxRegistrationDaoImpl
                val records = this.c as List<*>
                val connection = value as SQLiteConnection
                // The records come from construction while the connection arrives with each call;
                // the cast to Iterable<Nothing> is unchecked under erasure, so element types are
                // not verified at this line.
                dao.upsertAdapter.upsert(connection, records as Iterable<Nothing>)
                Unit
            }
            else -> LoggerExceptionListenerRegistryImpl.c(
                b as String, this.c as Exception,
                value as LoggerExceptionListener
            )
        }
    }

}
