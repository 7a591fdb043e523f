package repository

import api.ApiResult
import app.autocomplete.api.AutoCompleteApi
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.AutoCompleteData
import retrofit2.HttpException
import java.io.IOException

/** Runs auto-complete searches against the server's auto-complete source of each entity. */
class AutoCompleteRepository @Inject constructor(private val api: AutoCompleteApi) {

    fun getAutoCompleteData(
        entity: AutoCompleteEntity,
        searchText: String,
        requestParams: Map<String, String>,
    ): Flow<ApiResult<AutoCompleteData>> = flow {
        emit(ApiResult.Loading)
        val answer = try {
            val response = api.fetchAutoComplete(entity.source, requestParams + ("search_text" to searchText))
            ApiResult.Success(AutoCompleteData(response.results.orEmpty().map { AutoCompleteResult(it.id, it.text) }))
        } catch (e: HttpException) {
            ApiResult.Error(e.code(), e.message())
        } catch (e: IOException) {
            ApiResult.Error(-1, e.message.orEmpty())
        }
        emit(answer)
    }
}
