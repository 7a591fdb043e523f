/*
 * Holds either a successful value or a failure with a code, a message and optional error details.
 */
package com.zoho.invoice.util

sealed class Result2<out T> {
    data class Success<out T>(val value: T) : Result2<T>()
    data class Failure(val code: Int, val errorMessage: String, val errorInfo: Array<String>?) : Result2<Nothing>()
}
