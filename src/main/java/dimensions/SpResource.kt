package dimensions

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.TextUnit
import com.zoho.finance.core.ui.components.fontDimensionResource

/** A dimension resource as a font size: the dp number as sp (see fontDimensionResource). */
@Composable
@ReadOnlyComposable
fun spResource(@DimenRes id: Int): TextUnit = fontDimensionResource(id)
