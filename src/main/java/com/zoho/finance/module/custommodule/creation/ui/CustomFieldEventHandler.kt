/*
 * Adapts the view model's onEvent into a plain function of CustomFieldEvent, always passing
 * FieldContext.REGULAR, so UI code expecting a callback can take it.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.zoho.finance.core.custommodules.events.CustomFieldEvent
import com.zoho.finance.core.custommodules.viewmodel.FieldContext
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal class CustomFieldEventHandler(private val viewModel: CustomFieldCreationViewModel) : Function1<CustomFieldEvent, Unit> { override fun invoke(event: CustomFieldEvent) { viewModel.onEvent(event, FieldContext.REGULAR) } }
