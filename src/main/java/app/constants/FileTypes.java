/*
 * Seven file-category names in one public array; entries have no key other than their position, so
 * inserting one shifts every later index.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FileTypes {
    @NotNull
    public static final String[] fileTypes = {
            "receipt",
            "logo",
            "profile_pic",
            "temp",
            "pdf",
            "documents",
            "attachments"
    };
}
