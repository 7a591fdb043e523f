package fieldselection

import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.module.custommodule.common.paging.LookupItem

/** What the user does on the custom module form's option sheet. */
sealed interface FieldSelectionEvent {
    data object Dismiss : FieldSelectionEvent

    data class OnSearchChange(val query: String) : FieldSelectionEvent

    data class OnOptionSelected(val option: FieldOption) : FieldSelectionEvent

    data object OnDoneClick : FieldSelectionEvent

    /** A lookup sheet was closed without a pick. */
    data object LookupSheetDismiss : FieldSelectionEvent

    data class OnLookupItemSelected(val item: LookupItem) : FieldSelectionEvent

    /** An external lookup's column to search by was picked. */
    data class Select(val option: FieldOption) : FieldSelectionEvent

    /** The search field's text is searched for (the keyboard's search action). */
    data object Search : FieldSelectionEvent

    /** The search field's text was cleared. */
    data object ClearSearch : FieldSelectionEvent
}
