package notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A push notification of the organisation, as the notifications list sends and stores it. */
public record NotificationItem(
        @SerializedName("notification_id") String notificationId,
        @SerializedName("entity_id") String entityId,
        @SerializedName("entity_type") String entityType,
        @SerializedName("ref_id") String refId,
        @SerializedName("ref_type") String refType,
        @SerializedName("notification_type") String notificationType,
        @SerializedName("message") String message,
        @SerializedName("banner_url") String bannerUrl,
        @SerializedName("date") String date,
        @SerializedName("date_formatted") String dateFormatted,
        @SerializedName("is_unread") boolean isUnread) implements Serializable {
    /** What the notification tells of (e.g. "bnr" for a banner, or the action done on the record). */
    public String type() {
        return notificationType;
    }

    /** The kind of record the notification is about (e.g. "est"). */
    public String entity() {
        return entityType;
    }
}
