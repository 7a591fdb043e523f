package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zoho.invoice.ui.AddDataTypeCustomField

/**
 * Opens the custom field form (AddDataTypeCustomField) for a new field of [entity]; the form's
 * result comes back to [launcher]. It is the create case ([action], any but 0) of the first
 * commit's CustomFieldActionHandler (out of the build), which opens the form with the constant 2.
 */
class LaunchCreationAction(
    private val context: Context,
    private val entity: String,
    @Suppress("UNUSED_PARAMETER") action: Int,
    private val launcher: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(Intent(context, AddDataTypeCustomField::class.java).putExtra("entity", entity).putExtra("entity_constant", 2))
    }
}
