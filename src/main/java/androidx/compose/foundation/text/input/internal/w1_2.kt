/*
 * Holds one captured value b_3 and a selector a, and invoke casts b_3 for its case and runs that
 * body. Cases 0 to 4 forward to app.lambda.libraryLambda. Cases 6, 9 and 10 build an instance
 * through app.lambda.libraryLambdaClass, call it at once and return its result. The remaining
 * cases act on app screens: toggling attachment edit mode, opening a list with its sort details,
 * popping navigation, sending a feedback email from the main activity and validating an e-way bill
 * screen. The else branch reads a Lottie animation state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.foundation.text.input.internal

import android.os.Bundle

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavHostController
import androidx.window.layout.SafeWindowLayoutComponentProvider

import com.finance.attachments.ui.AttachmentsState
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.android.uicore.elements.AddressTextFieldController
import com.stripe.offlinemode.storage.OfflineDatabase_Impl
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.ZFMileageGPS
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.util.InvoiceUtil

import kotlinx.coroutines.flow.StateFlow

import navigation.ModuleLauncher

class w1_2(@JvmField val b_3: Any?, @JvmField val a: Int) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", b_3 as TextFieldDecoratorModifierNode)
        1 -> app.lambda.libraryLambda("androidx.compose.material.AnchoredDraggableState", "targetValue_delegate\$lambda\$0", b_3 as AnchoredDraggableState<*>)
        2 -> app.lambda.libraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "CommonDecorationBox\$lambda\$18\$lambda\$7\$lambda\$6", b_3 as State<*>)
        3 -> app.lambda.libraryLambda("androidx.compose.ui.text.style.TextForegroundStyle", "merge\$lambda\$0", b_3 as TextForegroundStyle)
        4 -> app.lambda.libraryLambda("androidx.window.layout.SafeWindowLayoutComponentProvider", "isWindowLayoutProviderValid\$lambda\$0", b_3 as SafeWindowLayoutComponentProvider)
        5 -> {
            val s = b_3 as AttachmentsState
            // The flag is flipped first, and the focus requester then receives the new value.
            // Swapping these two lines would pass the old value instead.
            s.canEditState.value = !s.canEditState.value
            s.focusRequester.invoke(s.canEditState.value)
            Unit
        }
        // libraryLambdaClass returns an untyped instance, which is cast to a zero-argument
        // function and called immediately, so the case returns whatever that function yields.
        6 -> (app.lambda.libraryLambdaClass("com.stripe.android.customersheet.CustomerSheetActivity\$viewModelFactoryProducer\$1", b_3 as CustomerSheetActivity) as () -> Any?)()
        7 -> AutocompleteActivity.Q(b_3 as AutocompleteActivity)
        8 -> ShopPayActivity.N(b_3 as ShopPayActivity)
        9 -> (app.lambda.libraryLambdaClass("com.stripe.android.uicore.elements.AddressTextFieldUIKt\$AddressTextFieldUI\$1", b_3 as AddressTextFieldController) as () -> Any?)()
        10 -> (app.lambda.libraryLambdaClass("com.stripe.android.uicore.utils.StateFlowsComposeKt\$collectAsState\$1\$1", b_3 as StateFlow<*>) as () -> Any?)()
        11 -> OfflineDatabase_Impl.h(b_3 as OfflineDatabase_Impl)
        12 -> (b_3 as ZFMileageGPS).binding.mapView
        13 -> {
            val f = b_3 as ListFragment
            // The bundle always carries the presenter's entity and an exception_list flag set to
            // true. It adds the sort details under list_sort_detials only when sortDetails is
            // non-null.
            val b = android.os.Bundle().apply {
                putString("entity", f.mListPresenter.entity)
                putBoolean("exception_list", true)
                f.mListPresenter.sortDetails?.let { putSerializable("list_sort_detials", it) }
            }
            // The same entity is passed to ModuleLauncher again, together with the fragment.
            ModuleLauncher.launchWithBundle(b, f.mListPresenter.entity, f)
            Unit
        }
        14 -> {
            (b_3 as NavHostController).popBackStack()
            Unit
        }
        15 -> {
            val activity = b_3 as MainNavigationActivity
            // The rooted-device message is used twice: once as the email body and once appended in
            // parentheses to the subject. For example, subject S and message M produce "S (M)".
            activity.getString(R.string.zb_rooted_device).let { message ->
                val subject = activity.getString(R.string.zohofinance_feedback_subject, activity.getString(R.string.app_name), activity.getSharedPreferences("ServicePrefs", 0).getString("login_id", ""))
                InvoiceUtil.sendFeedbackEmail(activity, message, subject.plus(" (").plus(message).plus(")"))
            }
            Unit
        }
        16 -> {
            val activity = b_3 as CreateEWayBillActivity
            activity.validateCustomerAndEntity()
            Unit
        }
        else -> (b_3 as com.airbnb.lottie.compose.LottieAnimationState).value
    }
}
