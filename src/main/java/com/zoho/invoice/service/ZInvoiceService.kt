package com.zoho.invoice.service

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.ResultReceiver
import com.google.gson.Gson
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.model.contact.ContactDetails
import com.zoho.invoice.model.transaction.QRCodeDetails
import com.zoho.invoice.model.transaction.TransactionSettings
import org.json.JSONObject

/**
 * The screens' background requests. The "entity" extra names the work: 2 fetches a contact
 * (entity_id), 62 deletes a task (taskID) and 150 a user (userID) of a project (project_id); 413
 * loads the transaction settings of a "module" (its entity code) into the device's settings table,
 * and 44 or 45 saves the "settings" extra for it ("isUpdated"); 419 fetches the invoices' QR code
 * details ("qrCodeDetails"). The answer goes to the
 * STATUS_RECEIVER extra: 3 with the result, or 2 with errorCode and errormessage.
 */
class ZInvoiceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val receiver = intent?.getParcelableExtra<ResultReceiver>(STATUS_RECEIVER)
        val entity = intent?.getIntExtra("entity", 0) ?: 0
        val controller = ZIApiController(applicationContext, Answer(entity, receiver, startId, intent?.getIntExtra("module", 4) ?: 4))
        when (entity) {
            2 -> controller.getWithDefaults(441, intent?.getStringExtra("entity_id"), "")
            62 -> controller.sendDeleteRequest(
                60, "${intent?.getStringExtra("project_id")}/tasks/${intent?.getStringExtra("taskID")}", "",
                ZIApiController.FOREGROUND, com.android.volley.Request.Priority.HIGH, "", HashMap(), "", 0,
            )
            150 -> controller.sendDeleteRequest(
                60, "${intent?.getStringExtra("project_id")}/users/${intent?.getStringExtra("userID")}", "",
                ZIApiController.FOREGROUND, com.android.volley.Request.Priority.HIGH, "", HashMap(), "", 0,
            )
            413 -> controller.getWithDefaults(413, settingsPath(intent), "")
            419 -> controller.getWithDefaults(157, "", "")
            44, 45 -> controller.sendPUTRequest(
                entity, settingsPath(intent), "", ZIApiController.FOREGROUND, com.android.volley.Request.Priority.HIGH, "",
                hashMapOf<String, Any>("json" to Gson().toJson(intent?.getSerializableExtra("settings"))), "", 0,
            )
            else -> stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    /** "invoices", "estimates", ...: the settings of the intent's module. */
    private fun settingsPath(intent: Intent?): String = MODULE_PATHS[intent?.getIntExtra("module", 4)] ?: "invoices"

    private inner class Answer(val entity: Int, val receiver: ResultReceiver?, val startId: Int, val module: Int) : ResponseCallback {
        override fun notifySuccessResponse(requestId: Int?, data: Any?) {
            val bundle = Bundle()
            data as ResponseHolder
            when (entity) {
                2 -> JSONObject(data.jsonString ?: "{}").optJSONObject("contact")?.let {
                    bundle.putSerializable("customer", Gson().fromJson(it.toString(), ContactDetails::class.java))
                }
                62 -> bundle.putBoolean("isTaskDeleted", true)
                150 -> bundle.putBoolean("isUserDeletedFromProject", true)
                413, 44, 45 -> {
                    // The settings are kept on the device, where the settings screens read them.
                    val path = MODULE_PATHS[module] ?: "invoices"
                    JSONObject(data.jsonString ?: "{}").optJSONObject(path.removeSuffix("s") + "_settings")?.let {
                        val settings = Gson().fromJson(it.toString(), TransactionSettings::class.java)
                        CommonPersistHelper.saveTransactionSettings(settings, contentResolver, FinanceUtil.getCompanyId(), module.toString())
                        // Its custom fields too, which the settings screens list from the device (the module's entity code).
                        settings.custom_field?.let { CommonPersistHelper.replaceEntityData(applicationContext, FinanceUtil.getCompanyId(), module.toString(), it) }
                    }
                    if (entity != 413) bundle.putBoolean("isUpdated", true)
                }
                419 -> {
                    // The settings answer one "qrcode" object; a list of them gives its first. The key
                    // is there even without details, which marks the bundle as this request's answer.
                    val json = JSONObject(data.jsonString ?: "{}")
                    val qrCode = json.optJSONObject("qrcode") ?: json.optJSONArray("qrcode")?.optJSONObject(0)
                    bundle.putSerializable("qrCodeDetails", qrCode?.let { Gson().fromJson(it.toString(), QRCodeDetails::class.java) })
                }
            }
            receiver?.send(3, bundle)
            stopSelf(startId)
        }

        override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
            val holder = data as? ResponseHolder
            val bundle = Bundle()
            bundle.putInt("errorCode", holder?.errorCode ?: 0)
            bundle.putString("errormessage", holder?.message ?: errorMessage)
            receiver?.send(2, bundle)
            stopSelf(startId)
        }
    }

    companion object {
        const val STATUS_RECEIVER = "com.zoho.invoice.extra.STATUS_RECEIVER"

        /** The settings path of each module's entity code. */
        private val MODULE_PATHS = mapOf(
            3 to "estimates", 4 to "invoices", 5 to "expenses", 90 to "bills", 221 to "purchaseorders",
            250 to "salesorders", 277 to "creditnotes", 361 to "retainerinvoices",
        )
    }
}
