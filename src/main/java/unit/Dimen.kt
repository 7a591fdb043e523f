package unit

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A text size given as a dimension resource, read in sp. */
@Composable
fun dimen(@DimenRes id: Int): TextUnit = dimensionResource(id).value.sp
