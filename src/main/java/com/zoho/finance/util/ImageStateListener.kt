/*
 * Turns Coil painter state changes into a loading flag and success or error callbacks. Any other
 * state, such as Empty, changes nothing.
 */
package com.zoho.finance.util

import androidx.compose.runtime.MutableState
import coil3.compose.AsyncImagePainter

class ImageStateListener(
    private val onSuccess: () -> Unit,
    private val onError: (Throwable?) -> Unit,
    private val loading: MutableState<Boolean>
    ) : (AsyncImagePainter.State) -> Unit {

    override fun invoke(state: AsyncImagePainter.State) {
        when (state) {
            is AsyncImagePainter.State.Loading -> {
                // The loading flag is set here and is cleared by both a success and an error.
                loading.value = true
            }

            is AsyncImagePainter.State.Success -> {
                loading.value = false
                onSuccess.invoke()
            }

            is AsyncImagePainter.State.Error -> {
                loading.value = false
                // The error's throwable is passed through, and it may be null.
                onError.invoke(state.result.throwable)
            }

            else -> {}
        }
    }
}
