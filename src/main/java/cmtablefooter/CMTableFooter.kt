package cmtablefooter

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cmevent.CustomFieldEvent
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState

/** The foot of a table field ([fieldId]) in the custom module form: a progress line while its files upload. */
@Composable
fun CMTableFooter(
    attachmentState: CustomFieldValuesState,
    onAction: (CustomFieldEvent) -> Unit,
    fieldId: String,
    attachmentUploadMap: () -> Set<String>,
) {
    if (fieldId in attachmentUploadMap()) {
        LinearProgressIndicator(Modifier.padding(dimensionResource(R.dimen.zf_size_15dp)))
    }
}
