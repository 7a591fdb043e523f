package sortsheet

import androidx.compose.runtime.MutableState

/** The sort sheet's Sort button: hands the picked option and its order on, then closes the sheet. */
class BaseSpinnerFragment(
    private val onSortChanged: (String, String) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedSort: MutableState<String>,
    private val selectedOrder: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (selectedSort.value.isNotEmpty()) onSortChanged(selectedSort.value, selectedOrder.value.ifEmpty { "A" })
        onDismiss()
    }
}
