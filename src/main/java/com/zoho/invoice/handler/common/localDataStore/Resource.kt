/*
 * Wraps a loaded value as Success, or marks loading or failure without data.
 */
package com.zoho.invoice.handler.common.localDataStore

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data object Loading : Resource<Nothing>()
    data object Error : Resource<Nothing>()
}
