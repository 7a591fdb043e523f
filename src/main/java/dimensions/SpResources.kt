/*
 * Offers several names for reading a dimension resource as a text size. The four composable ones
 * all go through fontDimensionResource, while getSp takes the composer explicitly and so can be
 * called outside a composable.
 */
package dimensions

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import com.zoho.finance.core.ui.components.fontDimensionResource

/** Text sizes read from dimension resources, as sp. */
object SpResources {
    @Composable
    fun dimenToSp(@DimenRes id: Int): TextUnit = fontDimensionResource(id)

    /**
     * Returns the same value as dimenToSp, so callers may use either name.
     */
    @Composable
    fun spResource(@DimenRes id: Int): TextUnit = fontDimensionResource(id)

    /** The same, read through the caller's composer. */
    fun getSp(composer: Composer, @DimenRes id: Int): TextUnit = resources.textUnitResource(composer, id)

    @Composable
    fun spDimension(@DimenRes id: Int): TextUnit = fontDimensionResource(id)

    @Composable
    fun textSizeResource(@DimenRes id: Int): TextUnit = fontDimensionResource(id)
}
