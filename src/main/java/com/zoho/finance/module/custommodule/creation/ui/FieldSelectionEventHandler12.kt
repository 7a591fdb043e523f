/*
 * Turns the view model's onFieldSelectionEvent into a FieldSelectionEvent callback that hands
 * every event straight through without changing it.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.zoho.finance.core.custommodules.model.FieldSelectionEvent
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal class FieldSelectionEventHandler12(private val viewModel: CustomFieldCreationViewModel) : Function1<FieldSelectionEvent, Unit> { override fun invoke(event: FieldSelectionEvent) { viewModel.onFieldSelectionEvent(event) } }
