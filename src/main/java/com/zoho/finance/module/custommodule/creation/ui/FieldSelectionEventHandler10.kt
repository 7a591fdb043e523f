/*
 * Wraps the view model's onFieldSelectionEvent as a plain FieldSelectionEvent callback, forwarding
 * each event unchanged to UI code that takes a function.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.zoho.finance.core.custommodules.model.FieldSelectionEvent
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal class FieldSelectionEventHandler10(private val viewModel: CustomFieldCreationViewModel) : Function1<FieldSelectionEvent, Unit> { override fun invoke(event: FieldSelectionEvent) { viewModel.onFieldSelectionEvent(event) } }
