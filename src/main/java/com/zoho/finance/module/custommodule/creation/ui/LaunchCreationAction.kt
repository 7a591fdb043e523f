package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.zoho.invoice.ui.AddDataTypeCustomField

/**
 * Opens the custom field form (AddDataTypeCustomField) for a new field of [entity] (its constant
 * [entityConstant]); the form's result comes back to [launcher].
 */
class LaunchCreationAction(
    private val context: Context,
    private val entity: String,
    private val entityConstant: Int,
    private val launcher: ActivityResultLauncher<Intent>,
) : () -> Unit {
    override fun invoke() {
        launcher.launch(Intent(context, AddDataTypeCustomField::class.java).putExtra("entity", entity).putExtra("entity_constant", entityConstant))
    }
}
