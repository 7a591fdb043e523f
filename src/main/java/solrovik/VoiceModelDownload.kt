package solrovik

/**
 * Download state of the on-device voice model. Idle while no download has been started.
 */
sealed interface VoiceModelDownload {
    data object Idle : VoiceModelDownload
}
