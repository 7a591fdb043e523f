/*
 * Selector 0 forwards a content function, with the composer and flags, to a singleton helper. Any
 * other selector draws a white coloured surface padded by the given PaddingValues. The second
 * branch follows the Compose skip protocol, so an unchanged padding lets the whole group be
 * skipped.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.zoho.finance.core.ui.components.SurfaceComponents
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zoho.erp.manufacturing.R

class p1_2(val a: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            0 -> {
                val function = p1 as (Any?, Any?) -> Any?
                return app.lambda.libraryLambda("androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt", "lambda_759698998\$lambda\$0", function, p2 as Composer, p3 as Int)
            }
            else -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                // If the caller did not report whether the padding changed, the composer compares
                // it and adds 4 when it changed or 2 when it did not. With flags 0 and equal
                // padding the result is 2, which is not 18 under the 0x13 mask, so the surface is
                // drawn.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -731605047, intValue, -1,
                            "com.zoho.finance.module.custommodule.list.ui.ComposableSingletons\$CustomModuleListScreenKt.lambda\$-731605047.<anonymous> (CustomModuleListScreen.kt:238)"
                        )
                    }
                    // The padding is applied as a modifier on the surface, so the white fill sits
                    // inside the insets rather than under them.
                    val surface: @Composable () -> Unit = {
                        SurfaceComponents.ColoredSurface(Modifier.padding(values), colorResource(R.color.zf_core_white))
                    }
                    (surface as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
