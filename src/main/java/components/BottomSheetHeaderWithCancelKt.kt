/*
 * Draws a bottom-sheet header: a full-width strip with a fixed background colour and 16dp vertical
 * padding, a title centred across the whole strip, and a round white close button at its right
 * edge that calls onDismiss when tapped. Both children place themselves with align, so the box's
 * TopStart content alignment does not set their position.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.zoho.erp.manufacturing.R
import theme.AppTypography

@Composable
fun BottomSheetHeaderWithCancel(
    modifier: Modifier = Modifier,
    title: String,
    onDismiss: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFF0F1F7))
            .padding(vertical = dimensionResource(R.dimen.zb_dimen_16dp)),
        contentAlignment = Alignment.TopStart
    ) {
        BottomSheetTitle(
            title = title,
            modifier = Modifier.align(Alignment.Center),
            fontSize = with(AppTypography) { MaterialTheme.typography.getTitleStyle() }.fontSize
        )

        // Modifier order matters here: padding comes before size, so the 30dp circle sits 14dp in
        // from the end, and clip comes before background and clickable, so the white fill and the
        // tap target are both circular.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = dimensionResource(R.dimen.zf_size_14dp))
                .size(dimensionResource(R.dimen.zf_size_30dp))
                .clip(CircleShape)
                .background(Color.White)
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_cancel),
                contentDescription = null
            )
        }
    }
}
