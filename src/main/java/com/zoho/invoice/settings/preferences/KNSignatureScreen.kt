package com.zoho.invoice.settings.preferences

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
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
    val strokeColor = remember { mutableStateOf(Color.Black) }
    val strokeWidth = remember { mutableFloatStateOf(5f) }
    Column(modifier = Modifier.fillMaxSize()) {
        Row(modifier = Modifier.fillMaxWidth()) {
            TextButton(onClick = {
                strokes.clear()
                currentPath.value = Path()
            }) { Text(stringResource(R.string.zb_clear_signature)) }
        }
        SignaturePad(strokeColor, strokeWidth, currentPath, strokes)
    }
}
