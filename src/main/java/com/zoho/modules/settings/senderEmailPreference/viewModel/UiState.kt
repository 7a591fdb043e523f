/*
 * Screen state is one of loading, error with a code and message, or success carrying data.
 */
package com.zoho.modules.settings.senderEmailPreference.viewModel

/**
 * The type parameter is covariant, so the states typed Nothing fit any UiState<T>.
 */
sealed class UiState<out T> {
    object LoadingState: UiState<Nothing>() {
        /**
         * Equality by type and a fixed hash keep every LoadingState reference equal.
         */
        override fun equals(other: Any?) = other is LoadingState
        override fun hashCode() = 543836790
        override fun toString() = "Loading"
    }
    data class ErrorState2(val code: Int, val message: String): UiState<Nothing>() {
        override fun toString() = "Error(code=$code, message=$message)"
    }
    data class SuccessState<T>(val data: T): UiState<T>() {
        override fun toString() = "Success(data=$data)"
    }
}
