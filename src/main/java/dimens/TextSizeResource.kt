package dimens

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import com.zoho.finance.core.ui.components.fontDimensionResource

/** A dimension resource as a text size (see fontDimensionResource). */
@Composable
fun textSizeResource(@DimenRes id: Int): TextUnit = fontDimensionResource(id)
