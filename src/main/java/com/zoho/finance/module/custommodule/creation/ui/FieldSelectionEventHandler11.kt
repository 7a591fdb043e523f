/*
 * Exposes the view model's onFieldSelectionEvent as a function object, so each FieldSelectionEvent
 * it receives is passed on unchanged.
 */
package com.zoho.finance.module.custommodule.creation.ui

import com.zoho.finance.core.custommodules.model.FieldSelectionEvent
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

internal class FieldSelectionEventHandler11(private val viewModel: CustomFieldCreationViewModel) : Function1<FieldSelectionEvent, Unit> { override fun invoke(event: FieldSelectionEvent) { viewModel.onFieldSelectionEvent(event) } }
