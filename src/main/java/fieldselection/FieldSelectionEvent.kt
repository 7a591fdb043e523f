package fieldselection

import com.zoho.finance.core.custommodules.model.FieldOption

/** What the user does on the custom module form's option sheet. */
sealed interface FieldSelectionEvent {
    data object Dismiss : FieldSelectionEvent

    data class OnSearchChange(val query: String) : FieldSelectionEvent

    data class OnOptionSelected(val option: FieldOption) : FieldSelectionEvent

    data object OnDoneClick : FieldSelectionEvent
}
