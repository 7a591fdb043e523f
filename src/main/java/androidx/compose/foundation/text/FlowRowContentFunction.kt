/*
 * Implements a three-argument function with four captures. Kind 0 forwards everything to
 * libraryLambda, and any other kind runs a composable body that lays out a row of selectable value
 * chips. In the composable branch, receiver1 is the FlowRowScope, receiver2 the Composer and
 * receiver3 the changed bit mask. The captures are the value list, the selected value, a label
 * prefix and the selection callback. The start and end group calls must stay paired and in the
 * same order so that the composer's slot table lines up between recompositions.
 */
package androidx.compose.foundation.text

import androidx.camera.core.impl.utils.a_2
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.text.contextmenu.internal.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.ValueItem

/**
 * Three-argument callback with four captured values, selected by [kind].
 */
class FlowRowContentFunction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(receiver1: Any?, receiver2: Any?, receiver3: Any?): Any? {
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldCursorKt", "cursor\$lambda\$0", first as Brush, second, third as TextFieldValue, fourth as OffsetMapping, receiver1 as Modifier, receiver2 as Composer, receiver3 as Int)
            else -> {
                val values = first as List<String?>?
                val selectedValue = second as String?
                val prefix = third as String?
                val onSelect = fourth as Function1<String?, Unit?>?
                receiver2 as Composer
                val changed = receiver3 as Int
                receiver1 as FlowRowScope
                // shouldExecute decides from the changed mask whether the body runs. When it
                // returns false, skipToGroupEnd keeps the content emitted by the previous
                // composition.
                if (receiver2.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace start and trace end are both guarded by isTraceInProgress, so they
                    // only pair up while tracing is active.
                    if (isTraceInProgress()) {
                        traceEventStart(660948764, changed, -1, "com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.ValueLayout.<anonymous>.<anonymous> (StripeTapToPayScreen.kt:515)")
                    }
                    // A null list still opens and closes an empty group. This keeps the null and
                    // non-null cases in distinct groups instead of shifting later slots.
                    if (values == null) {
                        receiver2.startReplaceGroup(-2100391254)
                        receiver2.endReplaceGroup()
                    } else {
                        receiver2.startReplaceGroup(-2100391253)
                        for (item in values) {
                            // A null item gets its own empty group, so each list position keeps a
                            // stable group structure.
                            if (item != null) {
                                receiver2.startReplaceGroup(1890962753)
                                // selectedValue is asserted non-null here, so a null selected
                                // value next to a non-null item throws NullPointerException. For
                                // example, "10" and "10.0" both parse to 10.0 and count as
                                // selected, and "abc" and "xyz" also count as selected because
                                // neither parses.
                                val selectedNumber = selectedValue!!.toDoubleOrNull()
                                val itemNumber = item.toDoubleOrNull()
                                // Selected when both values parse to the same number, or neither parses.
                                val selected = if (selectedNumber == null) {
                                    itemNumber == null
                                } else {
                                    itemNumber != null && selectedNumber == itemNumber
                                }
                                val label = a_2.c(prefix, " ", item)
                                // The click handler is remembered and rebuilt only when the
                                // callback or the item changed, or when nothing is stored yet.
                                // Recompositions therefore reuse one handler per chip.
                                val invalid = receiver2.changed(onSelect) or receiver2.changed(item)
                                var onClick = receiver2.rememberedValue()
                                if (invalid || onClick == Composer.Empty) {
                                    onClick = c_2(5, onSelect, item)
                                    receiver2.updateRememberedValue(onClick)
                                }
                                // The chip lambda is then invoked directly with the current
                                // composer and a zero changed mask.
                                val chip: @Composable () -> Unit = {
                                    ValueItem(label, selected, onClick as Function0<Unit>)
                                }
                                (chip as (Composer, Int) -> Unit)(receiver2, 0)
                                receiver2.endReplaceGroup()
                            } else {
                                receiver2.startReplaceGroup(1891166485)
                                receiver2.endReplaceGroup()
                            }
                        }
                        receiver2.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    receiver2.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
