/*
 * Gives three-argument call sites the same selector dispatch, plus one captured value b. The value
 * b serves as the receiver or owner a branch needs, while p1 to p3 are the call-time arguments.
 * Each argument is cast to the type its branch expects, so a mismatch throws ClassCastException.
 * Branches 0 to 2 forward to static helpers, and every other value of a navigates with the
 * captured controller.
 */
package androidx.compose.foundation.text

class r(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        // Any value of a other than 0, 1 or 2 reaches the navigation branch.
        return when (a) {
            0 -> androidx.compose.foundation.text.BasicTextFieldKt.e(b as androidx.compose.foundation.text.input.internal.TextLayoutState, p1 as androidx.compose.ui.layout.MeasureScope, p2 as androidx.compose.ui.layout.Measurable, p3 as androidx.compose.ui.unit.Constraints)
            1 -> androidx.compose.runtime.MovableContentKt.g(b as androidx.compose.runtime.MovableContent<Any?>, p1, p2 as androidx.compose.runtime.Composer, p3 as Int?)
            2 -> com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel.b(
          b as com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel,
          p1 as com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState
        ,
          p2 as com.stripe.android.model.PaymentMethod.BillingDetails?,
          p3 as Boolean?)
            else -> { val
                it: androidx.navigation.NavHostController
                = b as androidx.navigation.NavHostController
// Builds a record-detail route from p1 and two optional strings, always passing false as the last
// flag. A null p1 fails the non-null String cast before navigation starts.
it.navigate((com.zoho.finance.module.custommodule.navigation.CustomModuleRoute.RecordDetails(p1 as String, p2 as String?, p3 as String?, false)))
                Unit
              }
        }
    }
}
