/*
 * Routes one call to one of ten branches, chosen by the case index fixed at construction. Each
 * branch casts the two captured values and the single argument to the types it expects. Cases 0, 1
 * and 4 return whatever the called code returns. The other branches act directly: they send a
 * field event, upsert rows, open a multi-select, draw, bind SQL parameters or register navigation
 * routes, and then return Unit. An index that does not match its captured values fails with a
 * ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.k3_2
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.bbpos.sdk.ExternalUsbError
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.module.renbelio.list.ui.RenbeLioRouteLambda
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.modules.transactions.common.create.handlers.ShippingPartyInformationUI
import customfields.FieldAction
import customfields.FieldClickParams
import customfields.FieldDetails
import customfields.FieldOptionMapper
import app.expense.MasterDataDaoImpl
import navigation.PartAScreenContent
import fieldevents.FieldEvent
import screens.NavControllerAction

// One-argument function over two captured values; `$arity` (the case index) picks the work.
class DispatchingCapturingFunction1(@JvmField val `$arity`: Int, @JvmField val `$captured0`: Any?, @JvmField val `$captured1`: Any?) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // The index is read on every call, so an instance always runs the same branch. Negative
        // values and values above 8 reach the else branch.
        when (`$arity`) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "addBasicTextFieldTextContextMenuComponents\$lambda\$0\$textFieldItem\$0", `$captured0` as Function0<*>, `$captured1` as Function0<*>, p1 as TextContextMenuSession)
            1 -> return app.lambda.libraryLambda("androidx.compose.material3.TimePickerKt", "drawSelector\$lambda\$61", `$captured0` as AnalogTimePickerState, `$captured1` as TimePickerColors, p1 as ContentDrawScope)
            2 -> {
                val onEvent = `$captured0` as (Any?) -> Any?
                val key = `$captured1` as String
                val checked = p1 as Boolean
                // The key comes from construction and the checked state from the call, so one
                // instance serves a single field key. The callback's return value is dropped.
                onEvent(FieldEvent.CheckedChanged(key, checked))
                return Unit
            }
            3 -> {
                val dao = `$captured0` as MasterDataDaoImpl
                val entities = `$captured1` as ArrayList<Nothing>
                val connection = p1 as SQLiteConnection
                // Writes all captured entities through the DAO's upsert adapter, on the connection
                // the caller hands in.
                dao.upsertAdapter.upsert(connection, entities)
                return Unit
            }
            4 -> return DeviceListenerRegistryImpl.u(`$captured0` as ExternalUsbError, `$captured1` as String, p1 as DeviceListenerWrapper)
            5 -> {
                val valuesProvider = `$captured0` as () -> Any?
                val onAction = `$captured1` as (Any?) -> Any?
                val fieldClickParams = p1 as FieldClickParams
                // The values provider is called at click time, not at construction, so the lookup
                // sees the state as it is now.
                val values = (valuesProvider() as CustomFieldValuesState).values
                val fieldKey = fieldClickParams.fieldKey
                val fieldValue = fieldKey?.let { values[it] }
                // Only a multi-select value yields choices. A null key, a missing entry or any
                // other value type gives an empty set, and toSet drops duplicates, so [a, b, a]
                // becomes {a, b}.
                val selected = (fieldValue as? FieldValue.MultiSelectValue)?.selectedValues?.toSet() ?: emptySet()
                onAction(
                    FieldAction.ShowMultiSelect(
                        FieldDetails(
                            fieldClickParams.label ?: "",
                            fieldKey ?: "",
                            fieldClickParams.dataType ?: "",
                            isMandatory = fieldClickParams.isMandatory
                        ),
                        FieldOptionMapper.toOptions(fieldClickParams.options),
                        selected
                    )
                )
                return Unit
            }
            6 -> {
                val onSelect = `$captured0` as (Any?) -> Any?
                val showState = `$captured1` as MutableState<Boolean>
                val ui = p1 as ShippingPartyInformationUI
                // The selection is handed on before the flag is cleared, so the callback still
                // sees the state as true.
                onSelect(ui)
                showState.value = false
                return Unit
            }
            7 -> {
                val gradientPath = `$captured0` as Path
                val outlinePath = `$captured1` as Path
                val scope = p1 as ContentDrawScope
                // The filled path is painted first and the outline over it. Infinite offsets make
                // linearGradient use the draw area's bottom-left and top-right corners as its
                // ends.
                scope.drawPath(
                    gradientPath,
                    Brush.linearGradient(
                        listOf(Color(0xFFFF9040), Color(0xFFFF9040)),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
                scope.drawPath(outlinePath, Color(0xFFC56926))
                // Content is drawn last, on top of both paths. Without this call the wrapped
                // content would not appear at all.
                scope.drawContent()
                return Unit
            }
            8 -> {
                val first = `$captured0` as String
                val second = `$captured1` as String
                val statement = p1 as SQLiteStatement
                // SQLite parameter indices start at 1, so the two captured strings fill the first
                // and second placeholders in that order.
                statement.bindText(1, first)
                statement.bindText(2, second)
                return Unit
            }
            else -> {
                val viewModel = `$captured0` as EWayBillViewModel
                val navController = `$captured1` as NavHostController
                val builder = p1 as NavGraphBuilder
                val onBack = androidx.compose.foundation.r1_2(navController, 18)
                // Registers the first of two routes on the builder. The same captured view model
                // instance is given to both routes' content.
                builder.composable(
                    "part_a_screen",
                    enterTransition = androidx.compose.foundation.s1_2(8) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = androidx.compose.foundation.gestures.k(12) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = composableLambdaInstance(-122481298, true, PartAScreenContent(viewModel, onBack)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                // A separate action over the same controller is built for the second route's
                // content.
                val navigateAction = NavControllerAction(navController, 1)
                builder.composable(
                    "part_b_screen",
                    enterTransition = androidx.compose.foundation.gestures.l(11) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = k3_2(15) as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = composableLambdaInstance(-174585108, true, RenbeLioRouteLambda(viewModel, navigateAction, 1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                )
                return Unit
            }
        }
    }
}
