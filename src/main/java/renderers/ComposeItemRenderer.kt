package renderers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The content of one row of a lazy list, by the row's index. */
interface ComposeItemRenderer {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
}
