/*
 * Draws a bottom sheet over a full-screen scrim, both driven by the shared BottomSheetState2 and a
 * vertical offset supplied by the caller. The scrim's darkness follows the offset and its taps go
 * to TapGestureHandler. The sheet column moves down by the same offset, receives nested scroll
 * events and is narrowed on landscape or wide screens. From top to bottom it stacks an optional
 * close button, an optional drag handle and the composable held in the state, reading each
 * visibility flag from the state when it recomposes.
 */
package components

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zoho.erp.manufacturing.R
import com.zoho.finance.module.custommodule.details.ui.CustomFieldUpdateLambda

/**
 * offsetState is the sheet's downward shift: the scrim formula treats 0 as fully open and
 * sheetHeight as fully lowered, so both must use the same units.
 */
internal class BottomSheetMenuContent(
  private val state: BottomSheetState2,
  private val sheetHeight: Float,
  private val nestedScrollConnection: NestedScrollConnection,
  private val offsetState: MutableFloatState,
  private val backgroundColor: Color
) {
  /**
   * Declared on AnimatedVisibilityScope, so it can only be called with that scope as receiver,
   * such as inside an AnimatedVisibility content lambda.
   */
  @Composable
  fun AnimatedVisibilityScope.Content() {
    // Bottom-center alignment keeps a narrowed sheet centred at the bottom. The scrim's alpha is
    // (sheetHeight - offset) / sheetHeight * 0.5, so with sheetHeight 800 and offset 200 it is 600
    // / 800 * 0.5 = 0.375, going from 0.5 when fully open to 0 when fully lowered.
    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.BottomCenter
    ) {
      // Scrim that darkens as the sheet is pulled up
      Box(
        modifier = Modifier
          .fillMaxSize()
          .pointerInput(Unit, remember(state) { TapGestureHandler(state) })
          .background(
            Color.Black.copy(
              alpha = (sheetHeight - offsetState.floatValue) / sheetHeight * 0.5f
            )
          )
      )
      val context = LocalContext.current
      val configuration = context.resources.configuration
      // smallestScreenWidthDp is the smaller screen dimension in dp whatever the orientation, so
      // the 600 threshold separates wide devices from phones.
      val screenWidthClass = configuration.smallestScreenWidthDp
      // Fraction of the available width given to the sheet: a landscape phone gets 0.75, a
      // portrait device with smallest width 720 gets 0.94.
      val bottomPadding =
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 0.75f
        else if (screenWidthClass >= 600) 0.94f
        else 1f
      // Landscape or large screens get a narrower sheet
      val isTabletInLandscape =
        !(configuration.orientation != Configuration.ORIENTATION_LANDSCAPE && screenWidthClass < 600)
      // The fraction is applied before the offset and nested scroll. Giving the column its own
      // pointer input makes it a hit target above the scrim, so presses inside the sheet reach
      // this handler instead of the scrim's tap handler.
      Column(
        modifier =
          Modifier
            .let { if (isTabletInLandscape) it.fillMaxWidth(bottomPadding) else it.fillMaxWidth() }
            .offset(y = offsetState.floatValue.dp)
            .nestedScroll(nestedScrollConnection)
            .fillMaxWidth()
            .background(Color.Transparent)
            .imePadding()
            .statusBarsPadding()
            .pointerInput(Unit, remember { NoOpPointerHandler.INSTANCE }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The close button sits above the rounded surface on the transparent column, so the scrim
        // shows around it. Its click callback is remembered per state instance.
        if (state.closeVisible.value) {
          Box(
            modifier = Modifier
              .align(Alignment.CenterHorizontally)
              .size(dimensionResource(R.dimen.zb_dimen_34dp))
              .clip(CircleShape)
              .clickable(onClick = remember(state) { CustomFieldUpdateLambda(state, 1) }),
            contentAlignment = Alignment.Center
          ) {
            Image(
              painter = painterResource(R.drawable.ic_zf_close_rounded),
              contentDescription = null,
              modifier = Modifier.size(dimensionResource(R.dimen.zf_size_50dp))
            )
          }
          // Keeps a gap between the close button and the sheet surface.
          Spacer(modifier = Modifier.height(dimensionResource(R.dimen.zf_size_18dp)))
        }
        // Only the top corners are rounded so the surface meets the screen bottom squarely, and
        // the background colour is clipped to that shape.
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .clip(
                ShapeDefaults.Large.copy(
                  bottomEnd = CornerSize(0.dp),
                  bottomStart = CornerSize(0.dp)
                )
              )
              .background(backgroundColor),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          // A 36 by 4 dp grey pill, with 8 dp above and 12 dp below it.
          if (state.dragHandleVisible.value) {
            Box(
              modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 12.dp),
              contentAlignment = Alignment.TopStart
            ) {
              Box(
                Modifier
                  .width(36.dp)
                  .height(4.dp)
                  .clip(CircleShape)
                  .background(Color.LightGray)
              )
            }
          }
          // Calls the composable stored in the state, so changing it in the state recomposes the
          // sheet with new content.
          state.content.value()
        }
      }
    }
  }
}
