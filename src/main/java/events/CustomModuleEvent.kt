package events

/** One-off events a custom module screen's view model sends to its screen. */
sealed class CustomModuleEvent {
    class ShowToast(val message: String) : CustomModuleEvent()

    class ShowSnackbar(val message: String) : CustomModuleEvent()
}
