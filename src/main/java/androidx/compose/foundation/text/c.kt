package androidx.compose.foundation.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

/** The size of the app's small titles on MaterialTheme (the attachment menu's tiles): its body text size. */
@Composable
fun MaterialTheme.c(): TextUnit = typography.bodyMedium.fontSize
