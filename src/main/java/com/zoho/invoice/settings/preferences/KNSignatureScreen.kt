/*
 * Hosts a signature pad under a Clear and Save bar and returns the saved drawing to the calling
 * activity. The drawing state is held here and handed to SignaturePad, which appends each lifted
 * stroke. The pad's Box writes its root bounds into padBounds, which BitmapCaptureAction receives
 * along with the view. The capture callback writes the bitmap to a JPEG file, sets the activity
 * result and finishes.
 */
package com.zoho.invoice.settings.preferences

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AttachmentUtils

/**
 * The signature pad: the finger's path is drawn live; each lifted stroke is kept, Clear empties
 * the pad. Save captures the pad (BitmapCaptureAction) into a JPEG and hands its uri and path back
 * to the signature sheet under "bundle_details".
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KNSignatureScreen() {
    // Finished strokes; SignaturePad appends one when a finger lifts, and Clear empties the list.
    val strokes = remember { mutableStateListOf<PathState>() }
    val currentPath = remember { mutableStateOf(Path()) }
    val strokeColor = remember { mutableStateOf(Color.Black) }
    // Nothing in this screen changes colour or width; SignaturePad copies their current values
    // into each stroke it keeps.
    val strokeWidth = remember { mutableFloatStateOf(5f) }
    // Stays null until the pad's Box is first laid out, then holds its bounds in root coordinates.
    val padBounds = remember { mutableStateOf<Rect?>(null) }
    val captured = remember { mutableStateOf<Bitmap?>(null) }
    // Throws ClassCastException if the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity
    val save = BitmapCaptureAction(padBounds, captured, { bitmap: Any? ->
        val (uri, path) = AttachmentUtils.createFile("Temporary Data", "${AttachmentUtils.createFileName("signature")}.jpg", activity)
        AttachmentUtils.saveBitmap(activity, bitmap as Bitmap, uri, 100)
        // The caller reads the bundle under "bundle_details"; fileUri is null when createFile
        // returns no uri.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("bundle_details", bundleOf("fileUri" to uri?.toString(), "filePath" to path)))
        // setResult has to come before finish so the result goes out with the closing activity.
        activity.finish()
    }, LocalView.current)
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Clear also replaces currentPath, so a stroke that is still being drawn is dropped
            // too.
            TextButton(onClick = {
                strokes.clear()
                currentPath.value = Path()
            }) { Text(stringResource(R.string.zb_clear_signature)) }
            TextButton(onClick = { save.invoke() }) { Text(stringResource(R.string.zohoinvoice_android_common_save)) }
        }
        Box(modifier = Modifier.fillMaxSize().background(Color.White).onGloballyPositioned { padBounds.value = it.boundsInRoot() }) {
            SignaturePad(strokeColor, strokeWidth, currentPath, strokes)
        }
    }
}
