/*
 * An image location, given either as a URL string or as an Android Uri.
 */
package com.zoho.finance.util

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
sealed interface ImageSource {
    data class AuthenticatedUrl(val url: String) : ImageSource
    data class UriSource(val uri: Uri) : ImageSource
}
