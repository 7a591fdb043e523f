package screenstate

/** Whether the custom module form waits on the server (its progress shows) or not. */
sealed class CreationScreenState {
    object Idle : CreationScreenState()
    object Loading : CreationScreenState()
}
