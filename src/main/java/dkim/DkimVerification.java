package dkim;

import com.google.gson.annotations.SerializedName;

/** The result of checking a domain's published DKIM record: the error, when it did not match. */
public record DkimVerification(@SerializedName("error") Error error) {

    /** Why the published record did not match. */
    public record Error(@SerializedName("message") String message) {
    }
}
