/*
 * Runs one of six two-argument function bodies, chosen by kind, so a single class can serve as
 * several unrelated callbacks and composable lambdas. Each instance holds one captured object and
 * a fixed kind. invoke casts the captured value and both arguments to the types the chosen branch
 * expects, so a mismatched pairing fails with ClassCastException. Kinds 2 to 4 are composable
 * bodies that receive a Composer and a changed-bit mask, and each follows the same order: decide
 * whether to skip, start a trace, emit content, then end the trace. The remaining branches forward
 * to other code or write a float state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.m2_2
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.livedata.LiveDataAdapterKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.LifecycleOwner

import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardWidgetViewModel
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import com.zoho.finance.module.custommodule.details.ui.SnackBarLambda
import com.zoho.finance.module.custommodule.navigation.CustomModuleActivity
import com.zoho.invoice.launcher.ERPGSFragmentActivity
import com.zoho.invoice.launcher.LoginClickAction
import com.zoho.invoice.launcher.LoginScreenKt

import customfields.ui.HelpTextContentLambda

import app.ui.theme.ThemeWrapper

/** Two-argument lambda whose body is selected by [kind]; [captured] is the value the body closes over. */
class ComposeSwitchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

	/**
	 * Dispatches on kind on every call. The composable branches and the float-state branch return
	 * Unit, and the other branches return whatever the forwarded call returns.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(p1: Any?, p2: Any?): Any? {
		when (kind) {
			// Passes the captured scroll node and both float arguments to libraryLambda, together
			// with the owning class name and method name strings.
			0 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.ScrollableNode", "setScrollSemanticsActions\$lambda\$0", captured as ScrollableNode, p1 as Float, p2 as Float)
			// Forwards the captured widget, the lifecycle owner and the view model to
			// CardMultilineWidget.o and returns its result.
			1 -> return CardMultilineWidget.o(captured as CardMultilineWidget, p1 as LifecycleOwner, p2 as CardWidgetViewModel)
			// Builds a snackbar row: the message text comes first, followed by either a progress
			// spinner or an action button, depending on whether the snackbar has an action label.
			2 -> {
				val data = captured as SnackbarData
				val composer = p1 as Composer
				val intValue = p2 as Int
				// When the low two bits of the mask equal 2, the arguments count as unchanged and
				// the composer may skip the body. Bit 0 is passed along as well, so shouldExecute
				// makes the final decision.
				if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
					// Trace events are recorded only while a trace is active. Each start here is
					// paired with the traceEventEnd near the end of this branch.
					if (isTraceInProgress()) {
						traceEventStart(-29135007, intValue, -1, "com.zoho.finance.module.custommodule.details.ui.ComposableSingletons\$CustomModuleDetailScreenKt.lambda\$464914716.<anonymous>.<anonymous> (CustomModuleDetailScreen.kt:502)")
					}

					val companion = Modifier.Companion_2
					// Gives the row full width and vertical padding from the 8dp dimension
					// resource. The default mask of 1 leaves the horizontal padding at its default
					// value.
					val modifier = PaddingKt.`padding_VpY3zN4$default`(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_8dp, composer, 0), 1, null)
					val centerVertically = Alignment.Companion_2.centerVertically
					// Lays out the children from the start edge and centres them vertically.
					val policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.start, centerVertically, composer, 48)
					val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
					val currentCompositionLocalMap = composer.currentCompositionLocalMap
					val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
					val nodeCompanion = ComposeUiNode.Companion_2
					val constructor = nodeCompanion.constructor
					// Emitting a node requires an applier, so invalidApplier is called before any
					// node work if the applier is null.
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
					}

					composer.startReusableNode()
					// On first composition a new layout node is created; on recomposition the
					// existing node is reused. startReusableNode opens this node and endNode
					// closes it after the children.
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}

					val updater = Updater.constructor_impl(composer)
					// Writes the measure policy, composition locals, composite key hash and
					// materialized modifier onto the node through the updater.
					androidx.camera.video.internal.a_2.g(nodeCompanion, updater, policy, updater, currentCompositionLocalMap)
					Updater.set_impl_2(updater, materializedModifier, androidx.camera.core.impl.utils.a_2.d(nodeCompanion, updater, hashCode, updater))
					// A weight of 1 with fill set to false lets the text take the width that
					// remains after the trailing spinner or button.
					val weightModifier = RowScope.`weight$default`(RowScopeInstance.INSTANCE, companion, 1.0f, false, 2, null)
					val message = data.visuals.message
					val colorResource = ColorResources_androidKt.colorResource(R.color.zf_core_white, composer, 0)
					AppText.Text(message, weightModifier, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), colorResource, null, 0L, 0L, 0, null, null, composer, 0, 1008)
					// Each branch runs in its own replace group with a distinct key. This keeps
					// remembered values from the button branch from being read while the spinner
					// is shown, and the reverse.
					if (data.visuals.actionLabel == null) {
						composer.startReplaceGroup(1347677803)
						ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(SizeKt.size_3ABfNKs(PaddingKt.`padding_qDBjuR0$default`(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_8dp, composer, 0), 0.0f, 0.0f, 0.0f, 14, null), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_20dp, composer, 0)), ColorResources_androidKt.colorResource(R.color.zf_core_white, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.zf_core_2dp, composer, 0), 0L, 0, 0.0f, composer, 0, 56)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(1348274057)
						// The click handler is cached in the slot table. It is rebuilt only when
						// the snackbar data differs from the cached data or when nothing has been
						// stored yet.
						val changed = composer.changed(data)
						var onAction = composer.rememberedValue()
						if (changed || onAction == Composer.Companion_2.empty) {
							onAction = m2_2(data, 7)
							composer.updateRememberedValue(onAction)
						}

						// The button label is a remembered composable lambda built from
						// SnackBarLambda over the same data.
						ButtonKt.TextButton(onAction as Function0<Unit>, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(916933436, true, SnackBarLambda(data), composer, 54), composer, 805306368, 510)
						composer.endReplaceGroup()
					}

					// Closes the reusable node opened above, so every child call must stay between
					// startReusableNode and this line.
					composer.endNode()
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					// Skipping leaves the row emitted earlier in place.
					composer.skipToGroupEnd()
				}

				return Unit
			}
			// Wraps the content in ThemeWrapper.AppTheme, with the body supplied by
			// HelpTextContentLambda over the captured activity and kind 2.
			3 -> {
				val activity = captured as CustomModuleActivity
				val composer = p1 as Composer
				val intValue = p2 as Int
				if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(192806132, intValue, -1, "com.zoho.finance.module.custommodule.navigation.CustomModuleActivity.onCreate.<anonymous> (CustomModuleActivity.kt:46)")
					}

					ThemeWrapper.AppTheme(false, ComposableLambdaKt.rememberComposableLambda(-927616785, true, HelpTextContentLambda(activity, 2), composer, 54), composer, 48)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			// Renders LoginScreen for the captured activity. It feeds the screen live loading and
			// pending-call values plus two cached click handlers.
			4 -> {
				val activity = captured as ERPGSFragmentActivity
				val composer = p1 as Composer
				val intValue = p2 as Int
				if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(-1277223254, intValue, -1, "com.zoho.invoice.launcher.ERPGSFragmentActivity.setupComposeContent.<anonymous> (ERPGSFragmentActivity.kt:190)")
					}

					// observeAsState turns each LiveData into Compose state, starting at false and
					// 0 until the LiveData emits. A later emission triggers recomposition.
					val loadingState = LiveDataAdapterKt.observeAsState(activity.isLoading, false, composer, 48)
					val pendingCallState = LiveDataAdapterKt.observeAsState(activity.pendingCallCount, 0, composer, 48)
					// The two handlers sit in consecutive remembered slots, and rememberedValue
					// reads slots in order. Swapping these blocks would give each handler the
					// other's cached value. Both handlers are rebuilt only when the activity
					// instance changes.
					val loginChanged = composer.changedInstance(activity)
					var loginValue = composer.rememberedValue()
					if (loginChanged || loginValue == Composer.Companion_2.empty) {
						loginValue = LoginClickAction(activity)
						composer.updateRememberedValue(loginValue)
					}

					val loginAction = loginValue as Function0<Unit>
					val secondChanged = composer.changedInstance(activity)
					var secondValue = composer.rememberedValue()
					if (secondChanged || secondValue == Composer.Companion_2.empty) {
						secondValue = m2_2(activity, 11)
						composer.updateRememberedValue(secondValue)
					}

					val secondAction = secondValue as Function0<Unit>
					val isLoading = loadingState.value as Boolean
					val pendingCallCount = pendingCallState.value as Int
					val appVersion = activity.appVersion
					// Each choice compares two string constants. The second pair in each choice is
					// identical, so the code selects the manufacturing accent colour, welcome
					// text, the four feature strings and the manufacturing logo.
					val accentColor = if ("com.zoho.erp.manufacturing" == "com.zoho.erp") R.color.erp_start_app_accent_color else if ("com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") R.color.erp_manufacturing_app_accent_color else R.color.primary_theme_color
					// Keeps -1 if neither comparison matches.
					var welcomeText = -1
					if ("com.zoho.erp.manufacturing" == "com.zoho.erp") {
						welcomeText = R.string.zerp_welcome_text
					} else if ("com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") {
						welcomeText = R.string.zerp_manufacturing_welcome_text
					}
					val featureTexts = if ("com.zoho.erp.manufacturing" == "com.zoho.erp") intArrayOf(R.string.zerp_get_started_text) else if ("com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") intArrayOf(R.string.zerp_built_for_managing_job_cards, R.string.zerp_built_for_renbelio_execution, R.string.zerp_built_for_production_tracking, R.string.zerp_built_for_time_tracking) else IntArray(0)
					val logo = if ("com.zoho.erp.manufacturing" != "com.zoho.erp" && "com.zoho.erp.manufacturing" == "com.zoho.erp.manufacturing") R.drawable.ic_erp_manufacturing_logo else R.drawable.ic_erp_app_logo
					LoginScreenKt.LoginScreen(loginAction, secondAction, isLoading, pendingCallCount, appVersion, accentColor, welcomeText, featureTexts, logo, composer, 0)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}

				return Unit
			}
			else -> {
				// Writes the first argument into the captured float state and ignores the second
				// argument.
				val state = captured as MutableFloatState
				val floatValue = p1 as Float
				state.setFloatValue(floatValue)
				return Unit
			}
		}
	}
}
