/*
 * Implements a one-argument function with two captured values, first and second, whose body is
 * chosen by kind. Each branch casts the captures and the per-call receiver to concrete types and
 * forwards them together. Kinds 0 to 2 go to libraryLambda with a class and member name, kind 3
 * goes to a static member of the session-token DAO implementation, and every other kind becomes a
 * transporter DAO insert. The captures stay the same across calls, while the receiver, such as a
 * SQLite connection, changes with each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.EmbeddingCompat
import androidx.window.embedding.EmbeddingInterfaceCompat
import com.stripe.offlinemode.storage.LocalSessionTokenDao_Impl
import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import app.database.queries.TransporterDaoImpl

/**
 * Single-argument callback with two captured values, selected by [kind].
 */
class DaoInsertFunction(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "BasicTextField\$lambda\$27\$0", first as TextFieldValue, second as Function1<TextFieldValue?, Unit>, receiver as TextFieldValue)
            1 -> return app.lambda.libraryLambda("androidx.compose.runtime.Recomposer", "writeObserverOf\$lambda\$0", first as ControlledComposition, second as MutableScatterSet<Any?>, receiver)
            2 -> return app.lambda.libraryLambda("androidx.window.embedding.EmbeddingCompat", "setEmbeddingCallback\$lambda\$0", first as EmbeddingInterfaceCompat.EmbeddingCallbackInterface, second as EmbeddingCompat, receiver as List<*>)
            3 -> return LocalSessionTokenDao_Impl.c(first as LocalSessionTokenDao_Impl, second as LocalSessionTokenEntity, receiver as SQLiteConnection)
            else -> {
                first as TransporterDaoImpl
                second as List<Nothing>
                // The DAO's insertAdapter writes the captured list through the connection supplied
                // at call time. The cast to List<Nothing> only satisfies the adapter's type
                // parameter, and the branch returns Unit.
                first.insertAdapter.insert(receiver as SQLiteConnection, second)
                Unit
            }
        }
    }
}
