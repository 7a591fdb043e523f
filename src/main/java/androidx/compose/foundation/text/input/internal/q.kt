@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.input.internal

import android.content.Context

import androidx.compose.runtime.State
import androidx.datastore.dataStoreFile
import androidx.navigation.NavHostController

import androidx.compose.ui.node.requestAutofill
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContractV2
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.SelectSavedPaymentMethodsInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import nn.ActionItem
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.module.custommodule.list.viewmodel.CustomModuleListViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.common.list.ScrollToPositionTask
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity
import com.zoho.invoice.ui.WebviewActivity

import routes.EmptyRoute

class q(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {
    override fun invoke(): Any? = when (a) {
        // Cases 0 and 2 to 7 are library lambdas (R8 merged them with the app's); the served
        // libraries build their own, and these bodies are the served versions' lambda bodies.
        // The legacy text field's semantics node asks the autofill service to fill it.
        0 -> {
            (b as CoreTextFieldSemanticsModifierNode).requestAutofill()
            Unit
        }
        // A navigation rail item's animated value (material3's NavigationRailItem lambdas).
        1 -> ((b as State<*>).value as Number).toFloat()
        // The Google Pay launcher activity's view model factory, made from its private args.
        2 -> {
            val activity = b as GooglePayPaymentMethodLauncherActivity
            val argsField = GooglePayPaymentMethodLauncherActivity::class.java.getDeclaredField("args")
            argsField.isAccessible = true
            GooglePayPaymentMethodLauncherViewModel.Factory(argsField.get(activity) as GooglePayPaymentMethodLauncherContractV2.Args)
        }
        // The payment launcher view model's publishable key supplier.
        3 -> (b as PaymentLauncherContract.Args).publishableKey
        // The address element activity's starter args, read from its intent.
        4 -> {
            val activity = b as AddressElementActivity
            requireNotNull(AddressElementActivityContract.Args.fromIntent(activity.intent))
        }
        // The saved payment methods screen's CVC recollection state.
        5 -> (b as PaymentSheetScreen.SelectSavedPaymentMethods).cvcRecollectionState
        // The "+ Add" tab of the saved payment methods row.
        6 -> {
            (b as SelectSavedPaymentMethodsInteractor)
                .handleViewAction(SelectSavedPaymentMethodsInteractor.ViewAction.AddCardPressed)
            Unit
        }
        // The payment sheet's "add a payment method" action.
        7 -> {
            (b as BaseSheetViewModel).transitionToAddPaymentScreen()
            Unit
        }
        8 -> {
            (b as ActionItem).onClick.invoke()
            Unit
        }
        9 -> {
            (b as (CMActionState.IdleState) -> Unit)
                .invoke(CMActionState.IdleState.instance)
            Unit
        }
        10 -> {
            (b as CustomModuleDetailViewModel).dismissDialog()
            Unit
        }
        11 -> {
            (b as CustomModuleListViewModel)._isCreationButtonEnabled.value = false
            Unit
        }
        12 -> {
            val f = b as ListFragment
            val shownCount = f.adapter?.getItemCount() ?: 0
            f.mListPresenter.isPaginationExecutedManually = true
            f.binding?.recyclerView?.post(ScrollToPositionTask(f, shownCount))
            AppticsTrackingHelper.trackEvent("on_load_more_click", "multi_selection_action")
            Unit
        }
        13 -> { // set_as_default_action
            val model = b as TemplateViewerViewModel
            AppticsTrackingHelper.trackEvent("set_as_default_action", "template_customisation")
            model.setAsDefault()
            Unit
        }
        14 -> { val activity = b as StripeTapToPayActivity; activity.setResult(-1); activity.finish() }
        15 -> {
            val activity = b as WebviewActivity
            if (activity.wv.canGoBack()) activity.wv.goBack() else activity.finish()
        }
        16 -> (b as Context).dataStoreFile("ServicePrefs")
        else -> (b as NavHostController).navigate(EmptyRoute(null))
    }
}
