/*
 * Repository for comments on a custom-module record. It exposes locally stored comments as paged
 * data, sends add and delete requests through RecordsApi, and applies each outcome to the local
 * comment table through BaseDao. Each network method returns a cold Flow that runs on
 * Dispatchers.IO and emits Resource values. A successful add stores the comment the server returns
 * and then deletes the row stored under the commentId passed in. Delete writes a status value
 * before and after the request. mapApiResponse turns the network Result2 into Resource.Success
 * holding the parsed CommentResponse, or into Resource.Error with a message and code.
 */
package com.zoho.finance.module.custommodule.details.commentrepo

import androidx.compose.runtime.internal.StabilityInferred
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api2.RecordsApi
import base.BaseRepository
import com.finance.commentsandhistory.model.CommentDetails
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.util.Result2
import com.zoho.util.withDispatcher
import comments.CommentResponse
import dao.BaseDao
import commentsrepository.CommentRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody
import resource.Resource

@StabilityInferred(parameters = 0)
class CommentRepositoryImpl @Inject constructor(
    val commentsAndHistoryDao: BaseDao,
    val cmDetailService: RecordsApi
) : BaseRepository(), CommentRepository {

    /**
     * Pager calls the factory again after each invalidation, so the lambda must return a new
     * source from getAllComments every time. Pages and the first load are both 10 rows.
     * Placeholders are off, so the list holds only rows that have been loaded.
     */
    override fun getCommentsPagingData(): Flow<PagingData<CommentDetails>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                enablePlaceholders = PLACE_HOLDER,
                initialLoadSize = INITIAL_LOAD_SIZE
            ),
            pagingSourceFactory = {
                commentsAndHistoryDao.getAllComments()
            }
        ).flow
    }


    /**
     * Posts the text with a page-context map and a JSON body built from the comment. On success
     * the returned comment is stamped with the current user id and the showRetry flag and
     * inserted, and the row under commentId is deleted afterwards.
     */
    override fun addComment(comment: String, module:String, entityID: String, commentId: String, showRetry:Boolean): Flow<Resource<Any>> {
        return flow {
            val map = HashMap<String, String>()
            map[Inter.REQ_PAGE_CONTEXT] = getRequestAPIPageContext("cm_comment","cm_add")
            val customizePayload = customizePayload("comments", comment)
            val buildJsonObjectAsString =
                JsonUtil.buildJsonObjectAsString("comment", comment, Inter.REQ_CUSTOMIZE, customizePayload)
            val body = getRequestBody(buildJsonObjectAsString)
            val response =
                withDispatcher(Dispatchers.IO) {
                    cmDetailService.addComment(module, entityID, body, map)
                }.let {
                    mapApiResponse(it)
                }
            when (response) {
                is Resource.Success<*> -> {
                    // The cast relies on mapApiResponse putting a CommentResponse in result.
                    // resp.comment!! throws if the response has no comment, and that exception
                    // ends the flow.
                    val resp = response.result as CommentResponse
                    val zofConnectionRecordsDao = commentsAndHistoryDao
                    zofConnectionRecordsDao.insert(resp.comment!!.also { it.commented_by_id = getUserId() }
                        .also {
                            it.showRetryOption = showRetry
                        })
                    zofConnectionRecordsDao.deleteComment(commentId)
                    emit(response)
                }
                else -> {
                    // From mapApiResponse only a Resource.Error reaches here. It is emitted as-is,
                    // and local rows are left unchanged.
                    response?.let { emit(it) }
                }
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * Resends a stored comment by id. When no row has commentId, the flow completes without
     * emitting anything. isDelete chooses the text source, description when true and comments when
     * false, and a null field sends an empty string.
     */
    override fun retryAddComment(
        commentId: String,
        module:String,
        entityID: String,
        isDelete:Boolean
    ): Flow<Resource<Any>>{
        return flow<Resource<Any>>{
            val getCommentDetails = commentsAndHistoryDao.getComment(commentId)
            var commentText = ""
            if(getCommentDetails != null){
                if(isDelete){
                    emit(Resource.Loading())
                    commentText = getCommentDetails.description ?: ""
                }
                else{
                    emit(Resource.Loading())
                    commentText = getCommentDetails.comments ?: ""
                }
                // A retried comment is always stored with showRetryOption set to true, whatever
                // value it had before.
                val showRetry = true
                val map = HashMap<String, String>()
                map[Inter.REQ_PAGE_CONTEXT] = getRequestAPIPageContext("cm_comment","cm_add")
                val customizePayload = customizePayload("comments", commentText)
                val buildJsonObjectAsString =
                    JsonUtil.buildJsonObjectAsString("comment", commentText, Inter.REQ_CUSTOMIZE, customizePayload)
                val body = getRequestBody(buildJsonObjectAsString)
                val response =
                    withDispatcher(Dispatchers.IO) {
                        cmDetailService.addComment(module, entityID, body, map)
                    }.let {
                        mapApiResponse(it)
                    }
                when (response) {
                    is Resource.Success<*> -> {
                        val resp = response.result as CommentResponse
                        val zofConnectionRecordsDao = commentsAndHistoryDao
                        zofConnectionRecordsDao.insert(
                            resp.comment!!.also { it.commented_by_id = getUserId() }
                                .also {
                                    it.showRetryOption = showRetry
                                })
                        zofConnectionRecordsDao.deleteComment(commentId)
                        emit(response)
                    }
                    else -> {
                        // The API's error is dropped and replaced with a new Resource.Error that
                        // has an empty message, code 0 and isDelete as its last argument. The
                        // local row is kept.
                        if(isDelete){
                            emit(Resource.Error(Throwable(),"",0,true))
                        }
                        else{
                            emit(Resource.Error(Throwable(),"",0,false))
                        }
                    }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * With deleteLoading true, the row's status is set to ZioConstValue.STATUS and Loading is
     * emitted before the request. With it false, no Loading is emitted. On success the local row
     * is deleted. On failure the status is set to ZioConstValue.RETRY whatever deleteLoading was,
     * and the error is emitted.
     */
    override fun deleteComment(module: String,entityID: String,commentId: String,deleteLoading: Boolean):Flow<Resource<Any>>{
        return flow{
            if(deleteLoading) {
                commentsAndHistoryDao.updateStatus(commentId, ZioConstValue.STATUS)
                emit(Resource.Loading())
            }

            val response = withDispatcher(Dispatchers.IO) {
                cmDetailService.deleteComment(module, entityID, commentId)
            }.let {
                mapApiResponse(it)
            }
            when (response) {
                is Resource.Success<*> -> {
                    commentsAndHistoryDao.deleteComment(commentId)
                    emit(response)
                }
                else -> {
                    commentsAndHistoryDao.updateStatus(commentId, ZioConstValue.RETRY)
                    response?.let { emit(it) }
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The body is read once into a string because a ResponseBody can be consumed only once. That
     * text is then parsed twice, as ResponseHolder for its message and as CommentResponse for the
     * result. An empty body makes Gson return null for both, giving a Success whose result and
     * message are null. A failure becomes an Error with no throwable, carrying the failure's
     * message and code.
     */
    fun mapApiResponse(result: Result2<*>): Resource<Any> {
        when(result){
            is Result2.Success -> {
                // A missing body is parsed as an empty string
                val resposeString = (result.value as ResponseBody?)?.string() ?: ""
                val errorResponseMessage = BaseAppDelegate.gson.fromJson(resposeString, ResponseHolder::class.java)
                val appSettingsResponse = BaseAppDelegate.gson.fromJson(resposeString, CommentResponse::class.java)
                return Resource.Success(result = appSettingsResponse, message = errorResponseMessage?.message)
            }
            is Result2.Failure -> {
                val failure = result as Result2.Failure
                return Resource.Error(null, failure.errorMessage, failure.code)
            }
        }
    }

    companion object {
        /**
         * Page size and initial load size match, so the first load fetches exactly one page of 10
         * rows.
         */
        private const val PAGE_SIZE: Int = 10
        private const val PLACE_HOLDER: Boolean = false
        private const val INITIAL_LOAD_SIZE: Int = 10
    }
}
