/*
 * Implements a one-argument function object built from a captured value and a case number stored
 * in field. invoke casts the captured value and the argument for the chosen case. It then forwards
 * them to a library lambda resolved by class and member name, calls a library lambda class bound
 * to the captured value, or runs the body inline. The inline bodies start voice listening, report
 * a preference selection, navigate with a log id, and look up one user autocomplete row by id. The
 * last branch handles every case number not listed, including negatives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.core.model.CountryCode
import com.stripe.android.stripe3ds2.transaction.ChallengeAction
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.ui.core.elements.CardDetailsElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.CardFormView
import com.zoho.finance.autocomplete.model.UserAutoCompleteObj
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent as BulkUpdateErrorSheet
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import com.zoho.modules.settings.senderEmailPreference.ui.EWayBillFilterSheet
import java.lang.reflect.Constructor

/** Single-argument callback whose body is picked by [field]; [target] holds the captured value. */
public class s : (Any?) -> Any? {
    /**
     * Captured value that each case casts to its own type. A mismatch with the chosen case throws
     * ClassCastException.
     */
    public val target: Any?
    public val field: Int

    /**
     * caseIndex is stored as field without a range check. Any value outside 0 to 14 selects the
     * database lookup in the else branch.
     */
    constructor(`data`: Any?, caseIndex: Int) {
        this.target = `data`
        this.field = caseIndex
    }

    public override fun invoke(p1: Any?): Any? {
        val field = this.field
        val data = this.target
        when (field) {
            // Cases 0 to 6 forward the cast values to library lambdas named by class and member,
            // and return the lambda's result unchanged.
            0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.SeekableTransitionState", "firstFrameLambda\$lambda\$0", data as SeekableTransitionState<*>, p1 as Long)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$12\$0", data as TextFieldSelectionState, p1 as DisposableEffectScope)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextStringSimpleNode", "applySemantics\$lambda\$0", data as TextStringSimpleNode, p1 as List<*>)
            3 -> return app.lambda.libraryLambda("androidx.compose.material3.DefaultTwoRowsTopAppBarOverride", "TwoRowsTopAppBar\$lambda\$15\$lambda\$14", data as TwoRowsTopAppBarOverrideScope, p1 as Float)
            4 -> return app.lambda.libraryLambda("androidx.compose.material3.NavigationItemKt", "NavigationItem_8Df7sds\$lambda\$4\$lambda\$3", data as MutableIntState, p1 as IntSize)
            // Cases 5 and 6 are stripe-android bodies that the served 20.47.3 does not hold (R8's
            // names kept); no code here builds them.
            5 -> return app.lambda.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt", "e", data as Function0<*>, p1 as Throwable)
            6 -> return app.lambda.libraryLambda("com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt", "b", data as Function2<*, *, *>, p1 as LayoutCoordinates)
            // Cases 7 to 9 load a lambda class bound to data, cast it to a one-argument function
            // of the argument's type, and call it with the argument.
            7 -> return (app.lambda.libraryLambdaClass("com.stripe.android.stripe3ds2.views.ChallengeActivity\$onCreate\$2", data as ChallengeActivity) as (ChallengeAction) -> Any?)(p1 as ChallengeAction)
            // One of the served card element's field bodies (several take the same types).
            8 -> return (app.lambda.libraryLambdaClass("com.stripe.android.ui.core.elements.CardDetailsElement\$getFormFieldValueFlow\$flows\$1\$1", data as CardDetailsElement) as (FormFieldEntry) -> Any?)(p1 as FormFieldEntry)
            9 -> return (app.lambda.libraryLambdaClass("com.stripe.android.view.CardFormView\$setupCountryAndPostal\$4", data as CardFormView) as (CountryCode) -> Any?)(p1 as CountryCode)
            10 -> {
                val viewModel = data as VoiceInputViewModel
                // The argument must be a non-null Boolean. True starts listening, and false does
                // nothing.
                if (p1 as Boolean) {
                    viewModel.startListening()
                }
                return Unit
            }
            11 -> {
                val screen = data as GeneralPreferenceScreen
                val index = p1 as Int
                // Index 0 maps to SelectionChanged(true). Any other index, such as 1 or 2, maps to
                // SelectionChanged(false).
                screen.viewModel.onEvent(BulkUpdateErrorSheet.SelectionChanged(index == 0))
                return Unit
            }
            12 -> {
                val screen = data as NavHostController
                val logId = p1 as String
                // The string argument becomes the route object passed to navigate.
                screen.navigate(EWayBillFilterSheet(logId))
                return Unit
            }
            // One of the served exception constructors' bodies (four take the same types).
            13 -> return app.lambda.libraryLambda("kotlinx.coroutines.internal.ExceptionsConstructorKt", "createConstructor\$lambda\$7\$lambda\$1", data as Constructor<*>, p1 as Throwable)
            // Case 14 passes the argument uncast to the library lambda.
            14 -> return app.lambda.libraryLambda("androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList", "removeAll\$lambda\$0", data as Collection<*>, p1)
            else -> {
                // The fallback case looks up one user_autocomplete_object row by id, using the
                // SQLiteConnection passed as the argument. It returns null when no row matches.
                val id = data as String?
                var result: UserAutoCompleteObj? = null
                val _stmt: SQLiteStatement =
                    (p1 as SQLiteConnection).prepare("SELECT * FROM user_autocomplete_object WHERE id  =?")
                try {
                    // A null id is bound as SQL NULL. Because id = NULL is never true in SQL, that
                    // query matches no row and the result stays null.
                    if (id == null) {
                        _stmt.bindNull(1)
                    } else {
                        _stmt.bindText(1, id)
                    }
                    // All eight columns are resolved by name before stepping. If any column is
                    // missing, this throws before a row is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _columnIndexOfEmail: Int =
                        getColumnIndexOrThrow(_stmt, "email")
                    val _columnIndexOfEmployeeNumber: Int =
                        getColumnIndexOrThrow(_stmt, "employee_number")
                    val _columnIndexOfZuid: Int = getColumnIndexOrThrow(_stmt, "zuid")
                    val _columnIndexOfCustomerId: Int =
                        getColumnIndexOrThrow(_stmt, "customer_id")
                    val _columnIndexOfPhotoUrl: Int =
                        getColumnIndexOrThrow(_stmt, "photo_url")
                    val _columnIndexOfAmexIsEnrolled: Int =
                        getColumnIndexOrThrow(_stmt, "amexIsEnrolled")
                    // Only the first row is read, so any further matching rows are ignored.
                    if (_stmt.step()) {
                        val _result: UserAutoCompleteObj = UserAutoCompleteObj()
                        // Each nullable text column maps SQL NULL to a null property, and
                        // otherwise stores the column's text.
                        if (_stmt.isNull(_columnIndexOfId)) {
                            _result.id = null
                        } else {
                            _result.id = _stmt.getText(_columnIndexOfId)
                        }
                        if (_stmt.isNull(_columnIndexOfText)) {
                            _result.text = null
                        } else {
                            _result.text = _stmt.getText(_columnIndexOfText)
                        }
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _result.setEmail(null)
                        } else {
                            _result.setEmail(_stmt.getText(_columnIndexOfEmail))
                        }
                        if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
                            _result.setEmployee_number(null)
                        } else {
                            _result.setEmployee_number(_stmt.getText(_columnIndexOfEmployeeNumber))
                        }
                        if (_stmt.isNull(_columnIndexOfZuid)) {
                            _result.setZuid(null)
                        } else {
                            _result.setZuid(_stmt.getText(_columnIndexOfZuid))
                        }
                        if (_stmt.isNull(_columnIndexOfCustomerId)) {
                            _result.setCustomer_id(null)
                        } else {
                            _result.setCustomer_id(_stmt.getText(_columnIndexOfCustomerId))
                        }
                        if (_stmt.isNull(_columnIndexOfPhotoUrl)) {
                            _result.setPhoto_url(null)
                        } else {
                            _result.setPhoto_url(_stmt.getText(_columnIndexOfPhotoUrl))
                        }
                        // amexIsEnrolled is read as an integer, and any nonzero value counts as
                        // true. For example, 1 gives true and 0 gives false.
                        val _tmp: Int = _stmt.getLong(_columnIndexOfAmexIsEnrolled).toInt()
                        _result.setAmexIsEnrolled(_tmp != 0)
                        result = _result
                    }
                } finally {
                    // Closing in finally releases the statement on every path: a row found, no
                    // row, or a throw.
                    _stmt.close()
                }
                // Returns the row mapped as above, or null when step found no row.
                return result
            }
        }
    }
}
