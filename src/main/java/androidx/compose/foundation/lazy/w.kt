/*
 * Serves seventeen single-argument bodies picked by a, each pairing the argument with the captured
 * value b. Cases 0 to 10 forward both to a named body or a helper and return its result. The rest
 * update state or listeners and return Unit. Case 12 picks the template to show from a response,
 * preferring the view model's selected id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.HostDefaultKey
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormFieldValues
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.zoho.invoice.handler.common.RemoteConfigListener
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.model.TemplatesDataResponse
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.e_2

/** Merged single-argument lambda: [a] selects the body to run, [b] is the captured value. */
class w(o: Any?, i: Int) : Function1<Any?, Any?> {

    /**
     * Fixed at construction, so an instance always runs the same branch; every value above 15
     * falls through to the last one.
     */
    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    override fun invoke(o: Any?): Any? {
        return when (a) {
            // Forwards the list state and the float to its scrollable state body and returns that
            // body's result.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListState", "scrollableState\$lambda\$0", this.b as LazyListState, o as Float)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics\$lambda\$2", this.b as CoreTextFieldSemanticsModifierNode, o as List<*>)
            2 -> androidx.compose.runtime.b(this.b as HostDefaultKey<*>, o as CompositionLocalAccessorScope)
            3 -> app.lambda.libraryLambda("androidx.compose.runtime.SnapshotMutableFloatStateImpl", "component2\$lambda\$0", this.b as SnapshotMutableFloatStateImpl, o as Float)
            4 -> app.lambda.libraryLambda("androidx.compose.ui.text.font.FontFamilyResolverImpl", "createDefaultTypeface\$lambda\$0", this.b as FontFamilyResolverImpl, o as TypefaceRequest)
            // Cases 5 to 10 pass the captured object and the argument to a helper and return its
            // result.
            5 -> SavedPaymentMethodMutator.Companion.b(this.b as BaseSheetViewModel, o as CardBrand)
            6 -> com.stripe.android.paymentsheet.ui.b(this.b as EditCardDetailsInteractor, o as String)
            7 -> com.stripe.android.paymentsheet.ui.c(this.b as State<*>, o as SemanticsPropertyReceiver)
            8 -> com.stripe.android.paymentsheet.verticalmode.c(this.b as VerticalModeFormInteractor, o as FormFieldValues)
            9 -> SimpleTextFieldController.a(this.b as SimpleTextFieldController, o as String)
            10 -> ConnectionConfiguration.AppsOnDevicesConnectionConfiguration.b(
                this.b as ConnectionConfiguration.AppsOnDevicesConnectionConfiguration,
                o as List<*>
            )
            11 -> {
                val remoteConfigListener = this.b as RemoteConfigListener
                val stringHashMap = o as HashMap<String, String>
                // A non-empty map goes to onResult and an empty one to onEmptyResult, so the
                // listener gets exactly one call.
                if (!stringHashMap.isEmpty()) {
                    remoteConfigListener.onResult(stringHashMap)
                } else {
                    remoteConfigListener.onEmptyResult()
                }
                Unit
            }
            12 -> {
                val viewModel = this.b as TemplateViewerViewModel
                val response = o as TemplatesDataResponse
                val templates = response.templates
                // Starts with the first template at index 0, or null when the list is null or
                // empty.
                var template: Template? = templates?.firstOrNull()
                var index = 0
                // The loop does not stop at a match, so with duplicate ids the last match wins.
                // For templates [A, B, C] with B selected, index becomes 1 and the template B.
                // With no match, the first template and index 0 remain.
                if (viewModel.selectedTemplateId != null) {
                    val allTemplates = response.templates
                    if (allTemplates != null) {
                        // The selected template, if present, replaces the first one as the current template.
                        for ((position, item) in allTemplates.withIndex()) {
                            if (item.templateId == viewModel.selectedTemplateId) {
                                index = position
                                template = item
                            }
                        }
                    }
                }
                // A null list is published as empty, with a null template and index 0.
                val list = response.templates ?: emptyList()
                val module = viewModel.getModule()
                // Custom when the is_custom flag is true or the type string is exactly custom; a
                // null template counts as not custom.
                val isCustom = template?.is_custom == true || template?.templateType == "custom"
                // The chosen template fills two fields, and publishing a new state object replaces
                // the whole list state at once.
                viewModel.templateListState.value =
                    TemplateListState(list, template, template, index, module, isCustom, 160)
                Unit
            }
            13 -> {
                val state = this.b as MutableIntState
                val coordinates = o as LayoutCoordinates
                // Stores the layout's width in pixels each time this runs.
                state.intValue = coordinates.size.width
                Unit
            }
            14 -> {
                val function = this.b as Function1<Int, Any?>
                val value = o as Int
                // The function's result is dropped and Unit is returned.
                function.invoke(value)
                Unit
            }
            15 -> {
                val builder = this.b as StringBuilder
                val line = o as String
                // Appends the text as given, so the builder collects every call's text in call
                // order.
                builder.append(line)
                Unit
            }
            else -> {
                val encoder = this.b as e_2
                val node = o as JsonElement
                encoder.s(encoder.a.G(), node)
                Unit
            }
        }
    }
}
