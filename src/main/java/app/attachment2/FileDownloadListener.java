/*
 * Callback contract for download outcomes: either an error tied to a list position, or a ready
 * file id with its local path.
 */
package app.attachment2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileDownloadListener {
    void handleNetworkError(int pos, @Nullable String error);

    void onFileReady(@NotNull String fileId, @NotNull String path);
}
