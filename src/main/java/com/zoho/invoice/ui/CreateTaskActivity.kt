package com.zoho.invoice.ui

/**
 * Adds a task to a project; the project (project_id, projectName, currencyCode, billing type,
 * budgetType) comes in the intent's extras.
 */
class CreateTaskActivity : DefaultActivity()
