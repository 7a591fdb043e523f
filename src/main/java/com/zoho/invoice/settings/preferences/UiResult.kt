/*
 * Wraps screen state as loading, a successful value, or an error message.
 */
package com.zoho.invoice.settings.preferences

sealed class UiResult<out T> {
    data object Loading : UiResult<Nothing>()
    data class Success<T>(val data: T) : UiResult<T>()
    data class Error(val message: String) : UiResult<Nothing>()
}
