/*
 * Carries one module's WhatsApp notification flag and notification type, which Gson parses from
 * snake_case keys, with accessors that only wrap the public fields. A missing flag reads as false
 * and a missing type as null, and Serializable lets the object go through Java serialization.
 */
package com.zoho.invoice.model.organization.metaparams;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The WhatsApp notification setting of one module. */
public class WhatsAppEntityDetail implements Serializable {
    @SerializedName("is_notification_enabled")
    public boolean isNotificationEnabled;
    @SerializedName("notification_type")
    public String notificationType;

    public boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    public void setNotificationEnabled(boolean isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

}
