package util

import android.content.Context
import com.zoho.finance.util.FinanceUtil

/** Opens links the app's screens hand over. */
object LinkHelper {

    /** Opens [url] in the browser. */
    @JvmStatic
    fun openLink(context: Context, url: String) = FinanceUtil.openUrl(context, url)
}
