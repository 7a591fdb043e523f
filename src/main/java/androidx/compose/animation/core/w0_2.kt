package androidx.compose.animation.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.sqlite.SQLiteConnection

/**
 * One of the app's merged one-argument lambdas: type picks the body. 11 is TaxDaoImpl.deleteAllTaxes,
 * run on the connection Room's performSuspending hands it; 8 is the currency navigation's enter slide.
 */
class w0_2(private val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // The next screen slides in toward the left over 500 ms.
            8 -> return (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(500))
            11 -> (p1 as SQLiteConnection).prepare("DELETE FROM tax").use { it.step() }
        }
        return Unit
    }
}
