package com.zoho.invoice.genai

/**
 * Whether the on-device voice model can be used. Unknown until the model has been checked.
 */
enum class ModelStatus {
    Unknown,
    Available,
}
