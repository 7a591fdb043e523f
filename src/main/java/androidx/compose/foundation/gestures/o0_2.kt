/*
 * Wraps only a case index as a one-argument function, so each branch works from the argument
 * alone. Delegating branches pass the cast argument to a helper, and the rest cast it and act
 * inline. Any index outside 0 to 14 reaches the last branch, which only checks that the argument
 * is a String and returns Unit.
 */
package androidx.compose.foundation.gestures

/** Single-argument callback without bound state that runs the branch chosen by [caseIndex]. */
public class o0_2(@JvmField public val caseIndex: Int) : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> androidx.compose.foundation.gestures.a(value as androidx.compose.ui.geometry.Offset)
        1 -> androidx.compose.foundation.lazy.c(value as androidx.compose.ui.layout.Placeable.PlacementScope)
        2 -> androidx.compose.foundation.text.o(value as androidx.compose.ui.text.TextLayoutResult)
        3 -> androidx.compose.foundation.text.input.internal.a(value as android.view.View)
        4 -> androidx.compose.foundation.text.selection.d(value as androidx.compose.animation.core.AnimationVector2D)
        5 -> androidx.compose.material.pullrefresh.d(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
        6 -> androidx.compose.material3.carousel.k(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
        7 -> androidx.window.embedding.EmbeddingBackend.Companion.a(value as androidx.window.embedding.EmbeddingBackend)
        8 -> com.stripe.android.networking.StripeApiRepository.k(value as Result<*>)
        9 -> com.stripe.transaction.coordinator.TransactionCoordinator.b(value as com.stripe.hardware.paymentcollection.Disposition)
        10 -> {
val filterSheet = value as app.ui.state.EWayBillFilterSheet
val pageContext = filterSheet.pageContext
// Yields true only when a page context exists and reports no further page; a null context yields
// false.
pageContext != null && !pageContext.getHasMorePage()
}
        11 -> {
val connection = value as androidx.sqlite.SQLiteConnection
val statement = connection.prepare("DELETE FROM comment_details")
// The finally block closes the statement even when step throws, so a failed delete still releases
// it.
try {
statement.step()
} finally {
statement.close()
}
Unit
}
        12 -> {
val scope = value as androidx.compose.animation.AnimatedContentTransitionScope<*>
// Returns the exit transition that slides content out toward the right edge of the container.
scope.slideOutOfContainer(androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection.Right)
}
        13 -> {
// The cast is the only work here: a wrong type throws ClassCastException, and otherwise Unit is
// returned.
value as com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
Unit
}
        14 -> {
(value as holders.DataHolder).payload
}
        else -> {
value as String
Unit
}
    }
}
