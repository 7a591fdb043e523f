package events

import com.zoho.finance.core.util.HapticType

/** One-off events a custom module screen's view model sends to its screen. */
sealed class CustomModuleEvent {
    class ShowToast(val message: String) : CustomModuleEvent()

    class ShowSnackbar(val message: String) : CustomModuleEvent()

    class PerformHaptic(val type: HapticType) : CustomModuleEvent() {
        val hapticType: HapticType get() = type
    }

    /** Asks the user to confirm an option in the app's dialog (formId its title); the screen closes after it when the option clears the data. */
    class ConfirmOptionState(val formId: Int, val formName: String, @JvmField val shouldClearData: Boolean) : CustomModuleEvent() {
        val closeOnConfirm: Boolean get() = shouldClearData
    }

    class CopyText(val text: String) : CustomModuleEvent()

    /** A page a custom button's run asks to open (its open_url). */
    class OpenUrl(val url: String) : CustomModuleEvent()

    /** The first field that failed the form's checks, for the screen to bring into view. */
    class FirstErrorFieldEvent(val apiName: String) : CustomModuleEvent()

    /** A field the form is to bring into view, by its key in the form's field index map. */
    class ScrollToField(val fieldId: String) : CustomModuleEvent()

    class RecordSaved(val successMessage: String, val recordId: String, val moduleSlug: String) : CustomModuleEvent()
}
