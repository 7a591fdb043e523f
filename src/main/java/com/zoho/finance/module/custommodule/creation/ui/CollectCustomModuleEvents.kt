/*
 * Collects the view model's events flow with one EventCollector built from the given context,
 * view, callbacks and scope, so each emitted CustomModuleEvent is handled in emission order.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import android.view.View

import androidx.compose.runtime.MutableState

import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends for as long as the events flow runs, until it completes or the calling coroutine is
 * cancelled.
 */
internal suspend fun collectCustomModuleEvents(viewModel: CustomFieldCreationViewModel, context: Context, view: View, onRecordSavedSuccess: (String, String, String) -> Unit, coroutineScope: CoroutineScope, onBackPress: () -> Unit, scrollToFieldAction: MutableState<(suspend (String) -> Unit)?>,) { viewModel.events.collect(EventCollector(context, view, onRecordSavedSuccess, coroutineScope, onBackPress, scrollToFieldAction)) }
