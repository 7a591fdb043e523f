/*
 * Implements another capture-free one-argument function, in which kind chooses one of eighteen
 * branches over p0. Twelve of them forward p0 to app.lambda.libraryLambda or to a static member of
 * a library class. The rest read a single property, set a navigation argument type, start a
 * slide-in transition, or delete every row of the reporting_tag table. Only kind is stored, so
 * results depend on p0 alone, and an argument of the wrong type for its kind throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.view.SurfaceView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.material.DrawerValue
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase
import com.stripe.android.core.model.CountryCode
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.offlinemode.helpers.DefaultOfflineConfigHelper
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState
import spinner.SpinnerItem

/** One-argument lambda without captured values, whose behaviour is chosen by [kind]. */
class SwitchingFunction1Static(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Kinds above 16 fall to the default branch, which clears reporting_tag on the
        // SQLiteConnection given as p0.
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.AndroidExternalSurface_androidKt", "AndroidExternalSurface_58FFMhA\$lambda\$1\$0", p0 as SurfaceView)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$16\$0", p0 as TextLayoutResult)
            2 -> app.lambda.libraryLambda("androidx.compose.material.DrawerKt", "rememberDrawerState\$lambda\$0\$0", p0 as DrawerValue)
            // p0 is passed on without a cast, so this branch accepts any value.
            3 -> AnchoredDraggableState.b(p0)
            4 -> app.lambda.libraryLambda("androidx.room.support.AutoClosingRoomOpenHelper\$AutoClosingSupportSQLiteDatabase", "pokeOpen\$lambda\$0", p0 as SupportSQLiteDatabase)
            5 -> StripeApiRepository.o(p0 as Result<*>)
            6 -> ManageNavigator.a(p0 as ManageNavigator.Screen)
            7 -> USBankAccountFormViewModel.d(p0 as FormFieldEntry)
            8 -> CountryTextInputLayout.i(p0 as CountryCode)
            9 -> DefaultOfflineConfigHelper.f(p0 as OfflineConfigPb.AccountOfflineConfigPb)
            // Slides incoming content in from the left over a 500 ms tween, matching the slide out
            // to the left in SwitchingFunction1Simple.
            10 -> (p0 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
            // Kinds 11 and 12 chain: applying 11 to an ExpenseUIState and then 12 to the result
            // yields its line items.
            11 -> (p0 as ExpenseUIState).lineItemState
            12 -> (p0 as ExpenseLineItemState).items
            13 -> (p0 as SpinnerItem).label
            14 -> { (p0 as NavArgumentBuilder).setType(NavType.StringType); Unit }
            // Kinds 15 and 16 first type p0 as Function1<Any?, Unit> before handing it over.
            15 -> BatchDispatcherObservabilityDataQueries.e(p0 as Function1<Any?, Unit>)
            16 -> MonitorObservabilityDataQueries.d(p0 as Function1<Any?, Unit>)
            else -> { var statement: SQLiteStatement = (p0 as SQLiteConnection).prepare("DELETE FROM reporting_tag")
                // step runs the delete once. The finally block closes the statement even when step
                // throws, so it is not left open.
                try { statement.step() } finally { statement.close() }
                // Returns Unit rather than any count of deleted rows.
                Unit }
        }
    }

}
