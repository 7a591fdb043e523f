/*
 * Holds a target object and an integer id, and on each invoke runs the one of twenty-three
 * branches the id selects against that target. Every branch first casts target to its own type, so
 * the object given at construction must match the id. Helper branches pass target on and return
 * the helper's result. Action branches call an activity, view model, fragment, state holder or
 * navigation controller, and most of them return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.navigation.NavHostController
import androidx.window.layout.SafeWindowLayoutComponentProvider
import com.stripe.android.customersheet.CustomerSheetActivity
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.NativeLinkArgs
import com.stripe.android.paymentsheet.addresselement.AutocompleteActivity
import com.stripe.android.shoppay.ShopPayActivity
import com.stripe.jvmcore.clientlogger.dagger.ObservabilityDataModule
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.offlinemode.storage.OfflineDatabase_Impl
import com.stripe.stripeterminal.internal.common.adapter.BbposAdapter
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.finance.util.PreferenceUtil
import com.zoho.invoice.handler.common.AppConfig
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.LauncherUtils
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity
import com.zoho.invoice.ui.preferences.ContactPreferencesActivity
import dagger.Lazy
import app.entity.EntityHelper
import kotlin.jvm.internal.o
import kotlin.jvm.internal.p

/** No-argument lambda over [target] whose body is chosen by [id]. */
class TargetSwitchFunction0(
    @JvmField val target: Any?,
    @JvmField val id: Int
    ) : Function0<Any?> {
  /**
   * Generic casts such as MutableState<Boolean> check only the raw class. A null or wrongly typed
   * target throws when invoke runs, not at construction.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? =
      when (id) {
          0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.ScrollableNode", "scrollingLogic\$lambda\$0", target as ScrollableNode)
          1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "_init_\$lambda\$0", target as TextFieldDecoratorModifierNode)
          2 -> app.lambda.libraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "CommonDecorationBox\$lambda\$18\$lambda\$7\$lambda\$6", target as State<*>)
          3 -> LinkComposer.b(target as LinkComposer)
          4 -> app.lambda.libraryLambda("androidx.compose.ui.text.style.TextForegroundStyle", "merge\$lambda\$0", target as TextForegroundStyle)
          5 -> app.lambda.libraryLambda("androidx.window.layout.SafeWindowLayoutComponentProvider", "isWindowLayoutProviderValid\$lambda\$0", target as SafeWindowLayoutComponentProvider)
          6 -> CustomerSheetActivity.T(target as CustomerSheetActivity)
          7 -> LinkActivityViewModel.Companion.a(target as NativeLinkArgs)
          8 -> AutocompleteActivity.T(target as AutocompleteActivity)
          9 -> ShopPayActivity.U(target as ShopPayActivity)
          10 -> OfflineDatabase_Impl.e(target as OfflineDatabase_Impl)
          11 -> BbposAdapter.UpdateOperation.b(target as BbposAdapter.UpdateOperation)
          12 -> {
              val model = target as CustomModuleDetailViewModel
              model.update()
              // refresh runs after update on the same view model, and both results are discarded.
              model.refresh()
              Unit
          }
          13 -> {
              val activity = target as ERPGSFragmentActivity
              // The rooted-device alert is hidden first, and feedback is then shown for the same
              // activity.
              activity.hideRootedDeviceAlert()
              LauncherUtils.showRootedDeviceFeedback(activity)
              Unit
          }
          14 -> {
              val fragment = target as ListFragment
              val listPresenter = fragment.mListPresenter
              val activity = fragment.mActivity
              val entity = fragment.mListPresenter.entity
              // Derives the status option from the fragment's activity and its presenter's entity,
              // and returns whatever getSelectedFilter gives for it. This is one of the branches
              // that does not return Unit.
              listPresenter.getSelectedFilter(EntityHelper.getStatusOption(activity, entity))
          }
          // Writing false replaces the held value, and any composition reading this state is
          // recomposed.
          15 -> {
              (target as MutableState<Boolean>).value = false
              Unit
          }
          16 -> {
              val activity = target as MainNavigationActivity
              // Stores the current AppConfig.isRootedDevice value under
              // can_show_rooted_device_in_app_launch, so the saved flag follows that check rather
              // than a constant.
              PreferenceUtil.setGsharedPreference(
                  activity.getSharedPreferences("UserPrefs", 0),
                  "can_show_rooted_device_in_app_launch",
                  AppConfig.isRootedDevice,
                  )
              Unit
          }
          17 -> {
              (target as CreateEWayBillActivity).viewModel.moveToStep(1)
              Unit
          }
          // popBackStack's Boolean result, which is false when nothing could be popped, is dropped
          // in favour of Unit.
          18 -> {
              (target as NavHostController).popBackStack()
              Unit
          }
          19 -> {
              (target as ContactPreferencesActivity).finish()
              Unit
          }
          20 -> ObservabilityDataModule.c(target as Lazy<*>)
          21 -> {
              // Reads field a of target; findJavaDeclaration is called only when that value is a
              // p, and otherwise the branch returns null instead of throwing.
              val owner = (target as o).a
              val reference = owner as? p
              reference?.findJavaDeclaration()
          }
          else -> RestClient.Builder.a(target as RestClient.Builder)
      }
}
