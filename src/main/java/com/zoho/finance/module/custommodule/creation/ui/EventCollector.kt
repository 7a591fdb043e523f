/*
 * Maps each CustomModuleEvent from the view model to a UI action: a short toast, a form launch,
 * haptic feedback, the saved-record callback or a field scroll; any other event type is ignored.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableState

import events.CustomModuleEvent
import com.zoho.finance.core.util.HapticUtils
import com.zoho.finance.util.FormLauncher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class EventCollector(private val context: Context, private val view: View, private val onRecordSavedSuccess: (String, String, String) -> Unit, private val coroutineScope: CoroutineScope, private val onBackPress: () -> Unit, private val scrollToFieldAction: MutableState<(suspend (String) -> Unit)?>) : FlowCollector<CustomModuleEvent> {
    override suspend fun emit(value: CustomModuleEvent) {
        // The scroll branch is launched in coroutineScope so emit returns without waiting for the
        // animation; if scrollToFieldAction holds null at that moment, nothing scrolls.
        // RecordSaved passes message, record id and module slug in that order.
        when (value) {
            is CustomModuleEvent.ShowToast -> { Toast.makeText(context, value.message, Toast.LENGTH_SHORT).show() }
            is CustomModuleEvent.ConfirmOptionState -> { FormLauncher.launchFormScreen(context, value.formId, value.formName, ConfirmClickListener(value, onBackPress)) }
            is CustomModuleEvent.PerformHaptic -> { HapticUtils.performHaptic(view, value.hapticType) }
            is CustomModuleEvent.RecordSaved -> { onRecordSavedSuccess(value.successMessage, value.recordId, value.moduleSlug) }
            is CustomModuleEvent.ScrollToField -> { coroutineScope.launch { scrollToFieldAction.value?.invoke(value.fieldId) } }
            else -> {}
        }
    }
}
