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
import com.zoho.invoice.model.contact.ContactDetails
import org.json.JSONObject

/**
 * The screens' background requests. The "entity" extra names the work: 2 fetches a contact
 * (entity_id), 62 deletes a task (taskID) and 150 a user (userID) of a project (project_id). The
 * answer goes to the STATUS_RECEIVER extra: 3 with the result, or 2 with errorCode and
 * errormessage.
 */
class ZInvoiceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val receiver = intent?.getParcelableExtra<ResultReceiver>(STATUS_RECEIVER)
        val entity = intent?.getIntExtra("entity", 0) ?: 0
        val controller = ZIApiController(applicationContext, Answer(entity, receiver, startId))
        when (entity) {
            2 -> controller.getWithDefaults(32, intent?.getStringExtra("entity_id"), "")
            62 -> controller.sendDeleteRequest(
                60, "${intent?.getStringExtra("project_id")}/tasks/${intent?.getStringExtra("taskID")}", "",
                ZIApiController.FOREGROUND, com.android.volley.Request.Priority.HIGH, "", HashMap(), "", 0,
            )
            150 -> controller.sendDeleteRequest(
                60, "${intent?.getStringExtra("project_id")}/users/${intent?.getStringExtra("userID")}", "",
                ZIApiController.FOREGROUND, com.android.volley.Request.Priority.HIGH, "", HashMap(), "", 0,
            )
            else -> stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private inner class Answer(val entity: Int, val receiver: ResultReceiver?, val startId: Int) : ResponseCallback {
        override fun notifySuccessResponse(requestId: Int?, data: Any?) {
            val bundle = Bundle()
            when (entity) {
                2 -> JSONObject((data as ResponseHolder).jsonString ?: "{}").optJSONObject("contact")?.let {
                    bundle.putSerializable("customer", Gson().fromJson(it.toString(), ContactDetails::class.java))
                }
                62 -> bundle.putBoolean("isTaskDeleted", true)
                150 -> bundle.putBoolean("isUserDeletedFromProject", true)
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
    }
}
