package resources

import java.util.Locale

/** The languages the app's texts are written in. */
object SupportedLocales {
    @JvmField
    val values: Array<Locale> = arrayOf(Locale.ENGLISH)
}
