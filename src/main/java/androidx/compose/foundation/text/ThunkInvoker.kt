/*
 * Runs one no-argument body over a captured target, chosen by the kind at construction, so each
 * instance works as a deferred action or a value supplier. The bodies cast the target first. They
 * then forward it to helpers, read or create Compose state, set a view model's load state, launch
 * a module, or show a confirmation dialog. Kinds outside 0 to 7 show that dialog. The secondary
 * constructor builds a kind 7 instance from an activity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import android.content.Context

import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.stripeterminal.dagger.ReaderPollingModule
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.settings.subscription2.activities.NewSubscriptionActivity
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.invoice.ui.ActionClickListener
import com.zoho.invoice.util.DialogHelper

import dagger.Lazy

import app.ui.state.LoadState2

import launcher.ModuleLauncher

// No-argument lambda over a captured target; the kind picks the body.
class ThunkInvoker(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea\$lambda\$2\$0", target as ContextMenuState)
            1 -> PaymentSheet.BillingDetailsCollectionConfiguration.a(target as PaymentSheet.BillingDetailsCollectionConfiguration)
            2 -> PreFlightChecks.a(target as PreFlightChecks)
            3 -> ReaderPollingModule.c(target as Lazy<*>)
            // Reads the state's current value when invoked, not when constructed, and throws if
            // that value is not a Set.
            4 -> (target as State<*>).value as Set<*>
            5 -> {
                val vm = target as CustomFieldCreationViewModel
                // Marks loading as in progress by writing the view model's load state directly.
                vm.loadState.value = LoadState2.LoadStateInProgress
                Unit
            }

            // Each call creates a new mutable state seeded with the target string, so repeated
            // calls never share one holder.
            6 -> mutableStateOf(target as String)
            7 -> {
                // Launches the home module from the subscription activity, with null passed as the
                // first argument.
                ModuleLauncher.launch(null, "home", target as NewSubscriptionActivity)
                Unit
            }

            else -> {
                val activity: Context = target as MainNavigationActivity
                // Shows a confirm dialog with the failure title and message, proceed and cancel
                // labels, and an ActionClickListener bound to the activity to handle the choice.
                DialogHelper.showConfirmDialogWithDefaults(
                    activity,
                    activity.getString(R.string.zb_seamless_enhancement_failed_title),
                    activity.getString(R.string.zb_seamless_enhancement_failed_msg),
                    R.string.zb_proceed,
                    R.string.zohoinvoice_android_common_cancel,
                    ActionClickListener(activity, 1),
                    null,
                    false,
                    384
                )
                Unit
            }
        }
    }

    /**
     * Drops the view model and keeps only the activity as the target with kind 7, so invoking this
     * instance launches the home module from that activity.
     */
    constructor(p0: InAppSubscribeViewModel, p1: NewSubscriptionActivity) : this(p1, 7)
}
