/*
 * Lets UI code hold a plain FieldSelectionEvent function that forwards each event unchanged to the
 * view model's onFieldSelectionEvent.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.zoho.finance.core.custommodules.model.FieldSelectionEvent
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal class FieldSelectionEventHandler6(private val viewModel: CustomFieldCreationViewModel) : Function1<FieldSelectionEvent, Unit> { override fun invoke(event: FieldSelectionEvent) { viewModel.onFieldSelectionEvent(event) } }
