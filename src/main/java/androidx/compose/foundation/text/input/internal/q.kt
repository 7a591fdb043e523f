package androidx.compose.foundation.text.input.internal

import android.content.Context

import androidx.compose.runtime.State
import androidx.datastore.dataStoreFile
import androidx.navigation.NavHostController

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.payments.paymentlauncher.PaymentLauncherViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt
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
        0 -> CoreTextFieldSemanticsModifierNode.k(b as CoreTextFieldSemanticsModifierNode)
        // A navigation rail item's animated value (material3's NavigationRailItem lambdas).
        1 -> ((b as State<*>).value as Number).toFloat()
        2 -> GooglePayPaymentMethodLauncherActivity.T(b as GooglePayPaymentMethodLauncherActivity)
        3 -> PaymentLauncherViewModel.Factory.a(b as PaymentLauncherContract.Args)
        4 -> AddressElementActivity.P(b as AddressElementActivity)
        5 -> PaymentSheetScreen.SelectSavedPaymentMethods.e(b as PaymentSheetScreen.SelectSavedPaymentMethods)
        6 -> SavedPaymentMethodTabLayoutUIKt.o(b as SelectSavedPaymentMethodsInteractor)
        7 -> BaseSheetViewModel.d(b as BaseSheetViewModel)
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
            if (activity.webView.isFocused && activity.webView.canGoBack()) activity.webView.goBack() else activity.finish()
        }
        16 -> (b as Context).dataStoreFile("ServicePrefs")
        else -> (b as NavHostController).navigate(EmptyRoute(null))
    }
}
