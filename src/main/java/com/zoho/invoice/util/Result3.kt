/*
 * Either a success carrying an optional Uri and a path, or an error message.
 */
package com.zoho.invoice.util

import android.net.Uri

sealed class Result3 {
    data class Success(val uri: Uri?, val path: String) : Result3()
    data class Error(val message: String) : Result3()
}
