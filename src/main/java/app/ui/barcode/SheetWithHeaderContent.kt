/*
 * Composable that stacks an optional header above caller content inside a column aligned to the
 * top and start. The header is drawn by ConfirmDialog from the title and the close callback.
 */
package app.ui.barcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Bottom sheet body: an optional header row above the supplied content. */
@Composable
fun ColumnScope.SheetWithHeaderContent(
    modifier: Modifier,
    title: String?,
    onClose: () -> Unit,
    content: @Composable (SheetState?) -> Unit,
    sheetState: SheetState?
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null title skips the header entirely, so onClose is then not used here at all.
        title?.let {
            ConfirmDialog(it, onClose)
        }
        // The sheet state is passed on as given, so content must handle a null state.
        content.invoke(sheetState)
    }
}
