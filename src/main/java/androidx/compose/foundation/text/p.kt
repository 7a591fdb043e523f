/*
 * Performs one action chosen by selector a, combining two captured values with the call's
 * argument. Most branches forward to helpers or to a DAO insert adapter and return the result.
 * Branch 3 writes the argument into an int state and raises a boolean flag, then returns Unit.
 */
package androidx.compose.foundation.text

import android.view.View

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection

import com.sdk.widget.accessories
import com.stripe.offlinemode.storage.OfflineReaderDao_Impl

import app.reporting.ModuleReportingTagDetailsDao

class p(
    val a: Int,    val b: Any?,
    val c: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> return app.lambda.libraryLambda(
                "androidx.compose.foundation.text.BasicSecureTextField_androidKt", "platformAllowsRevealLastTyped\$lambda\$5\$0",
                b, c, p1 as DisposableEffectScope
            )
            1 -> return accessories.onViewClick(
                b as (Any?) -> Any?,
                c as accessories,
                p1 as View
            )
            2 -> return OfflineReaderDao_Impl.c(
                b as String,
                c as OfflineReaderDao_Impl,
                p1 as SQLiteConnection
            )
            3 -> {
                val b1 = b as MutableIntState
                val c = c as MutableState<Boolean>
                // The int is written first, and the flag is set to true on every call, even when
                // the value did not change.
                b1.intValue = p1 as Int
                c.value = true
            }
            else -> (b as ModuleReportingTagDetailsDao).insertAdapter.insert(
                p1 as SQLiteConnection,
                c as Iterable<Nothing>
            )
        }
        return Unit
    }
}
