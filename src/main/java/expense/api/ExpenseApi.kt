/*
 * Declares Retrofit endpoints for reading a contact and the expense edit pages, creating, cloning
 * and updating expenses, categorizing uncategorized bank transactions as expenses, and posting tax
 * items. Every call is a suspend function that returns the raw ResponseBody, so callers do the
 * parsing. Plain fields travel in query maps, and the multipart calls also send one receipt part
 * and a list of attachment parts.
 */
package expense.api

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import okhttp3.MultipartBody
import okhttp3.ResponseBody

interface ExpenseApi {

    /**
     * The contact id fills the {contactId} path segment, and any further options go in the query
     * map.
     */
    @GET("contacts/{contactId}")
    suspend fun getContact(
        @Path("contactId") contactId: String,
        @QueryMap queryParams: Map<String, String>
    ): ResponseBody

    @GET("expenses/editpage")
    suspend fun getExpenseEditPage(
        @QueryMap queryParams: Map<String, String>
    ): ResponseBody

    @Multipart
    @POST("expenses")
    suspend fun createExpense(
        @QueryMap body: Map<String, String>,
        @Part receiptFile: MultipartBody.Part,
        @Part attachmentDocuments: List<MultipartBody.Part>
    ): ResponseBody

    @Multipart
    @POST("banktransactions/uncategorized/categorize/expenses")
    suspend fun categorizeBankTransactionAsExpenses(
        @QueryMap body: Map<String, String>,
        @Part receiptFile: MultipartBody.Part,
        @Part attachmentDocuments: List<MultipartBody.Part>
    ): ResponseBody

    /**
     * Carries its data only as query parameters, with no multipart or body annotation.
     */
    @POST("items/taxes")
    suspend fun postTaxItems(
        @QueryMap body: Map<String, String>
    ): ResponseBody

    @GET("expenses/editpage/forclone")
    suspend fun getExpenseEditPageForClone(
        @QueryMap queryParams: Map<String, String>
    ): ResponseBody

    /**
     * Same shape as createExpense, but sent with PUT and with the expense id in the path.
     */
    @Multipart
    @PUT("expenses/{expenseId}")
    suspend fun updateExpense(
        @Path("expenseId") expenseId: String,
        @QueryMap body: Map<String, String>,
        @Part receiptFile: MultipartBody.Part,
        @Part attachmentDocuments: List<MultipartBody.Part>
    ): ResponseBody

}
