/*
 * Dispatches one of two four-argument lambda bodies by [a]. Branch 0 delegates to a
 * LazyGridIntervalContent member with the captured function, and any other value runs a navigation
 * destination body that builds the custom-module table row form. That body finds the parent
 * route's back stack entry, gets a Hilt-created CustomFieldCreationViewModel tied to that entry,
 * and decodes the route arguments from the current entry. It then remembers two callbacks before
 * calling CustomModuleTableRowFormScreen. The remembered values are read from the composer's slots
 * in sequence, so the order of the remember blocks must not change between compositions.
 */
package androidx.compose.foundation.lazy.grid

import android.os.Bundle
import androidx.camera.camera2.internal.z0_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.g
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import androidx.navigation.serialization.generateHashCode
import com.zoho.finance.module.custommodule.creation.ui.CustomModuleTableRowFormScreen
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.navigation.CustomModuleActionLambda
import com.zoho.finance.module.custommodule.navigation.CustomModuleDestinations.CustomModuleRoute
import com.zoho.finance.module.custommodule.navigation.CustomModuleDestinations.CustomModuleRouteArgs
import sql.LazyItemContent

// Runs the four-argument lambda body selected by [a] against the captured [b].
class j(target: Any?, kind: Int) : LazyItemContent {
    /**
     * Only 0 selects the delegating branch; every other value runs the navigation body.
     */
    @JvmField val a: Int = kind
    @JvmField val b: Any? = target

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (a) {
            0 -> return LazyGridIntervalContent.d(
                b as Function3<Any?, Any?, Any?, Any?>, first as LazyGridItemScope, second as Int,
                third as Composer, fourth as Int
            )
            else -> {
                val navController: NavController = b as NavHostController
                val scope = first as AnimatedContentScope
                val entry = second as NavBackStackEntry
                val composer = third as Composer
                // The returned value is used only as the changed argument of traceEventStart, and
                // no skip check follows, so this body always runs.
                val changed = z0_2.a(fourth as Int, scope, "\$this\$composable", entry, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -198986072, changed, -1,
                        "com.zoho.finance.module.custommodule.navigation.SetUpCustomModuleNavigation.<anonymous>.<anonymous>.<anonymous> (SetUpCustomModuleNavigation.kt:188)"
                    )
                }
                val entryChanged = composer.changed(entry)
                var parentEntry = composer.rememberedValue()
                // The parent entry is looked up again only when the current entry changes or
                // nothing is remembered yet, so the back stack scan does not repeat on every
                // recomposition.
                if (entryChanged || parentEntry === Composer.Empty) {
                    // A typed route is identified by the hash of its serializer, and this id is
                    // compared against both graph destinations and back stack entries below.
                    val routeId = CustomModuleRoute.serializer().generateHashCode()
                    // Fails with IllegalArgumentException if the parent route is not in the graph
                    // at all, before any back stack scan.
                    if (navController.findDestinationComprehensive(navController.graph, routeId, true) == null) {
                        val message = "Destination with route " + CustomModuleRoute::class.simpleName +
                            " cannot be found in navigation graph " + navController.graph
                        throw IllegalArgumentException(message)
                    }
                    val backStack = navController.currentBackStack.value
                    // Starting the iterator at size makes hasPrevious walk from the newest entry
                    // to the oldest, so with entries [Home, Parent, Parent, Form] the second
                    // Parent is chosen.
                    val iterator = backStack.listIterator(backStack.size)
                    var match: NavBackStackEntry? = null
                    // Latest back stack entry whose destination is the parent route.
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (candidate.destination.id == routeId) {
                            match = candidate
                            break
                        }
                    }
                    // A parent route that exists in the graph but is no longer on the back stack
                    // also throws, rather than falling back to the current entry.
                    if (match == null) {
                        val message = "No destination with route " + CustomModuleRoute::class.simpleName +
                            " is on the NavController's back stack. The current destination is " +
                            navController.currentDestination
                        throw IllegalArgumentException(message)
                    }
                    composer.updateRememberedValue(match)
                    parentEntry = match
                }
                val parentBackStackEntry = parentEntry as NavBackStackEntry
                // Two nested replaceable groups wrap factory and ViewModel creation, and they are
                // closed in reverse order right after the ViewModel is obtained.
                composer.startReplaceableGroup(1890788296)
                val factory = createHiltViewModelFactory(parentBackStackEntry, composer, 0)
                composer.startReplaceableGroup(1729797275)
                val extras = parentBackStackEntry.defaultViewModelCreationExtras
                // Using the parent entry as the ViewModelStoreOwner means every destination
                // resolving through the same parent entry receives the same
                // CustomFieldCreationViewModel instance while that entry remains.
                val model = viewModel(
                    CustomFieldCreationViewModel::class.java, parentBackStackEntry, null, factory,
                    extras, composer, 36936, 0
                )
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                val creationViewModel = model as CustomFieldCreationViewModel
                var arguments = entry.arguments
                // Destinations without arguments can have a null bundle, and an empty Bundle lets
                // decodeArguments run on an empty set of values.
                if (arguments == null) {
                    arguments = Bundle()
                }
                // Each declared argument's NavType is passed so decodeArguments can parse the
                // values stored in the bundle.
                val typeMap = entry.destination.arguments.mapValues { it.value.type }
                val routeArgs = CustomModuleRouteArgs.serializer().decodeArguments(arguments, typeMap)
                val fieldId = routeArgs.fieldId
                // The non-short-circuit or evaluates all three checks, so each one records its
                // current value in the composer even when an earlier check already reports a
                // change.
                val argsChanged = composer.changedInstance(creationViewModel) or composer.changed(routeArgs) or
                    composer.changedInstance(navController)
                var formAction = composer.rememberedValue()
                if (argsChanged || formAction === Composer.Empty) {
                    formAction = CustomModuleActionLambda(creationViewModel, routeArgs, 0, navController)
                    composer.updateRememberedValue(formAction)
                }
                val function = formAction as () -> Unit
                // Reads the next remembered slot, so this callback is recreated only when the
                // NavController instance changes, independently of the form callback.
                val controllerChanged = composer.changedInstance(navController)
                var controllerAction = composer.rememberedValue()
                if (controllerChanged || controllerAction === Composer.Empty) {
                    controllerAction = g(navController, 9)
                    composer.updateRememberedValue(controllerAction)
                }
                CustomModuleTableRowFormScreen(creationViewModel, fieldId, function, controllerAction as () -> Unit, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
