/*
 * Picks the notification text for a user-engagement reminder from a JSON string of remote content,
 * then posts it through the worker. The callback selects one object from the JSON by the worker's
 * notificationType and replaces the default title and body in the shared references only when that
 * object asks for it and supplies both texts. On each path that returns normally it calls
 * showNotification exactly once with the scenario, screen, title and body.
 */
package com.zoho.invoice.workmanager

import com.zoho.finance.util.DebugLogger2
import com.zoho.invoice.util.NumberUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The four references are passed in by the caller, so a title or body replaced here is visible
 * through the same references after the call.
 */
class NotifDataCallback(
    val worker: UserEngagementNotificationWorker,
    val title: Ref.ObjectRef<String>,
    val body: Ref.ObjectRef<String>,
    val scenario: Ref.ObjectRef<String>,
    val requestedScreen: Ref.ObjectRef<String>
) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        data as String?
        DebugLogger2.logMessage("data is $data")
        val notificationType = worker.notificationType
        if (!data.isNullOrBlank()) {
            val json = JSONObject(data)
            // Types other than 1000, 2000 and 3000 all fall back to "overdue_invoices_reminder";
            // for example, type 2000 reads the "create_first_invoice" object.
            val key: String = when (notificationType) {
                1000 -> {
                    "create_first_customer"
                }
                2000 -> {
                    "create_first_invoice"
                }
                3000 -> {
                    "record_first_payment"
                }
                else -> {
                    "overdue_invoices_reminder"
                }
            }
            val contentObj = json.optJSONObject(key)
            DebugLogger2.logMessage("contentObj is $contentObj")
            if (contentObj != null) {
                val shouldOverrideContent = contentObj.optBoolean("should_override_content", false)
                if (shouldOverrideContent) {
                    val remoteNotifTitle = contentObj.optString("notification_title", "")
                    val remoteNotifBody = contentObj.optString("notification_body", "")
                    DebugLogger2.logMessage("remoteNotifTitle is $remoteNotifTitle")
                    DebugLogger2.logMessage("remoteNotifBody is $remoteNotifBody")
                    // Both texts must pass the check, so a payload with a title but an empty body
                    // keeps both defaults and a remote title never appears beside a default body.
                    if (NumberUtils.hasText(remoteNotifTitle) && NumberUtils.hasText(remoteNotifBody)) {
                        title.element = remoteNotifTitle
                        body.element = remoteNotifBody
                        DebugLogger2.logMessage("notifTitle is ${title.element}")
                        worker.showNotification(scenario.element, requestedScreen.element, title.element, body.element)
                    } else {
                        worker.showNotification(scenario.element, requestedScreen.element, title.element, body.element)
                    }
                } else {
                    worker.showNotification(scenario.element, requestedScreen.element, title.element, body.element)
                }
            } else {
                worker.showNotification(scenario.element, requestedScreen.element, title.element, body.element)
            }
        } else {
            worker.showNotification(scenario.element, requestedScreen.element, title.element, body.element)
        }
    }
}
