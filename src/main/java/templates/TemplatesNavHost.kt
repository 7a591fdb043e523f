/*
 * Hosts the template screens in a NavHost whose start destination is the templates list. The graph
 * builder is remembered and rebuilt only when the controller, back handler, module, type list,
 * transaction id or enabled flag changes.
 */
package templates

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

@Composable
fun TemplatesNavHost(
    module: String,
    templateTypeList: String,
    transactionId: String,
    isEnabled: Boolean,
    navController: NavHostController,
    onBackPress: (Intent) -> Unit
) {
    NavHost(
        navController = navController,
        startDestination = "templates_list",
        modifier = Modifier,
        builder = remember(navController, onBackPress, module, templateTypeList, transactionId, isEnabled) {
            TemplatesNavGraphBuilder(
                onBackPress = onBackPress,
                moduleName = module,
                templateTypeList = templateTypeList,
                transactionId = transactionId,
                isEnabled = isEnabled,
                navController = navController
            )
        }
    )
}
