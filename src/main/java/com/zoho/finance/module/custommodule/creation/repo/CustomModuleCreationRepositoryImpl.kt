package com.zoho.finance.module.custommodule.creation.repo

import android.content.Context
import com.google.gson.Gson
import android.webkit.MimeTypeMap
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.DocumentApi
import api2.RecordsApi
import app.trigger.model.TempFileResponse
import app.ui.state.ApiRequest
import app.ui.state.ExternalLookupItem
import app.ui.state.ListItem
import app.ui.state.PagedResponse
import androidx.compose.foundation.TooltipOrPagingLambda
import com.zoho.finance.core.custommodules.util.CustomFieldDataType
import com.zoho.finance.module.custommodule.common.paging.LookupItem
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.state.ServerRequest
import app.ui.state.UploadResponse
import com.google.gson.JsonObject
import com.zoho.finance.model.AttachmentDetails
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import network.safeApiCall
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import resource.Resource

/**
 * The custom module form's server calls (DocumentApi): the module's edit page (its fields, and the
 * record being edited), saving a record as JSONString (POST for a new one, PUT for an edit), its
 * files, and the lookup searches. Each flow emits Loading, then the result or the server's error.
 */
class CustomModuleCreationRepositoryImpl @JvmOverloads constructor(
    private val documentApi: DocumentApi,
    private val recordsApi: RecordsApi,
    private val gson: Gson? = null,
    private val context: Context? = null,
) : CustomModuleCreationRepository {

    override fun fetchModuleFields(moduleNameValue: String, layoutNameValue: String, includeHiddenValue: Boolean): Flow<Resource<ListItem>> {
        val params = mutableMapOf("include_hidden" to includeHiddenValue.toString())
        if (layoutNameValue.isNotEmpty()) params["layout_name"] = layoutNameValue
        return load { documentApi.getEditPage(moduleNameValue, params)!! }
    }

    override fun fetchModuleLayout(serverRequest: ServerRequest): Flow<Resource<ListItem>> =
        load { documentApi.getEditPage(serverRequest.path, serverRequest.params)!! }

    /** The edit page of a new record that copies [recordId]'s values ({module}/editpage/forclone). */
    fun fetchModuleLayoutForClone(moduleApiName: String, recordId: String): Flow<Resource<ListItem>> =
        load { documentApi.getEditPageForClone(moduleApiName, mapOf("module_record_id" to recordId))!! }

    override fun saveRecordFields(moduleApiName: String, recordId: String?, recordJson: JSONObject, attachments: List<*>): Flow<Resource<UploadResponse>> {
        val json = MultipartBody.Part.createFormData("JSONString", recordJson.toString())
        val files = attachments.filterIsInstance<AttachmentDetails>().map(::filePart)
        return load {
            if (recordId.isNullOrEmpty()) documentApi.uploadFile(moduleApiName, json, files)!!
            // An edit's new files go to the record's attachments (its JSONString part is the update's only part).
            else documentApi.updateRecord(moduleApiName, recordId, json)!!.also { if (files.isNotEmpty()) recordsApi.uploadAttachment(recordId, moduleApiName, files) }
        }
    }

    override fun createRecord(moduleApiName: String, recordJson: String, recordId: String?, layoutId: String?, layoutName: String?,
                              source: String?, sourceId: String?, cloneId: String?, params: Map<String, String>): ApiRequest =
        ApiRequest("POST", moduleApiName, params + ("JSONString" to recordJson))

    override fun updateRecord(moduleApiName: String, recordId: String, recordJson: String, layoutId: String?, layoutName: String?): ApiRequest =
        ApiRequest("PUT", "$moduleApiName/$recordId", mapOf("JSONString" to recordJson))

    /** Uploads a custom field's files (customfields/{id}/adddocument). */
    override fun fetchAutocompleteValues(fieldId: String, recordId: String, fileList: List<*>?): Flow<Resource<TempFileResponse>> =
        load { documentApi.addCustomFieldDocument(fieldId, fileList.orEmpty().filterIsInstance<AttachmentDetails>().map(::filePart))!! }

    override fun uploadAttachment(attachment: AttachmentDetails, moduleApiName: String, recordId: String, fieldId: String, fieldApiName: String): Flow<Resource<TempFileResponse>> =
        load { documentApi.addCustomFieldDocument(fieldId, listOf(filePart(attachment)))!! }

    /** A lookup field's values: the auto-complete source of the module it looks up, searched by text, a page at a time. */
    override fun fetchLookupEntityList(moduleApiName: String, lookupFieldApiName: String, searchText: String?, filters: Map<*, *>): Flow<PagingData<JsonObject>> {
        val query = filters.entries.associate { it.key.toString() to it.value.toString() } + ("search_text" to searchText.orEmpty())
        return Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { AutocompletePagingSource("autocomplete/$moduleApiName", query) { it.results.orEmpty() } }.flow
    }

    /**
     * An external lookup's records (entitylist?lookup_field_id=), searched by text, a page at a time from [pageNumber];
     * the columns its pages name come in [ExternalLookupSearch.headerList].
     */
    fun searchExternalLookup(lookupId: String, searchText: String, moduleId: String, pageNumber: Int, perPage: Int): ExternalLookupSearch {
        val headers = MutableStateFlow<List<ExternalLookupItem>>(emptyList())
        val records = TooltipOrPagingLambda(headers, "name", CustomFieldDataType.EXTERNAL_LOOKUP.value)
        val query = mapOf("lookup_field_id" to lookupId, "search_text" to searchText)
        @Suppress("UNCHECKED_CAST")
        return ExternalLookupSearch(headers, Pager(PagingConfig(perPage, initialLoadSize = perPage), pageNumber) { AutocompletePagingSource("entitylist", query) { records(it) as List<LookupItem> } }.flow)
    }

    class ExternalLookupSearch(val headerList: Flow<List<ExternalLookupItem>>, val pagingData: Flow<PagingData<LookupItem>>)

    /** Pages of loadSize rows by page number, so every load (the first too) asks for a page of the Pager's one size. */
    private inner class AutocompletePagingSource<T : Any>(val path: String, val query: Map<String, String>, val items: (PagedResponse) -> List<T>) : PagingSource<Int, T>() {
        override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
            val page = params.key ?: 1
            return when (val result = safeApiCall(Dispatchers.IO) { documentApi.fetchPage(path, query + mapOf("page" to "$page", "per_page" to "${params.loadSize}"))!! }) {
                is ApiResult.Success -> items(result.data).let { items ->
                    LoadResult.Page(items, if (page == 1) null else page - 1, if (items.size < params.loadSize) null else page + 1)
                }
                is ApiResult.Failure -> LoadResult.Error(RuntimeException(result.message))
                ApiResult.Loading -> LoadResult.Invalid()
            }
        }
    }

    /** Submits the record for approval (`{module}/{record}/submit`). */
    fun submitRecord(moduleApiName: String, recordId: String): Flow<Resource<common.ActionResponse>> =
        load { recordsApi.submitRecord(moduleApiName, recordId) }

    private fun filePart(attachment: AttachmentDetails): MultipartBody.Part {
        val file = File(attachment.fileLocalPath.orEmpty())
        return MultipartBody.Part.createFormData("attachment", attachment.documentName ?: file.name,
            file.asRequestBody((MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "application/octet-stream").toMediaType()))
    }

    private fun <T> load(call: suspend () -> T): Flow<Resource<T>> = flow {
        emit(Resource.Loading())
        emit(when (val result = safeApiCall(Dispatchers.IO, call)) {
            is ApiResult.Success -> Resource.Success(result.data, (result.data as? common.ActionResponse)?.message)
            is ApiResult.Failure -> Resource.Error(null, result.message, result.code)
            ApiResult.Loading -> Resource.Loading()
        })
    }

    private companion object {
        const val PAGE_SIZE = 25
    }
}
