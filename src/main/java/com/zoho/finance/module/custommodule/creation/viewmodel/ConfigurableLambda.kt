/*
 * Acts as one function object for two unrelated jobs chosen by kind: kind 0 stores a field
 * validation message, and any other kind sets a Compose graphics layer's alpha and vertical
 * offset. What first, second and third hold depends on kind, and each is cast to its expected
 * type, so mismatched arguments throw ClassCastException.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.zoho.finance.core.custommodules.model.CustomModuleFieldValidationState
import jd.CustomFieldStateOwner
import jd.FieldValidationParams
import kotlin.jvm.internal.Ref

class ConfigurableLambda(val first: Any?, val second: Any?, val kind: Int, val third: Any?): Function1<Any?,Any?> {
    override fun invoke(arg1: Any?): Any? {
        when(kind) {
            0 -> {
                val params = arg1 as FieldValidationParams
                val apiNameRef = this.first as Ref.ObjectRef<String?>
                val viewModel = this.second as CustomFieldCreationViewModel
                val context = this.third as Context
                val key = params.apiName
                apiNameRef.element = key
                val message = CustomFieldStateOwner.validationMessage(params, context)
                val state = viewModel.validationState
                // Unlike FieldValidationStateUpdater, this branch writes to validationState,
                // merging the message by api name in the same way.
                state.value = CustomModuleFieldValidationState(state.value.messages + (key to message))
                return Unit
            }
        }
        // graphicsLayer block: alpha and vertical offset (in dp) read from the two states
        val density = this.first as Density
        val alphaState = this.second as State<*>
        val offsetState = this.third as State<*>
        val layerScope = arg1 as GraphicsLayerScope
        layerScope.alpha = (alphaState.value as Number).toFloat()
        // offsetState holds dp, and density converts it to pixels, so 8 becomes 24 px at density
        // 3.
        layerScope.translationY = with(density) { Dp((offsetState.value as Number).toFloat()).toPx() }
        return Unit
    }
}
