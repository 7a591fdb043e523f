/*
 * Shows an extended floating action button that starts extended when `visible` is true, shrinks to
 * its icon slot after one second, and then calls `onAnimationComplete`. One saveable boolean is
 * shared by the one-shot effect, the button's `expanded` flag and the label's
 * `AnimatedVisibility`, so the timer and the drawing always read the same value. `visible` only
 * seeds that boolean and is not read again.
 */
@file:JvmMultifileClass
@file:JvmName("CustomFabKt")

package com.zoho.finance.core.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.delay

@JvmName("animatedFab")
@Composable
fun AnimatedFAB(text: String, containerColor: Color, visible: Boolean, onAnimationComplete: () -> Unit, onFABClick: () -> Unit) {
    // Because the state is saveable, a recreation after the collapse restores false, so the
    // collapse and the callback are not repeated.
    val isExtended = rememberSaveable { mutableStateOf(visible) }

    // Keyed on `Unit`, this runs once per entry into composition; a later change to `visible` does
    // not restart it.
    LaunchedEffect(Unit) {
        delay(1000) // wait before starting shrink
        // A FAB that starts collapsed stays so, and onAnimationComplete is not called.
        if(isExtended.value)
        {
            isExtended.value = false
            // The 1500 ms wait outlasts the 500 ms exit tween. For example, the collapse starts at
            // 1000 ms, the shrink and fade end near 1500 ms, and the callback fires at 2500 ms.
            delay(1500)
            onAnimationComplete()
        }
    }

    ExtendedFloatingActionButton(
        onClick = onFABClick,
        containerColor = containerColor,
        elevation = FloatingActionButtonDefaults.loweredElevation(),
        expanded = isExtended.value,
        icon = {
            ExtendedFabLabel(text, 1)
        },
        text = {
            AnimatedVisibility(
                visible = isExtended.value,
                exit = shrinkHorizontally(
                                animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
                                shrinkTowards = Alignment.Start
                            ) + fadeOut(animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing), 0f)
            ) {
                ExtendedFabLabel(text, 1)
            }
        }
    )
}
