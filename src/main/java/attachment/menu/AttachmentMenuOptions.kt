/*
 * Renders a menu offering two attachment sources: capturing with the camera and picking a file
 * from the device. When it first enters composition it asks the shared AttachmentPreviewState to
 * hide the keyboard. It then lays out a small pill bar above a row of two equal tappable tiles.
 * Each tile passes the optional pickFile callback to the matching AttachmentPreviewState method,
 * so that state object decides what follows the choice.
 */
package attachment.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.c
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.finance.attachments.ui.AttachmentPreviewState
import com.zoho.erp.manufacturing.R
import components.BottomSheetTitle

@Composable
fun AttachmentMenuOptions(modifier: Modifier = Modifier, attachmentsState: AttachmentPreviewState,pickFile:(()->Unit)?) {
    // Keyed on Unit, so the keyboard is hidden once when the menu enters composition and not again
    // on recomposition; nothing needs undoing, hence the empty onDispose.
    DisposableEffect(Unit) {
        attachmentsState.hideKeyboard()
        onDispose { }
    }
    // Vertical scrolling keeps the tiles reachable on short screens, and the bottom navigation-bar
    // inset pads the content so the tiles are not drawn under the system bar.
    Column(
        modifier = modifier
            .background(Color(0xFFEFF3FA))
            .height(IntrinsicSize.Max)
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 12.dp, end = 12.dp, top = 12.dp), contentAlignment = Alignment.TopStart
        ) {
            // A 36 by 4 dp light-gray pill, clipped to a circle shape so its ends are rounded and
            // centred by the surrounding Box.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .clip(CircleShape)
                    .background(Color.LightGray)
            )
        }
        // Weights are shared out by their sum: 0.45 + 0.05 + 0.45 = 0.95, so each tile takes about
        // 47.4% of the padded row width and the gap about 5.3%, which keeps both tiles the same
        // width.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.zf_size_30dp), horizontal = dimensionResource(id = R.dimen.test_15dp)), verticalAlignment = Alignment.Top,
        ) {
            // Clip comes before clickable so the press ripple stays inside the rounded corners.
            // Padding comes after it so the whole padded tile, not just the icon and title,
            // accepts taps. A tap forwards pickFile to openCamera.
            Column(
                modifier = Modifier
                    .weight(0.45f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .clickable(true, onClick = { attachmentsState.openCamera(pickFile) })
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_size_14dp),
                        vertical = dimensionResource(id = R.dimen.zf_size_22dp)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_dimen_10dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative icon: contentDescription is null, so accessibility services announce
                // only the title below it.
                Image(
                    painter = painterResource(id = R.drawable.details_camera),
                    contentDescription = null
                )
                BottomSheetTitle(
                    title = stringResource(R.string.expense_receipt_new),
                    textAlign = TextAlign.Center,
                    fontSize = MaterialTheme.c())
            }
            Spacer(modifier = Modifier.weight(0.05f))

            // Mirrors the camera tile with the same modifier order and sizes, but a tap passes
            // pickFile to openFilePicker instead.
            Column(
                modifier = Modifier
                    .weight(0.45f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .clickable(true, onClick = { attachmentsState.openFilePicker(pickFile) })
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.zf_size_14dp),
                        vertical = dimensionResource(id = R.dimen.zf_size_22dp)
                    ),
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_dimen_10dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_attachment),
                    contentDescription = null
                )

                BottomSheetTitle(
                    title = stringResource(R.string.file_from_device),
                    textAlign = TextAlign.Center,
                    fontSize = MaterialTheme.c()
                )


            }
        }
    }
}
