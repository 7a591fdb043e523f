/*
 * Draws a Material 3 navigation bar with one item per tab and reports taps on tabs other than the
 * current one through onTabSelected. The caller owns the selection, so the highlight moves only
 * when a new selectedTab is passed in.
 */
package app.ui.composables

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.zoho.erp.manufacturing.R

/**
 * A null selectedTab, or one missing from tabs, leaves every item unselected.
 */
@Composable
fun RenbeLioBottomBar(
    selectedTab: RenbeLioNavItem?,
    modifier: Modifier = Modifier,
    tabs: List<RenbeLioNavItem> = DefaultTabs,
    onTabSelected: (RenbeLioNavItem) -> Unit
) {
    val selectedColor = colorResource(R.color.zf_renbelio_bottom_bar_selected)
    val unselectedIconColor = colorResource(R.color.zf_renbelio_bottom_bar_unselected_icon)
    val unselectedTextColor = colorResource(R.color.zf_renbelio_bottom_bar_unselected_text)

    NavigationBar(
        modifier = modifier,
        containerColor = colorResource(R.color.zf_renbelio_bottom_bar_bg)
    ) {

        tabs.forEach { screen ->
            val selected = screen == selectedTab
            // A tap on the selected item does nothing, so onTabSelected fires only on a change.
            // The indicator is transparent, so selection shows only through color and a bold
            // label.
            NavigationBarItem(
                selected = selected, onClick = { if (!selected) onTabSelected(screen) },
                icon = { Icon(painter = painterResource(screen.iconRes), contentDescription = null) },
                label = { Text(text = stringResource(id = screen.labelRes), color = if (selected) selectedColor else unselectedTextColor, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal) },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = selectedColor,
                    unselectedIconColor = unselectedIconColor,
                    indicatorColor = Color.Transparent
                )
            )

        }

    }
}

/**
 * Used when no tabs are given: job cards first, then settings, both as their INSTANCE objects.
 */
private val DefaultTabs = listOf(RenbeLioNavItem.JobCardsNavItem.INSTANCE, RenbeLioNavItem.SettingsNavItem.INSTANCE)
