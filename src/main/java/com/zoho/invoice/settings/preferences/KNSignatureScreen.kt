package com.zoho.invoice.settings.preferences

import androidx.compose.foundation.Canvas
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
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/**
 * The signature pad: the finger's path is drawn live; each lifted stroke is kept, Clear empties
 * the pad.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun KNSignatureScreen() {
    val strokes = remember { mutableStateListOf<PathState>() }
    val currentPath = remember { mutableStateOf(Path()) }
    val hoverOffset = remember { mutableStateOf<Offset?>(null) }
    val pointSet = remember { mutableStateOf(mutableSetOf<Pair<Float, Float>>()) }
    val point = remember { mutableStateOf(0f to 0f) }
    val strokeColor = remember { mutableStateOf(Color.Black) }
    val strokeWidth = remember { mutableFloatStateOf(5f) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = {
                strokes.clear()
                currentPath.value = Path()
            }) { Text(stringResource(R.string.zb_clear_signature)) }
        }
        val touchHandler = SignatureTouchHandler(currentPath.value, pointSet, point, hoverOffset)
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInteropFilter { event ->
                    val handled = touchHandler(event)
                    // A lifted finger keeps its stroke and starts a new path.
                    if (hoverOffset.value == null && !currentPath.value.isEmpty) {
                        strokes.add(PathState(currentPath.value, strokeColor.value, strokeWidth.floatValue))
                        currentPath.value = Path()
                    }
                    handled
                },
            onDraw = SignatureCanvasDrawer(hoverOffset, strokes, currentPath.value, strokeColor, strokeWidth)
        )
    }
}
