/*
 * Adapts one captured object to a single-argument function, with kind choosing among eight actions
 * (0–6 plus a default). These are building a view model, forwarding to library helpers, setting
 * string state, calling a captured function, and cleaning typed distance text before it reaches an
 * e-way bill view model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel
import com.finance.commentsandhistory.ui.viewmodel.receiptContainer.CommentsAndHistoryArgs
import com.stripe.android.uicore.elements.CheckboxFieldElement
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.newEWayBills.kotlin.viewmodel.EWayBillViewModel
import com.zoho.invoice.util.NumberUtils
import ui.EWayBillEvent

/** Single-argument function whose behaviour is selected by [kind]. */
public class MiscDispatchLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> FlowColumnOverflow.Companion.f(captured as (Any?, Any?, Any?) -> Any, p1 as FlowLayoutOverflowState)
        // p1 may be null here because it is cast to Int?, and captured is passed on without a
        // cast.
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.LazyListIntervalContent", "item\$lambda\$0", p1 as Int?, captured)
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode", "applySemantics\$lambda\$0", captured as TextAnnotatedStringNode, p1 as List<*>)
        3 -> {
            // The id passed to create prefers primaryId, then secondaryId, and is an empty string
            // only when both are null.
            val b = captured as CommentsAndHistoryArgs
            (p1 as CommentsAndHistoryViewModel.Factory).create(b.primaryId ?: b.secondaryId ?: "")
        }
        4 -> CheckboxFieldElement.a(captured as CheckboxFieldElement, p1 as Boolean?)
        5 -> {
            val b = captured as EWayBillViewModel
            val s = p1 as String
            try {
                // Counts every decimal point; for example "1.2.3" gives n = 2, so no event is
                // sent.
                var n = 0
                s.forEach { if (it == '.') n++ }
                // More than one decimal point: the input is ignored
                if (n <= 1) {
                    var text = s.trim().toString()
                    val sb = StringBuilder()
                    val len = text.length
                    // Drops every minus sign and comma, so " 1,234.5 " becomes "1234.5" after the
                    // trim above, and "-12" becomes "12".
                    for (i in 0 until len) { val c = text.get(i); if (c == '-' || c == ',') continue; sb.append(c) }
                    text = sb.toString()
                    // A lone decimal point becomes "0" before the text check.
                    if (text == ".") text = "0"
                    // Text that NumberUtils.hasText rejects is replaced by "0" before the event is
                    // built.
                    text = if (NumberUtils.hasText(text)) text else "0"
                    b.onEvent(EWayBillEvent.DistanceChanged().apply { distance = text })
                }
            } catch (e: Exception) {
                // Any exception from cleaning or sending is reported under one event name with
                // e.toString(), no distance event follows, and the branch still returns Unit.
                AppticsTrackingHelper.trackEventWithJson("eway_bill_partb_distance_exception", mapOf("eway_bill_partb_distance_exception" to e.toString()))
            }
            Unit
        }
        // Writes p1 into the captured String state as it is, with no trimming or checks.
        6 -> (captured as MutableState<String>).setValue(p1 as String)
        else -> (captured as () -> Any?).invoke()
    }
}
