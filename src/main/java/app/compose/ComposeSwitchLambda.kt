/*
 * Implements a two-argument function with three bodies chosen by arity, and every body reads only
 * target. Arity 0 is a composable body that shows FieldHelpTextIcon for the help text of the
 * CustomField2 in target. Arity 1 passes target as a String, together with a LifecycleOwner and a
 * CardWidgetViewModel, to CardInputWidget.b and returns its result. Any other arity is a
 * composable body that treats target as a click callback and renders an ActionBarButton from it.
 */
package app.compose

import androidx.compose.material.q6
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.lifecycle.LifecycleOwner
import com.stripe.android.paymentsheet.ui.s1_2
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardWidgetViewModel
import com.zoho.invoice.compose.components.ButtonComponents2
import customfields.creation.CustomField2
import customfields.ui.FieldHelpTextIcon
import kotlin.jvm.internal.Ref

class ComposeSwitchLambda(
    val target: Any?,
    // Selects which body invoke runs.
    val arity: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(-1546077895, changed, -1, "com.zoho.finance.core.custommodules.creation.CustomFieldCreationSection.<anonymous> (CustomFieldCreationSection.kt:102)")
                    FieldHelpTextIcon.showHelpIcon((target as CustomField2).helpText(), composer, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Unlike the other branches, this one returns the call's own result instead of Unit.
            1 -> return CardInputWidget.b(target as String, p1 as LifecycleOwner, p2 as CardWidgetViewModel)

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(734071019, changed, -1, "com.zoho.invoice.compose.components.CustomActionBar.<anonymous> (CustomActionBar.kt:50)")
                    val onClick = target as () -> Unit
                    // The wrapper from s1_2 is stored in the composition and rebuilt only when
                    // onClick changes or nothing is stored yet, so recompositions with the same
                    // callback reuse one object.
                    val onClickChanged = composer.changed(onClick)
                    var remembered = composer.rememberedValue()
                    if (onClickChanged || remembered == Composer.Empty) {
                        remembered = s1_2(onClick, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    // A fresh LongRef is created on each run of this body and passed to q6 along
                    // with the cached function.
                    val clickRef = Ref.LongRef()
                    ButtonComponents2.ActionBarButton(q6(1, clickRef, function), null, composer, 0, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
