@file:JvmName("b")

package androidx.browser.browseractions

import androidx.annotation.DimenRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource

/** The app's shared modifier under its shrunk name: clips to a rounded shape whose corner radius is the given dimension. */
@Composable
fun Modifier.b(@DimenRes cornerRadius: Int): Modifier = clip(RoundedCornerShape(dimensionResource(cornerRadius)))
