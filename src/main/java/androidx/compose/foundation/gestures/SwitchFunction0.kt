/*
 * Runs one of sixteen actions against a stored target object, chosen by an id fixed at
 * construction. invoke first casts target to the type its branch needs. It then either passes
 * target to a helper and returns that helper's result, or acts on it directly: starting an
 * activity, writing a shared preference, calling a screen method or reading a state value.
 * Branches that only cause effects return Unit, so callers get no result from them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import android.content.Intent
import androidx.compose.runtime.State
import androidx.window.layout.SafeWindowLayoutComponentProvider
import com.squareup.wire.ReverseProtoWriter
import com.stripe.android.PaymentConfiguration
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.NativeLinkArgs
import com.stripe.android.polling.DefaultIntentStatusPoller
import com.stripe.core.locale.DefaultLocaleManager
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule
import com.stripe.offlinemode.storage.OfflineDatabase_Impl
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.GSFragmentActivity
import com.zoho.invoice.modules.common.details.DetailsActivity
import com.zoho.invoice.modules.taxRegistration.kotlin.activity.TaxRegistrationActivity
import dagger.Lazy
import uistate.UiStateHolder

/** No-argument lambda over [target] whose body is chosen by [id]. */
class SwitchFunction0(
    @JvmField val target: Any?,
    @JvmField val id: Int
    ) : Function0<Any?> {
  /**
   * Casts to generic types such as Function1<Any?, Any?> check only the raw class at run time. A
   * null or mismatched target throws when invoke runs, not when the object is built.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? =
      when (id) {
          0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.ScrollableNode", "scrollingLogic\$lambda\$0", target as ScrollableNode)
          1 -> app.lambda.libraryLambda("androidx.window.layout.SafeWindowLayoutComponentProvider", "isWindowLayoutProviderValid\$lambda\$0", target as SafeWindowLayoutComponentProvider)
          2 -> ReverseProtoWriter.b(target as ReverseProtoWriter)
          3 -> CustomerSheetActivity.Q(target as CustomerSheetActivity)
          4 -> LinkActivityViewModel.Companion.c(target as NativeLinkArgs)
          5 -> DefaultIntentStatusPoller.b(target as PaymentConfiguration)
          6 -> OfflineDatabase_Impl.g(target as OfflineDatabase_Impl)
          // update is called only for its effect, and the branch returns Unit instead of update's
          // result.
          7 -> {
              (target as CustomModuleDetailViewModel).update()
              Unit
          }
          8 -> (target as AddOrEditAddressFragment).requireActivity()
          // Writes false under the can_show_rooted_device_in_getting_started key of the activity's
          // "UserPrefs" preferences through PreferenceUtil; nothing is read back.
          9 -> {
              val activity = target as ERPGSFragmentActivity
              PreferenceUtil.setGsharedPreference(
                  activity.getSharedPreferences("UserPrefs", 0),
                  "can_show_rooted_device_in_getting_started",
                  false,
                  )
              Unit
          }
          // Yields a Boolean, true only while the state's current value equals UiState.Loading,
          // and false for any other value including null.
          10 -> (target as State<*>).value == UiStateHolder.UiState.Loading
          11 -> ObservabilityDataModule.a(target as Lazy<*>)
          12 -> {
              (target as DetailsActivity).showRatingOrFinish()
              Unit
          }
          // Builds an intent for GSFragmentActivity carrying the current organization id under
          // org_to_be_switched. If BaseAppDelegate.instance is null, the extra is stored as null
          // rather than left out.
          13 -> {
              val activity = target as TaxRegistrationActivity
              val intent = Intent(activity, GSFragmentActivity::class.java)
              intent.putExtra("org_to_be_switched", BaseAppDelegate.instance?.currentOrganizationId)
              intent.setFlags(268435456)
              // The new activity is started while this one is still alive. finishAffinity then
              // closes this activity and the ones below it in its task that share its affinity.
              activity.startActivity(intent)
              activity.finishAffinity()
              Unit
          }
          14 -> DefaultLocaleManager.a(target as DefaultLocaleManager)
          else -> {
              (target as Function1<Any?, Any?>).invoke("native_barcode_scan")
              // The callback's return value is dropped. Id 15 and every other unlisted id,
              // negative ones included, reach this branch and yield Unit.
              Unit
          }
      }
}
