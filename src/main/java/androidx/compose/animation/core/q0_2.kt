/*
 * Implements a one-argument function object. The caller builds it with a captured value and a case
 * number, then invokes it with one argument. invoke casts both values to the types the chosen case
 * expects. It then either forwards them to a library lambda looked up by class and member name, or
 * runs the body inline. The inline bodies query expense states through a SQLite connection, look
 * up form elements, finish a search screen with a result, and set a Boolean state. If an argument
 * has the wrong type for the chosen case, the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import android.content.Intent
import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentsheet.FormHelper
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.zoho.invoice.modules.common.create.SearchListActivity
import entity.ExpenseState

/** Single-argument callback whose body is picked by [caseIndex]; [target] holds the captured value. */
public class q0_2 : (Any?) -> Any? {
    /**
     * Captured value that each case casts to its own type. It must match the type that the chosen
     * case casts to.
     */
    public val target: Any?
    public val caseIndex: Int

    /**
     * Nothing checks caseIndex. Any value outside 0 to 6, including a negative one, reaches the
     * else branch, which treats target as a MutableState<Boolean>.
     */
    constructor(`data`: Any?, caseIndex: Int) {
        this.target = `data`
        this.caseIndex = caseIndex
    }

    public override fun invoke(p1: Any?): Any? {
        val caseIndex = this.caseIndex
        val t = this.target
        when (caseIndex) {
            // Cases 0 and 1 pass target and the argument to library lambdas resolved by name, and
            // return whatever those lambdas return.
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "updateTransition\$lambda\$1\$0", t as Transition<*>, p1 as DisposableEffectScope)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowRowOverflow\$Companion", "expandIndicator\$lambda\$0", t as Function3<*, *, *, *>, p1 as FlowLayoutOverflowState)
            2 -> {
                // Case 2 runs on the SQLiteConnection passed as the argument. It returns every
                // expense_states row whose organizationID equals target, in the order SQLite steps
                // through them.
                val organizationId = t as String
                val result: ArrayList<ExpenseState>
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("\n        SELECT *\n        FROM expense_states\n        WHERE organizationID = ?\n        ")
                try {
                    // Parameter indices start at 1, so this binds the query's single placeholder.
                    _stmt.bindText(1, organizationId)
                    // Column indices are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result lacks one of these columns.
                    val _columnIndexOfOrganizationID: Int =
                        getColumnIndexOrThrow(_stmt, "organizationID")
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    result =
                        ArrayList<ExpenseState>()
                    // Each step yields one row. If no rows match, the result is an empty list, not
                    // null.
                    while (_stmt.step()) {
                        val _tmpOrganizationID: String = _stmt.getText(_columnIndexOfOrganizationID)
                        val _tmpId: String = _stmt.getText(_columnIndexOfId)
                        // Only the text column may be NULL. organizationID and id are read as
                        // non-null strings.
                        val _tmpText: String? =
                            if (_stmt.isNull(_columnIndexOfText)) null else _stmt.getText(_columnIndexOfText)
                        val _item: ExpenseState =
                            ExpenseState(_tmpOrganizationID, _tmpId, _tmpText)
                        result.add(_item)
                    }
                } finally {
                    // Closing in finally releases the statement even when binding, a column lookup
                    // or a row read throws.
                    _stmt.close()
                }
                return result
            }
            // The vertical layout's form elements of a payment method code, read from its form helper.
            3 -> return (t as FormHelper).formElementsForCode(p1 as String)
            // Cases 4 and 5 load a library lambda class bound to target, cast it to a one-argument
            // function of the argument's type, and call it.
            4 -> return (app.lambda.libraryLambdaClass("com.stripe.android.stripe3ds2.views.ChallengeFragment\$onViewCreated\$3", t as ChallengeFragment) as (ChallengeRequestResult) -> Any?)(p1 as ChallengeRequestResult)
            5 -> return (app.lambda.libraryLambdaClass("com.stripe.android.uicore.elements.OTPElementUIKt\$OTPInputBox\$1", t as FocusManager) as (KeyboardActionScope) -> Any?)(p1 as KeyboardActionScope)
            6 -> {
                val activity = t as SearchListActivity
                // Only the exact string tryAdvanceSearch acts. On a match, the activity sets
                // RESULT_OK (-1) with a true tryAdvanceSearch extra and finishes. Null or any
                // other text leaves the activity open.
                if ((p1 as String?) == "tryAdvanceSearch") {
                    activity.setResult(-1, Intent().putExtra("tryAdvanceSearch", true))
                    activity.finish()
                }
                return Unit
            }
            else -> {
                (t as MutableState<Boolean>).value = p1 as Boolean
                // Any case number not matched above first writes the Boolean argument into the
                // captured MutableState, then returns Unit.
                return Unit
            }
        }
    }
}
