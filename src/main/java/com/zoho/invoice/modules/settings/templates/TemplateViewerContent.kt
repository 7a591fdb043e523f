package com.zoho.invoice.modules.settings.templates

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import lambdas.ComposeLambda

/**
 * The template viewer of a module (entity), opened from the settings or for a transaction
 * (entityId, then read-only): the first commit's `lambdas.ComposeLambda` case 0, which reads the
 * same extras from the activity, sizes the window and opens the templates' navigation host.
 */
@Composable
fun ZITemplateViewerActivity.TemplateViewerContent(entityId: String, entity: String, currentTemplateId: String?) {
    ComposeLambda(this, 0).invoke(currentComposer, 0)
}
