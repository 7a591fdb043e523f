package com.zoho.invoice.modules.settings.templates

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.model.templates.model.Template
import org.json.JSONObject

/**
 * The template picker of a transaction (entityId) of a module (entity): the module's templates
 * (settings/templates), the current one in bold. A chosen template goes back to the caller as
 * "template_id" with is_changes_made, and the screen closes. The activity's navController is this
 * content's, so a refresh reaches the shown destination.
 */
@Composable
fun ZITemplateViewerActivity.TemplateViewerContent(entityId: String, entity: String, currentTemplateId: String?) {
    val controller = rememberNavController()
    navController = controller
    val templates = remember { mutableStateListOf<Template>() }
    LaunchedEffect(entity) {
        ZIApiController(this@TemplateViewerContent, object : ResponseCallback {
            override fun notifySuccessResponse(requestId: Int?, data: Any?) {
                val list = (data as? ResponseHolder)?.jsonString?.let { JSONObject(it).optJSONArray("templates") } ?: return
                templates.clear()
                templates.addAll(Gson().fromJson<List<Template>>(list.toString(), object : TypeToken<List<Template>>() {}.type))
            }

            override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
                handleNetworkError((data as? ResponseHolder)?.errorCode ?: 0, errorMessage)
            }
        }).getWithDefaults(139, "", "&entity=$entity")
    }
    NavHost(controller, startDestination = "templates") {
        composable("templates") {
            LazyColumn(Modifier.fillMaxSize()) {
                items(templates) { template ->
                    Text(
                        text = template.templateName.orEmpty(),
                        fontWeight = if (template.templateId == currentTemplateId) FontWeight.Bold else FontWeight.Normal,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                setResult(
                                    Activity.RESULT_OK,
                                    Intent().putExtra("template_id", template.templateId)
                                        .putExtra("entity_id", entityId).putExtra("is_changes_made", true),
                                )
                                finish()
                            }
                            .padding(16.dp),
                    )
                }
            }
        }
    }
}
