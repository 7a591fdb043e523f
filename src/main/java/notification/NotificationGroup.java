package notification;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A group of notifications and how many of them are unread. */
public record NotificationGroup(
        @SerializedName("name") String name,
        @SerializedName("count") int count) implements Serializable {
}
