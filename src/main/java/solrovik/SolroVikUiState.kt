/*
 * Immutable snapshot of the voice feature's screen state.
 */
package solrovik

import com.zoho.invoice.genai.ModelStatus

/**
 * Every field has a default, so SolroVikUiState() means disabled, idle, status unknown, and Wi-Fi
 * assumed connected.
 */
data class SolroVikUiState(
    val enabled: Boolean = false,
    val modelStatus: ModelStatus = ModelStatus.Unknown,
    val download: VoiceModelDownload = VoiceModelDownload.Idle,
    val wifiConnected: Boolean = true,
    val launchRequested: Boolean = false,
    val walkthroughContinued: Boolean = false,
)
