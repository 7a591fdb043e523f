/*
 * Produces one of eleven values on demand, chosen by the integer kind fixed at construction. The
 * object holds no other state, so every invoke runs its branch afresh and returns a new result.
 * Kinds 0 through 9 each map to one factory call or constant, and any other kind, negative or
 * above 9, falls to the final branch.
 */
package app.lazy.providers

import androidx.compose.material3.SnackbarHostKt
import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import coil3.util.b
import coil3.util.d
import com.stripe.android.financialconnections.model.BalanceRefresh
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodRowButtonKt
import com.stripe.hcaptcha.config.HCaptchaSize
import com.stripe.jvmcore.redaction.ExtensionsKt
import com.stripe.proto.terminal.terminal.pub.message.config.`OfflineConfigPb$RegionOfflineConfigPb$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.models.CollectDataConfiguration
import java.util.Arrays
import java.util.ServiceConfigurationError

class ProviderLookup(val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> HCaptchaSize.a()
            1 -> SnackbarHostKt.b()
            2 -> SafeActivityEmbeddingComponentProvider.J()
            3 -> {
                // Service lookup; no implementations are bundled
                val services = try {
                    // Spreading an empty array gives an empty list, so the iterator yields nothing
                    // and the list passed on below has size zero.
                    Arrays.asList(*arrayOf<d>()).iterator()
                } catch (e: Throwable) {
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError, which keeps the original throwable as its cause
                    // and reuses its message.
                    throw ServiceConfigurationError(e.message, e)
                }
                b.a(services.asSequence().toList())
            }
            4 -> SavedPaymentMethodRowButtonKt.a()
            5 -> CollectDataConfiguration.b()
            // Each call creates a separate state holder starting at false, so no two callers share
            // one.
            6 -> mutableStateOf(false)
            // Kind 7 returns Unit, which is a non-null value, rather than null.
            7 -> Unit
            8 -> ExtensionsKt.c()
            9 -> BalanceRefresh.BalanceRefreshStatus.a()
            else -> `OfflineConfigPb$RegionOfflineConfigPb$Companion$ADAPTER$1`.a()
        }
    }
}
