/*
 * Wraps template-settings calls on TemplateApi as cold flows of ApiResult, so nothing is sent
 * until a collector subscribes. Each method builds its query map or JSON body and runs the call
 * through safeApiCall, which yields a Result2. Success is mapped to a parsed or fixed
 * ApiResult.Success, and Failure to ApiResult.Error with the code and message. Most methods emit
 * ApiResult.Loading before the call, so a collector sees two values per collection. Reads parse
 * the raw body with the shared BaseAppDelegate.gson, while writes serialize a Template with a
 * separate Gson that keeps only @Expose fields.
 */
package com.zoho.invoice.modules.settings.templates.repo

import app.template.TemplateContainer
import templateedit.TemplateEditPage
import com.google.gson.GsonBuilder
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.model.templates.model.Template
import com.zoho.invoice.modules.settings.templates.model.TemplatesDataResponse
import com.zoho.invoice.util.APIUtil
import com.zoho.invoice.util.NumberUtils
import com.zoho.invoice.util.Result2
import com.zoho.invoice.util.safeApiCall
import template.api.TemplateApi
import api.ApiResult
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected dispatcher runs the list, preview and update calls; setAsDefault, deleteTemplate
 * and getTemplateEditPage pass Dispatchers.IO instead.
 */
class TemplatesSettingsRepository @Inject constructor(
    val api: TemplateApi,
    val dispatcher: CoroutineDispatcher
) {

    /**
     * Lists the templates of one group, which is sent as the template_group query value.
     */
    fun getTemplates(templateGroup: String): Flow<ApiResult<TemplatesDataResponse>> = flow {
        emit(ApiResult.Loading)
        val params = HashMap<String, String>()
        params["template_group"] = templateGroup

        val response = safeApiCall(dispatcher) { api.getSettingsTemplates(params) }

        when (response) {
            is Result2.Success -> {
                // A null body becomes an empty string before Gson parses it.
                val json = response.value?.string().orEmpty()
                val parsed = BaseAppDelegate.gson.fromJson(json, TemplatesDataResponse::class.java)
                emit(ApiResult.Success(parsed))
            }
            is Result2.Failure -> emit(ApiResult.Error(response.code, response.errorMessage))
        }
    }

    /**
     * Posts the in-memory template to the preview endpoint and yields only its rendered HTML. It
     * yields an empty string when the parsed container has no template or no previewHtml.
     */
    fun getPreviewHtml(template: Template): Flow<ApiResult<String>> = flow {
        emit(ApiResult.Loading)

        val queryParams = HashMap<String,String>()
        // template_id is added only when the id is non-null and passes NumberUtils.hasText, so a
        // template without an id is previewed with no id parameter.
        if (template.templateId != null && NumberUtils.hasText(template.templateId)){
            queryParams["template_id"] = template.templateId ?: ""
        }
        queryParams["include"] = "html"
        val response = safeApiCall(dispatcher) {
            // The body is built inside the safeApiCall block, so serialization runs on the given
            // dispatcher along with the request itself.
            val requestBody = APIUtil.buildJsonRequestBody(
                GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                    .toJson(template), null, null
            )
            api.previewTemplate(
                queryParams, requestBody
            )
        }

        when (response) {

            is Result2.Success -> {
                val json = response.value?.string().orEmpty()
                val parsed = BaseAppDelegate.gson.fromJson(json, TemplateContainer::class.java)
                emit(ApiResult.Success(parsed.template?.previewHtml ?: ""))
            }

            is Result2.Failure -> {
                emit(ApiResult.Error(response.code, response.errorMessage))
            }
        }
    }

    fun setAsDefault(templateId: String): Flow<ApiResult<Int>> = flow {
        emit(ApiResult.Loading)

        // On success the response body is ignored and a fixed 2 is emitted.
        when (val result = safeApiCall(Dispatchers.IO) { api.setDefaultTemplate(templateId) }) {

            is Result2.Success -> emit(ApiResult.Success(2))
            is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
        }
    }

    fun deleteTemplate(templateId: String): Flow<ApiResult<Int>> = flow {
        emit(ApiResult.Loading)

        // Same shape as setAsDefault: the body is discarded and success carries the fixed value 2.
        when (val result = safeApiCall(Dispatchers.IO) { api.deleteTemplate(templateId) }) {

            is Result2.Success -> emit(ApiResult.Success(2))
            is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
        }
    }

    /**
     * Unlike the other methods, this one emits no Loading value first. Each null argument is left
     * out of the query, and include=html is always sent.
     */
    fun getTemplateEditPage(templateGroup: String?, templateType: String?, templateId: String?):
            Flow<ApiResult<TemplateEditPage>> = flow {

        val queryParams = HashMap<String,String>()
        if (templateGroup != null){
            queryParams["template_group"] = templateGroup
        }
        if (templateType != null) {
            queryParams["template_type"] = templateType
        }
        queryParams["include"] = "html"
        if (templateId != null) {
            queryParams["template_id"] = templateId
        }
        when (val result = safeApiCall(Dispatchers.IO) { api.getTemplateEditPage(queryParams) }) {

            is Result2.Success -> {
                val json = result.value?.string().orEmpty()
                val parsed = BaseAppDelegate.gson.fromJson(json, TemplateEditPage::class.java)
                emit(ApiResult.Success(parsed))
            }
            is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
        }
    }

    fun getModuleTemplates(module: String, paramsMap: Map<String, String>):
            Flow<ApiResult<TemplatesDataResponse>> = flow {
        emit(ApiResult.Loading)

        // paramsMap is passed to the API unchanged, alongside the module name.
        when (val result = safeApiCall(dispatcher) { api.getTemplates(module, paramsMap) }) {

            is Result2.Success -> {

                val json = result.value?.string().orEmpty()
                val parsed = BaseAppDelegate.gson.fromJson(json, TemplatesDataResponse::class.java)
                emit(ApiResult.Success(parsed))
            }

            is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
        }
    }

    /**
     * Assigns templateId to the record entityId of type entity; on success the body is ignored and
     * a fixed 0 is emitted.
     */
    fun updateTemplateForTransaction(templateId: String, entityId: String, entity: String):
            Flow<ApiResult<Int>> = flow {
        emit(ApiResult.Loading)

        when (val result = safeApiCall(dispatcher) {
            api.updateEntityTemplate(entity, entityId, templateId)
        }) {

            is Result2.Success -> {
                emit(ApiResult.Success(0))
            }

            is Result2.Failure -> emit(ApiResult.Error(result.code, result.errorMessage))
        }
    }

    /**
     * Both branches serialize the template the same way, and isEdit only picks the endpoint. True
     * calls createTemplate; false calls updateTemplate with the template's id, or an empty string
     * if it has none.
     */
    fun updateTemplate(template : Template, isEdit : Boolean) :
            Flow<ApiResult<Int>> = flow {
        emit(ApiResult.Loading)
        val response = safeApiCall(dispatcher){
            if (isEdit) {
                val requestBody = APIUtil.buildJsonRequestBody(
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                        .toJson(template), null, null)
                api.createTemplate(requestBody)
            } else {
                val requestBody = APIUtil.buildJsonRequestBody(
                    GsonBuilder().excludeFieldsWithoutExposeAnnotation().setPrettyPrinting().create()
                        .toJson(template), null, null)
                api.updateTemplate(template.templateId ?: "", requestBody)
            }
        }

        when (response) {
            is Result2.Success -> {
                emit(ApiResult.Success(0))
            }

            is Result2.Failure -> {
                emit(ApiResult.Error(response.code, response.errorMessage))
            }
        }
    }

}
