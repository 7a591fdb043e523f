package androidx.compose.foundation.text.input.internal

import androidx.navigation.NavHostController
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyRoute2

/** A merged no-argument lambda over a captured value; [kind] picks the body. */
class x1_2(private val captured: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The currency list's add button: opens an empty add-currency form, unless it is already open.
        else -> {
            val navController = captured as NavHostController
            val route = navController.currentBackStackEntry?.destination?.route?.substringBefore("?") ?: ""
            if (!route.contains("AddCurrencyScreen")) {
                navController.navigate(AddCurrencyRoute2())
            }
            Unit
        }
    }
}
