package dkim;

import com.google.gson.annotations.SerializedName;

/** A domain's DKIM record: the TXT host name and the value to publish there. */
public record DkimRecord(@SerializedName("host_name") String hostName, @SerializedName("value") String value) {
}
