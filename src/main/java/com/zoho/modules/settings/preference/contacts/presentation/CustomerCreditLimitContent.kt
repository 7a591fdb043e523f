/*
 * Wraps CreditLimitOptions so it can be supplied as content receiving an AnimatedVisibilityScope,
 * forwarding the visibility flag, the two nullable credit limit flags and both handlers in that
 * order.
 */
package com.zoho.modules.settings.preference.contacts.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal class CustomerCreditLimitContent(
    private val isVisible: Boolean,
    private val creditLimitEnabled: Boolean?,
    private val creditLimitChecked: Boolean?,
    private val onCreditLimitChanged: (Boolean) -> Unit,
    private val onCreditLimitClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        CreditLimitOptions(
            isVisible,
            creditLimitEnabled,
            creditLimitChecked,
            onCreditLimitChanged,
            onCreditLimitClick
        )
    }
}
