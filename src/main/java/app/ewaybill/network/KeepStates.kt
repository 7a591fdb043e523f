package app.ewaybill.network

import app.state.States
import com.google.gson.Gson
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.common.CommonDetails
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import java.io.IOException
import retrofit2.HttpException

/**
 * Keeps the organisation's states (meta/states) in the states table that the state pickers list
 * (insertStates, under the organisation's country); states that cannot be fetched leave those kept.
 */
suspend fun EwayBillApi.keepStates() {
    val context = InvoiceUtil.getAppContext()
    try {
        val states = Gson().fromJson(getStates(emptyMap())?.string(), States::class.java)?.states.orEmpty()
        CommonPersistHelper.insertStates(context.contentResolver, FinanceUtil.getCompanyID(), AppUtil.getPreferences(context).getString("org_country", "").orEmpty(),
            states.mapTo(ArrayList()) { state -> CommonDetails().apply { id = state.id; text = state.text } })
    } catch (e: HttpException) {
    } catch (e: IOException) {
    }
}
