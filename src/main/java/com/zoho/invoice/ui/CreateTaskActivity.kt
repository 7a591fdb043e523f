package com.zoho.invoice.ui

import android.content.DialogInterface
import android.os.Bundle

/**
 * Adds a task to a project; the project (project_id, projectName, currencyCode, billing type,
 * budgetType) comes in the intent's extras. Back asks before leaving the form.
 */
class CreateTaskActivity : DefaultActivity() {

    /** Leave of the exit confirmation: closes the form. */
    @JvmField
    val finishListener = DialogInterface.OnClickListener { _, _ -> finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, CreateTaskBackPressedCallback(this))
    }
}
