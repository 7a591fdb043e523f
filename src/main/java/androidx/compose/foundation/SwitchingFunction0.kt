/*
 * Implements a zero-argument function whose invoke picks a branch by the integer kind fixed at
 * construction, casts the single stored target to the type that branch expects and acts on it.
 * Kinds 0 to 2 pass the target to app.lambda.libraryLambda together with a class name and a member
 * name, and kinds 3 to 7 hand it to static or companion members of library classes. The remaining
 * kinds do app work inline: reading a binding, invoking callbacks, showing a dialog, reading a
 * State or starting an activity. No state is kept beyond the two constructor values, and a target
 * of the wrong runtime type for its kind throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.content.Intent
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.State
import com.stripe.android.shoppay.ShopPayArgs
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.paymentcollection.PaymentCollectionStateHandler
import com.stripe.stripeterminal.dagger.MainlandModule
import com.zoho.core.database.CommonRoomDatabase_Impl
import com.zoho.finance.gps.activity.AlertDialogClickListener
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.base.BaseFragment2
import com.zoho.invoice.clientapi.expenses.MileageType
import com.zoho.invoice.ui.CreateExpenseActivity
import com.zoho.invoice.ui.MileageOptionsActivity
import commondb.CommonDaoImpl

/** Zero-argument lambda whose behaviour is chosen by [kind] and which acts on [target]. */
class SwitchingFunction0(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * Branches that only cause side effects return Unit, so callers receive either a real value
     * (kind 8, kind 11, the delegating kinds and the default branch) or Unit.
     */
    override fun invoke(): Any? {
        // Any kind outside 0 to 13 falls to the default branch, which builds a new CommonDaoImpl
        // around the target, cast to CommonRoomDatabase_Impl, on every call.
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.AbstractClickableNode", "onObservedReadsChanged\$lambda\$0", target as AbstractClickableNode)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea\$lambda\$2\$0", target as ContextMenuState)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer\$lambda\$8", target as SelectionManager)
            3 -> ShopPayViewModel.Companion.a(target as ShopPayArgs)
            4 -> AutocompleteAddressController.a(target as AutocompleteAddressController)
            5 -> TtpConnectionManager.a(target as TtpConnectionManager)
            6 -> PaymentCollectionStateHandler.a(target as PaymentCollectionStateHandler)
            7 -> MainlandModule.Companion.a(target as ReaderFeatureFlagsProvider)
            // Returns the contentView held by the activity's binding rather than acting on it.
            8 -> (target as ZFMileageGPS).mBinding.contentView
            // The target is a callback taking a CMActionState. It is called with the IdleState
            // singleton, its own return value is dropped and Unit is returned.
            9 -> { (target as Function1<CMActionState, Unit>).invoke(CMActionState.IdleState.instance); Unit }
            10 -> {
                // The fragment is typed as BaseFragment2 to reach mActivity. The fragment itself
                // and the value 1 go into the AlertDialogClickListener that is handed to the exit
                // confirmation dialog.
                val fragment: BaseFragment2 = target as AddOrEditAddressFragment
                fragment.mActivity.showExitConfirmationDialog(AlertDialogClickListener(fragment, 1))
                Unit
            }
            // Unboxes a State that holds any Number and converts it to Float; for example, a
            // State<Int> holding 3 yields 3.0f. A non-numeric value throws ClassCastException.
            11 -> ((target as State<*>).value as Number).toFloat()
            12 -> {
                val activity = target as MileageOptionsActivity
                // Go straight to manual mileage entry once mileage is configured, otherwise set it up first.
                if (activity.getSharedPreferences("ServicePrefs", 0).getBoolean("isMileageConfigured", false)) {
                    val intent = Intent(activity, CreateExpenseActivity::class.java)
                    intent.putExtra("isMileage", true)
                    // The src extra carries a localized label string, so its text follows the
                    // device locale.
                    intent.putExtra("src", activity.getString(com.zoho.erp.manufacturing.R.string.ga_label_manual))
                    // Together with isMileage, this marks the expense creation screen as a manual
                    // mileage entry.
                    intent.putExtra("mileageType", MileageType.manual)
                    activity.startActivity(intent)
                } else {
                    activity.showMileageSetup()
                }
                Unit
            }
            // Calls a plain zero-argument callback, drops its result and returns Unit.
            13 -> { (target as Function0<*>).invoke(); Unit }
            else -> CommonDaoImpl(target as CommonRoomDatabase_Impl)
        }
    }

}
