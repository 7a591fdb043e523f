/*
 * Returns a value picked by the selector fixed at construction, so an instance works as a
 * no-argument function object. Each invoke evaluates its branch anew, so selector 7 yields a fresh
 * state holding false on every call rather than a shared one. Any selector outside 0 to 9,
 * negatives included, falls to the last branch.
 */
package app.theme

import androidx.compose.foundation.gestures.k
import androidx.compose.foundation.text.c
import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.stripe.android.model.MobileFallbackWebviewParams
import com.stripe.android.paymentsheet.paymentdatacollection.ach.b
import com.stripe.stripeterminal.dagger.DefaultConnectionTokenManagementModule
import com.stripe.stripeterminal.external.models.PaymentMethod
import kotlinx.coroutines.debug.internal.DebugProbesImpl

// Supplies a value chosen by selector; selector 0 fails because no color scheme was provided.
class DefaultValueSupplier(val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // Throws IllegalStateException with the same message as the missing-colors error
                // in the theme file.
                error("No CustomColorScheme provided")
            }
            1 -> {
                k()
            }
            2 -> {
                c()
            }
            3 -> {
                SafeActivityEmbeddingComponentProvider.e0()
            }
            4 -> {
                b()
            }
            5 -> {
                DefaultConnectionTokenManagementModule.a()
            }
            6 -> {
                PaymentMethod.b()
            }
            7 -> {
                mutableStateOf(value = false)
            }
            8 -> {
                DebugProbesImpl.a()
            }
            9 -> {
                // Returns Unit itself, not null.
                Unit
            }
            else -> {
                MobileFallbackWebviewParams.WebviewRequirementType.a()
            }
        }
    }
}
