/*
 * Packs an action code and three untyped arguments into a no-argument callback. Invoking it either
 * forwards an attachment upload result to the custom field view model or opens the custom field
 * creation screen through an activity result launcher. The action code decides what each argument
 * means and what type it must have.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import app.ui.state.AttachmentUploadEvent
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.invoice.base.BaseActivity
import com.zoho.invoice.ui.AddDataTypeCustomField

/**
 * Action 0 hands an attachment upload result to the view model; any other action
 * opens the screen for creating a custom field of the given entity.
 */
class CustomFieldActionHandler(
    val first: Any?,
    val second: Any?,
    val action: Int,
    val third: Any?
) : () -> Unit {

    override fun invoke() {

        when (action)
        {
            // Here first must be an UploadResult event, second the view model and third the
            // attachment details; any other types throw ClassCastException.
            0 -> {
                val browse = first as AttachmentUploadEvent
                val viewModel = second as CustomFieldCreationViewModel
                val details = third as AttachmentDetails

                viewModel.updateAttachment(details, (browse as AttachmentUploadEvent.UploadResult).result)
            }
            else -> {
                // Here first must be a BaseActivity, second the entity name and third a launcher
                // that accepts an Intent.
                val context = first as Context
                val entityName = second as String
                @Suppress("UNCHECKED_CAST")
                val launcher = third as ManagedActivityResultLauncher<Intent, *>

                val activity = context as BaseActivity
                val createEntityIntent = Intent(activity, AddDataTypeCustomField::class.java).apply {
                    putExtra("entity", entityName)
                    putExtra("entity_constant", 2)
                }
                launcher.launch(createEntityIntent)
            }
        }
    }
}
