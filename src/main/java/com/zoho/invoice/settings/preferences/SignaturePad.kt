package com.zoho.invoice.settings.preferences

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.pointerInteropFilter

/**
 * The drawing area: the finger's path is drawn live into currentPath; a lifted stroke is kept in
 * strokes, in the stroke colour and width, and a new path begins.
 */
@OptIn(ExperimentalComposeUiApi::class)
@JvmName("SignaturePad")
@Composable
fun SignaturePad(
    strokeColor: MutableState<Color>,
    strokeWidth: MutableFloatState,
    currentPath: MutableState<Path>,
    strokes: List<PathState>,
) {
    val hoverOffset = remember { mutableStateOf<Offset?>(null) }
    val pointSet = remember { mutableStateOf(mutableSetOf<Pair<Float, Float>>()) }
    val point = remember { mutableStateOf(0f to 0f) }
    val touchHandler = SignatureTouchHandler(currentPath.value, pointSet, point, hoverOffset)
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .pointerInteropFilter { event ->
                val handled = touchHandler(event)
                // A lifted finger keeps its stroke and starts a new path.
                if (hoverOffset.value == null && !currentPath.value.isEmpty) {
                    (strokes as MutableList<PathState>).add(PathState(currentPath.value, strokeColor.value, strokeWidth.floatValue))
                    currentPath.value = Path()
                }
                handled
            },
        onDraw = SignatureCanvasDrawer(hoverOffset, strokes, currentPath.value, strokeColor, strokeWidth)
    )
}
