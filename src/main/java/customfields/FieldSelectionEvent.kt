package customfields

/** What a custom field's input reports to the screen that holds it. */
sealed interface FieldSelectionEvent {
    /** The keyboard's done action: the field's input is finished. */
    data object KeyboardDone : FieldSelectionEvent

    /** A custom module lookup field was chosen: its lookup sheet opens. */
    data object CustomModuleSelection : FieldSelectionEvent
}
