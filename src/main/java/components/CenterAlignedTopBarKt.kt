/*
 * Wraps Material 3's CenterAlignedTopAppBar with transparent default container and scrolled
 * colours and a pinned scroll behaviour. The title, navigation icon, actions and window insets are
 * passed through unchanged.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CenterAlignedTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    containerColor: Color = Color.Transparent,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    scrolledColor: Color = Color.Transparent
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // This call resolves to the Material 3 overload rather than to this function, because the
    // wrapper has no colors or scrollBehavior parameter.
    CenterAlignedTopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = windowInsets,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledColor
        ),
        scrollBehavior = scrollBehavior
    )
}
