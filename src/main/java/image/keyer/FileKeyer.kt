package image.keyer

import coil3.Uri
import coil3.request.Options
import coil3.request.f
import coil3.u

/**
 * A [Keyer] that converts a [Uri] into a cache key for local files.
 */
internal class FileKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        val scheme = data.scheme

        // A missing scheme counts as a plain path; other schemes never get a key here.
        if ((scheme == null || scheme == "file") && data.path != null) {
            // Exclude `file:///android_asset/` URIs.
            if (scheme == "file" && u.c(data).firstOrNull() == "android_asset") return null

            // Only when the request's extras allow it.
            if (!coil3.f.b(options, f.b)) return null

            val path = u.b(data)
            if (path != null) {
                val metadata = options.fileSystem.y(au.u.a.a(path, false))
                // The key changes whenever metadata.f changes, so an old entry isn't reused.
                return "$data-${metadata.f}"
            }
        }

        return null
    }
}
