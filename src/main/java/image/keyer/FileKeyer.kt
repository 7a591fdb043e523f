package image.keyer

import coil3.Uri
import coil3.filePath
import coil3.key.Keyer
import coil3.pathSegments
import coil3.request.Options
import coil3.request.addLastModifiedToFileCacheKey
import okio.Path.Companion.toPath

/**
 * A [Keyer] that converts a [Uri] into a cache key for local files.
 */
internal class FileKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        val scheme = data.scheme

        // A missing scheme counts as a plain path; other schemes never get a key here.
        if ((scheme == null || scheme == "file") && data.path != null) {
            // Exclude `file:///android_asset/` URIs.
            if (scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") return null

            // Only when the request's extras allow it.
            if (!options.addLastModifiedToFileCacheKey) return null

            val path = data.filePath
            if (path != null) {
                val metadata = options.fileSystem.metadata(path.toPath())
                // The key changes whenever the last-modified time changes, so an old entry isn't reused.
                return "$data-${metadata.lastModifiedAtMillis}"
            }
        }

        return null
    }
}
