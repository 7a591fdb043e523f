/*
 * One-shot UI commands the presenter sends to the location list view: progress state, list
 * content, error dialog, toast and sheet dismissal with an optional refresh signal.
 */
package locationlist.ui

import model.Location

sealed interface LocationListIntent {
    data class ProgressBar(val show: Boolean) : LocationListIntent
    data class ListView(val view: ListViewState) : LocationListIntent
    data class ShowErrorDialogBox(val message: String) : LocationListIntent
    data class ShowToast(val message: String) : LocationListIntent
    data class DismissBottomSheet(val refresh: Boolean) : LocationListIntent
    sealed interface ListViewState {
        data object ShowEmptyList : ListViewState
        data class ShowAddressList(val locationList: ArrayList<Location>) : ListViewState
    }
}
