package jj

import androidx.annotation.StringRes
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.Version
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import entity.ExpenseAccount
import expensedb.ExpenseDao
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap
import com.zoho.util.toFailure

/** The server lists the expense spinners show. */
interface ExpenseSpinnerApi {
    @GET("{path}")
    suspend fun list(@Path(value = "path", encoded = true) path: String, @QueryMap query: Map<String, String>): ResponseBody
}

/**
 * The expense spinners' data: each list is read from the server and reported as Loading, then the
 * rows (id and name) or the failure.
 */
class ExpenseRepository(private val api: ExpenseSpinnerApi, private val expenseDao: ExpenseDao) {

    /** The rows of the first list in the answer, with the id and name under the given keys. */
    private fun entries(path: String, idKey: String, nameKey: String, query: Map<String, String> = emptyMap()) =
        request({ api.list(path, query) }) { answer ->
            val list = answer.keys().asSequence().map { answer.opt(it) }.filterIsInstance<JSONArray>().firstOrNull() ?: JSONArray()
            (0 until list.length()).map { list.getJSONObject(it) }
                .map { SpinnerListItem.Entry(it.optString(idKey), it.optString(nameKey)) }
        }

    private fun <T> request(call: suspend () -> ResponseBody, parse: (JSONObject) -> T): Flow<ApiResult<T>> = flow {
        emit(ApiResult.Loading)
        val result = try {
            val answer = JSONObject(call().string())
            if (answer.optInt("code") == 0) ApiResult.Success(parse(answer))
            else ApiResult.Failure(answer.optInt("code"), answer.optString("message"), null)
        } catch (e: HttpException) {
            // The server's code and message from the error body, and a lost connection's, as safeApiCall reads them.
            toFailure(e).let { ApiResult.Failure(it.code, it.errorMessage, null) }
        } catch (e: IOException) {
            toFailure(e).let { ApiResult.Failure(it.code, it.errorMessage, null) }
        }
        emit(result)
    }

    fun getCurrencies() = entries("settings/currencies", "currency_id", "currency_code")

    fun getPaidThroughAccounts() = entries("chartofaccounts", "account_id", "account_name", mapOf("filter_by" to "AccountType.PaidThrough"))

    fun getEmployees() = entries("employees", "employee_id", "name")

    fun getTaxExemptions() = entries("settings/taxexemptions", "tax_exemption_id", "tax_exemption_code")

    fun getLocations() = entries("locations", "location_id", "location_name")

    fun getTaxes() = entries("settings/taxes", "tax_id", "tax_name")

    fun getTaxesWithNonTaxable() = entries("settings/taxes", "tax_id", "tax_name", mapOf("is_non_taxable_included" to "true"))

    /** The organisation's states (meta/states), each with its id and text (as the first commit's StatesData reads them). */
    fun getSupplyStates() = entries("meta/states", "id", "text")

    /** The Gulf places of supply, each with its country_code and country (as the first commit's Emirates and table place_of_supply hold them). */
    fun getPlaceOfSupply() = entries("meta/states", "country_code", "country")

    fun getTaxTreatments() = entries("meta/taxtreatments", "value", "label")

    fun getExpenseAccounts() = entries("chartofaccounts", "account_id", "account_name", mapOf("filter_by" to "AccountType.Expense"))

    /** The same lists under the names the spinner's collectors read them by. */
    fun paidThroughAccounts() = getPaidThroughAccounts()

    fun employees() = getEmployees()

    fun locations() = getLocations()

    fun expenseAccounts() = getExpenseAccounts()

    /** Stores the expense account that the create-account screen has made (it has the server's id) in the organisation's master data. */
    fun addExpenseAccount(account: ExpenseAccount): Flow<ApiResult<Unit>> = flow {
        emit(ApiResult.Loading)
        emit(ApiResult.Success(expenseDao.upsertExpenseAccount(account)))
    }

    /** The tax's name in the organisation's edition: GST in India, VAT where the tax list is titled VAT Rates (ListHelper.getEntityTitle), else tax. */
    @StringRes
    fun getTaxLabel(version: Version?): Int = when (version) {
        Version.india -> R.string.zb_tax_label_gst
        Version.uk, Version.eu, Version.kenya, Version.germany, Version.southafrica, Version.mx -> R.string.zb_tax_label_vat
        else -> R.string.zb_tax_label_tax
    }

    @StringRes
    fun getTaxTreatmentLabel(version: Version?): Int = getTaxLabel(version)
}
