@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState

/** Single-argument callback without captured state; the body is picked by [orgId]. */
public class t0_2(orgId: Int) : (Any?) -> Any? {

    public val orgId: Int

    init {
        this.orgId = orgId
    }

    public override fun invoke(p1: Any?): Any? {
        when (orgId) {
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "IntToVector\$lambda\$0", p1 as Int)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsPadding_androidKt", "safeDrawingLambda\$lambda\$0", p1 as WindowInsetsHolder)
            2 -> return app.lambda.libraryLambda("androidx.compose.material.FloatingActionButtonKt", "FloatingActionButton_bogVsAg\$lambda\$1\$0", p1 as SemanticsPropertyReceiver)
            // One of the served text savers' restorers (several take the same input); no code here builds case 3.
            3 -> return app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "AnnotatedStringSaver\$lambda\$1", p1)
            // Upper-cases the string's first character and wraps it as a one-character String.
            4 -> return Character.toUpperCase((p1 as String).first()).toString()
            // A library lambda the served stripe-android does not hold (R8's name kept); no code here builds it.
            5 -> return app.lambda.libraryLambda("com.stripe.android.uicore.elements.AddressElement", "e", p1 as List<*>)
            // Cases 6 and 7 ignore p1 and return Unit.
            6 -> return Unit
            7 -> return Unit
            // Case 8 reads secondaryValue. Every index outside 0–8 returns 1000 regardless of p1.
            8 -> return (p1 as ExpenseUIState).secondaryValue
            else -> return 1000
        }
    }
}
