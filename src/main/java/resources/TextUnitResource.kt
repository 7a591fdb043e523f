package resources

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A dimension resource in sp, read through the caller's composer (the number of the dimen is taken as sp). */
fun textUnitResource(composer: Composer, @DimenRes id: Int): TextUnit {
    val resources = composer.consume(LocalContext).resources
    return (resources.getDimension(id) / resources.displayMetrics.density).sp
}
