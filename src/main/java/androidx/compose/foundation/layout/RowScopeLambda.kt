/*
 * Holds two callbacks that take three arguments in one Function3 class selected by id, with no
 * captured state. Id 0 passes a modifier, a composer and flags to app.lambda.libraryLambda by
 * class and member name. Any other id is a composable row-scope body that shows the
 * R.string.zf_voice_cancel text in R.color.zf_voice_action_blue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText

class RowScopeLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (id) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsConnection_androidKt", "imeNestedScroll\$lambda\$1", first as Modifier, second as Composer, third as Int)
            else -> {
                val scope = first as RowScope
                val composer = second as Composer
                val intValue = third as Int
                // The mask 0x11 reads bits 4 and 0. With intValue 16 the masked value is 16, so
                // the first argument is false. With intValue 17 the masked value is 17, so it is
                // true.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -2142427381, intValue, -1,
                            "com.zoho.invoice.ui.voiceInput.components.voiceInputBottomBar.ComposableSingletons\$KeyboardInputAreaKt.lambda\$-2142427381.<anonymous> (KeyboardInputArea.kt:108)"
                        )
                    }
                    // The label runs at once with this composer and flags 0, between the trace
                    // markers.
                    val label: @Composable () -> Unit = {
                        AppText(stringResource(R.string.zf_voice_cancel), color = colorResource(R.color.zf_voice_action_blue))
                    }
                    (label as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On a skip, the label composed earlier stays in place and no trace event is
                    // written.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
