package app.keyer

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import coil.key.Keyer
import coil.request.Options

/**
 * Keys [Uri] data. `android.resource` URIs also carry the current night mode so that
 * entries differ between light and dark configurations.
 */
class UriCacheKeyer : Keyer<Uri> {

    /**
     * Masking with UI_MODE_NIGHT_MASK drops the UI-mode type bits, so only a light/dark switch
     * changes the key.
     */
    override fun key(data: Uri, options: Options): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val nightMode = options.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            "$data-$nightMode"
        } else {
            // All other schemes key on the URI string alone.
            data.toString()
        }
    }
}
