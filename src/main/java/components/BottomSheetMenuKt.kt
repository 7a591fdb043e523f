/*
 * Shows a bottom sheet while its state is not Hidden and keeps the sheet's vertical offset in a
 * saved float that starts at a quarter of the screen height. Each change of the state's
 * currentValue settles that offset again. The offset, the state and one coroutine scope are shared
 * by the settle effect, the nested-scroll connection, the back handler and the sheet content. The
 * back key either returns a raised sheet to its resting stop or hides the sheet.
 */
@file:JvmName("BottomSheetMenuKt")

package components

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reading this throws unless a BottomSheetState has been provided higher up in the tree.
 */
val BottomSheetStateLocal = compositionLocalOf<BottomSheetState> {
    error("No BottomSheetState provided")
}

/** The sheet state of the screen being composed. */
@JvmField
val LocalBottomSheetState = staticCompositionLocalOf { BottomSheetState2() }

@Composable
@JvmName("BottomSheetMenu")
fun BottomSheetMenu(
    modifier: Modifier = Modifier,
    state: BottomSheetState,
    color: Color = Color.White,
) {
    val configuration = LocalConfiguration.current

    // Comes from screenHeightDp, so a value of 800 gives a sheet height of 800f and a stop below
    // of 200f, a quarter of it.
    val sheetHeightPx = configuration.screenHeightDp.toFloat()
    val halfHeightPx = 0.25f * sheetHeightPx
    // rememberSaveable keeps the offset through configuration changes, and the initial value is
    // computed only on the first composition.
    val offsetYPx = rememberSaveable { mutableFloatStateOf(halfHeightPx) }
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(state.currentValue) {
        settleBottomSheet(state,sheetHeightPx,halfHeightPx,0f,offsetYPx)
    }

    // Built once with no keys, so it keeps the height values and the scope from the first
    // composition.
    val nestedScrollConnection = remember {
        BottomSheetNestedScrollConnection(
            offsetYPx,
            sheetHeightPx,
            state,
            halfHeightPx,
            coroutineScope
        )
    }

    BackHandler(
        enabled = state.currentValue != SheetValue.Hidden,
        onBack = BottomSheetBackHandler(halfHeightPx,state,coroutineScope, offsetYPx)
    )

    AnimatedVisibility(
        visible = state.currentValue != SheetValue.Hidden,
        modifier = modifier
            .fillMaxSize()
    ) {
        with(BottomSheetMenuContent(
            state,
            sheetHeightPx,
            nestedScrollConnection,
            offsetYPx,
            color
        )) { Content() }
    }
}

/**
 * Back while the sheet is up: a sheet pulled above its half-height stop springs back to it, one
 * at or below the stop goes.
 */
class BottomSheetBackHandler(
    private val halfHeightPx: Float,
    private val state: BottomSheetState2,
    private val scope: CoroutineScope,
    private val sheetOffset: MutableFloatState,
) : () -> Unit {
    /**
     * Offsets grow downward. With the stop at 200f, an offset of 150f lies above the stop and is
     * sent back to it inside the scope's coroutine, while an offset of 200f or more hides the
     * sheet.
     */
    override fun invoke() {
        if (sheetOffset.floatValue < halfHeightPx) {
            scope.launch { expandBottomSheetToHalf(halfHeightPx, sheetOffset) }
        } else {
            state.hide()
        }
    }
}

/** Takes the sheet's own touches, so that they do not reach the scrim below it. */
class NoOpPointerHandler : PointerInputEventHandler {
    /**
     * Returns at once without reading any pointer event.
     */
    override suspend fun PointerInputScope.invoke() = Unit

    companion object {
        /**
         * One shared handler, exposed to Java callers as a static field.
         */
        @JvmField
        val INSTANCE = NoOpPointerHandler()
    }
}
