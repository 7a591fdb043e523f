/*
 * Maps a fixed caseIndex to a no-argument result. Cases 0 to 4 call a named library lambda through
 * app.lambda.libraryLambda, and 5 and 6 call static helpers. Cases 7 to 9 yield Unit, case 10
 * yields a mutable state holding false, and any other index builds a DatabaseProvider. The index
 * is a val set at construction, so every invoke on one instance runs the same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.stripe.proto.api.gator.`LogEvent$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.models.ReauthorizationStatus
import com.zoho.core.database.CommonRoomDatabase_Impl
import database.DatabaseInitStep
import database.DatabaseProvider
import database.DatabaseSetupStep

// Runs one of several no-argument lambda bodies, chosen by caseIndex.
class a0_2(val caseIndex: Int) : () -> Any? {

    // Used by the database implementation; always runs the default branch.
    constructor(impl: CommonRoomDatabase_Impl) : this(11)

    /**
     * The branch runs again on each call, so case 10 returns a new state object every time and the
     * default branch returns a new provider every time.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$1")
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt", "LocalTextContextMenuDropdownProvider\$lambda\$0")
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer\$lambda\$5\$0")
        3 -> app.lambda.libraryLambda("androidx.compose.runtime.tooling.CompositionErrorContextKt", "LocalCompositionErrorContext\$lambda\$0")
        4 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4")
        5 -> `LogEvent$Companion$ADAPTER$1`.a()
        6 -> ReauthorizationStatus.a()
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> mutableStateOf(false)
        else -> {
            // Touches the database class so that it is initialised first.
            CommonRoomDatabase_Impl.SCHEMA_VERSION
            val provider = DatabaseProvider()
            // The init and setup step objects are built but not kept; only the provider is
            // returned.
            DatabaseInitStep()
            DatabaseSetupStep()
            provider
        }
    }
}
