/*
 * Dispatches one of eighteen single-argument functions, chosen by the integer tag fixed at
 * construction, so one class can stand in for many separate lambdas. invoke casts the untyped
 * argument to the type the chosen branch expects and returns that branch's result. Tags 0–4
 * forward to library lambdas named by owning class and member through app.lambda.libraryLambda,
 * and tags 5–10 call static helpers. The remaining tags inline small bodies: an identity, a
 * horizontal slide transition, a table read, and property reads. An argument of the wrong type for
 * the tag throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.uicore.elements.SectionUIKt
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.DefaultProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import java.util.ArrayList
import rj.ExpenseItemsUiState

/**
 * tag picks the branch in invoke; any value outside 0–16 falls to the final branch, which expects
 * an ExpenseItemsUiState.
 */
class d0_2(
    val tag: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (tag) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.SuspendAnimationKt", "animateTo\$lambda\$0", p1 as AnimationScope<*, *>)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListScope", "items\$lambda\$0", p1 as Int)
            2 -> app.lambda.libraryLambda("androidx.compose.material.BottomSheetScaffoldKt", "rememberBottomSheetState\$lambda\$0\$0", p1 as BottomSheetValue)
            3 -> app.lambda.libraryLambda("androidx.compose.material.ModalBottomSheetKt", "rememberModalBottomSheetState\$lambda\$0\$0", p1 as ModalBottomSheetValue)
            4 -> app.lambda.libraryLambda("androidx.compose.material.ProgressIndicatorKt", "LinearProgressIndicator_2cYBFYY\$lambda\$0\$0", p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
            5 -> SaversKt.A(p1)
            6 -> SavedPaymentMethodMutator.g(p1 as PaymentMethod)
            7 -> NavigationHandler.a(p1 as List<*>)
            8 -> SectionUIKt.e(p1 as SemanticsPropertyReceiver)
            9 -> DefaultProxyRemoteReaderController.k(p1 as RemoteReaderController)
            10 -> TransactionCoordinator.c(p1 as Disposition)
            // Identity on Int, reused by tag 12 as the slide-in offset, so the entering content
            // starts exactly one full width away from its final place.
            11 -> p1 as Int
            12 -> {
                // Pairs the enter and exit slides into one ContentTransform with the same 400 ms
                // tween so both sides move in step; with tag 11 the entering content starts at
                // offset fullWidth, e.g. 1080 px on a 1080 px wide container, that is just off the
                // right edge.
                slideInHorizontally(tween(400), d0_2(11) as (Int) -> Int) togetherWith
                    slideOutHorizontally(tween(400), g1_2(11) as (Int) -> Int)
            }
            // Enter transition that slides content in toward the right, using the library's
            // default animation spec.
            13 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right)
            14 -> {
                // Reads every row of user_associated_roles into a new list; column positions are
                // resolved by name once, before stepping, so a missing column throws before any
                // row is read.
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM user_associated_roles")
                try {
                    val roleNameIdx = getColumnIndexOrThrow(statement, "role_name")
                    val roleIdIdx = getColumnIndexOrThrow(statement, "role_id")
                    val isCurrentIdx = getColumnIndexOrThrow(statement, "is_current_role")
                    val result = ArrayList<UserAssociatedRolesEntity>()
                    while (statement.step()) {
                        // role_name may be null and is read only when present, while role_id is
                        // read without a null check and so is treated as always present.
                        val roleName = if (statement.isNull(roleNameIdx)) null else statement.getText(roleNameIdx)
                        val roleId = statement.getText(roleIdIdx)
                        // is_current_role is stored as an integer; any non-zero value, e.g. 1 or
                        // 2, counts as true and 0 as false.
                        val isCurrentRole = statement.getLong(isCurrentIdx).toInt() != 0
                        result.add(UserAssociatedRolesEntity(roleName, roleId, isCurrentRole))
                    }
                    result
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or row read throws; an empty table simply yields an empty list.
                    statement.close()
                }
            }
            // Ignores the argument and returns Unit.
            15 -> Unit
            16 -> (p1 as ExpenseUIState).taxInfo.getTaxTreatmentFormatted()
            else -> (p1 as ExpenseItemsUiState).expenseItems
        }
    }
}
