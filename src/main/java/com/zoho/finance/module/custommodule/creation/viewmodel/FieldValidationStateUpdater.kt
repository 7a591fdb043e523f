/*
 * Writes one field's validation message into the view model's validation state and exposes that
 * field's api name through a shared reference.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import android.content.Context
import com.zoho.finance.core.custommodules.model.CustomModuleFieldValidationState
import jd.CustomFieldStateOwner
import jd.FieldValidationParams
import kotlin.jvm.internal.Ref

/**
 * Callback invoked with a field's validation params. Records the field's api name in [apiNameRef]
 * and stores the resolved validation message under that key in the ViewModel's validation state map.
 */
class FieldValidationStateUpdater(val apiNameRef: Ref.ObjectRef<String?>, val viewModel: CustomFieldCreationViewModel, val context: Context): Function1<FieldValidationParams, Unit> {
    override fun invoke(params: FieldValidationParams) {
        val key = params.apiName
        // Each call overwrites apiNameRef, so after several calls it holds the last api name seen.
        apiNameRef.element = key
        val message = CustomFieldStateOwner.validationMessage(params, context)
        val state = viewModel.fieldValidationState
        // Adding a pair to the map builds a new map, so a repeated api name replaces its earlier
        // message and the old state object stays unchanged.
        state.value = CustomModuleFieldValidationState(state.value.messages + (key to message))
    }
}
