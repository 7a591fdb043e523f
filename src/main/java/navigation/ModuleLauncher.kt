package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity

/**
 * Opens a module of the app by its name, with the bundle as the screen's extras. "home" is the
 * home screen, brought to the front over whatever was opened from it.
 */
object ModuleLauncher {
    @JvmStatic
    fun launch(bundle: Bundle?, moduleName: String, context: Context) {
        when (moduleName) {
            "home" -> {
                val intent = Intent(context, MainNavigationActivity::class.java)
                bundle?.let { intent.putExtras(it) }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
            }
        }
    }
}
