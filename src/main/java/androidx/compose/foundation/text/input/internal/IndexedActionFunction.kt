@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package androidx.compose.foundation.text.input.internal

import android.content.Context
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.requestAutofill
import androidx.core.content.ContextCompat
import androidx.navigation.NavHostController
import androidx.room.coroutines.PassthroughConnectionPool
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.finance.attachments.ui.AttachmentsState
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.stripe.android.customersheet.CustomerSheetViewAction
import com.stripe.android.link.LinkScreen
import com.stripe.android.PaymentConfiguration
import com.stripe.offlinemode.storage.OfflineDatabase_Impl
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyRoute
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import com.zoho.invoice.modules.mainNavigation.RestartClickListener
import kotlin.jvm.functions.Function1

/** Runs one of several no-argument actions on [target], chosen by [index]. */
@Suppress("Unused", "UNCHECKED_CAST")
class IndexedActionFunction (
    val target: Any?,
    val index: Int
    ): () -> Any? {

    /**
     * Each index pairs with one target type. A mismatched target throws ClassCastException, and
     * any index outside 0 to 14 runs the else branch.
     */
    override fun invoke(): Any? = when (index) {
        // The library's own lambdas (the app never builds cases 0-5 and 7-9): written out as the
        // served libraries do them.
        // A text field node asks for autofill (the node's init and update lambdas).
        0 -> { (target as TextFieldDecoratorModifierNode).requestAutofill() }

        // The selection's copy item: copy, and release the selection outside touch mode.
        1 -> {
            val manager = target as SelectionManager
            manager.copy()
            if (!manager.isInTouchMode) manager.onRelease()
            Unit
        }

        // The draggable state's target value.
        2 -> { (target as AnchoredDraggableState<*>).targetValue }

        // A material snackbar's action button: the snackbar data performs its action.
        3 -> { (target as SnackbarData).performAction() }

        // The pool's connection, opened once (the pool keeps its lazy connection private).
        4 -> {
            val connectionField = PassthroughConnectionPool::class.java.getDeclaredField("connection")
            connectionField.isAccessible = true
            (connectionField.get(target as PassthroughConnectionPool) as Lazy<*>).value
        }

        // Whether the window extensions' activity embedding component can be used.
        5 -> { (target as SafeActivityEmbeddingComponentProvider).isActivityEmbeddingComponentAccessible() }

        6 -> {
            (target as AttachmentsState).run {
                // The flag is flipped before focusRequester is called, so it receives the new
                // value rather than the old one.
                canEditState.value = !canEditState.value
                focusRequester(canEditState.value)
            }
            Unit
        }

        // A Link screen's navigation route.
        7 -> { (target as LinkScreen).route }

        // The card field's publishable key supplier.
        8 -> { PaymentConfiguration.getInstance(target as Context).publishableKey }

        9 -> { OfflineDatabase_Impl.f(target as OfflineDatabase_Impl) }

        10 -> {
            (target as CustomModuleDetailViewModel).loadRecord()
            Unit
        }

        11 -> {
            (target as MutableState<Boolean>).value = false
            Unit
        }

        // This branch returns the presenter's hasMorePage result instead of Unit.
        12 -> { (target as ListFragment).mListPresenter.hasMorePage() }

        13 -> {
            (target as NavHostController).also { controller ->
                val route = controller.currentBackStackEntry?.destination?.route?.substringBefore("?")

                // Open the add-currency screen unless it is already showing.
                if (route?.contains("AddCurrencyScreen") != true) {
                    controller.navigate(AddCurrencyRoute())
                }
            }
            Unit
        }

        14 -> {
            (target as MainNavigationActivity).also { activity ->
                val snackbar = Snackbar.make(activity.mMainActivityBinding.contentLayout.rootView, activity.getString(R.string.install_app_update), -2)
                // The snackbar was made with duration -2, Snackbar.LENGTH_INDEFINITE, so it stays
                // until the Restart action runs or it is dismissed.
                snackbar.setAction(activity.getString(R.string.restart), RestartClickListener())
                val color = ContextCompat.getColor(activity, R.color.zb_blue_background)
                // The action text is recoloured through the first child of the snackbar view. That
                // child must be a SnackbarContentLayout, or the cast throws.
                (snackbar.view as android.view.ViewGroup).getChildAt(0).let { snackbarView ->
                    (snackbarView as SnackbarContentLayout).actionView
                        .setTextColor(color)
                }
                snackbar.show()
            }
            Unit
        }

        // The customer sheet's dismiss action.
        else -> { (target as Function1<Any?, Unit>).invoke(CustomerSheetViewAction.OnDismissed) }
    }
}
