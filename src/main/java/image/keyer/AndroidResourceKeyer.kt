/*
 * Builds Coil cache keys for android.resource URIs, appending the current night-mode bits so light
 * and dark variants of a resource get separate keys.
 */
package image.keyer

import android.content.res.Configuration
import coil3.Uri
import coil3.key.Keyer
import coil3.request.Options

internal class AndroidResourceKeyer : Keyer<Uri> {
    override fun key(data: Uri, options: Options): String? {
        if (data.scheme != "android.resource") return null
        val uriString = data.toString()
        val nightMode = options.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return "$uriString:$nightMode"
    }
}
