package fonts

import android.graphics.Typeface

/** Typefaces loaded from the app's assets, kept so that each file is read once. */
object FontCache {
    var light: Typeface? = null
    var regular: Typeface? = null
    var medium: Typeface? = null
    var bold: Typeface? = null
}
