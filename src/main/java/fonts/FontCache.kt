package fonts

import android.graphics.Typeface

/** Typefaces loaded from the app's assets, kept so that each file is read once. */
object FontCache {
    var light: Typeface? = null
    var regular: Typeface? = null
    var medium: Typeface? = null
    var bold: Typeface? = null

    // The same typefaces under the names the app theme's typography reads.
    var robotoLight: Typeface? get() = light; set(value) { light = value }
    var robotoRegular: Typeface? get() = regular; set(value) { regular = value }
    var robotoMedium: Typeface? get() = medium; set(value) { medium = value }
    var robotoBold: Typeface? get() = bold; set(value) { bold = value }
}
