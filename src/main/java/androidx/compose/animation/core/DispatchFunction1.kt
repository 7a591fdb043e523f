/*
 * Acts as a one-argument function whose behavior is picked by kind at construction, with the
 * stored target and the argument cast to the types that branch needs. Most branches forward both
 * to a helper defined elsewhere and return its result. Kind 3 computes a list key for a paged
 * item, and kind 14 runs a raw query and maps each row to a CommentDetails. Kind 15 calls the
 * target as a function, and any kind above 15 falls to the last branch. A target or argument of
 * the wrong type throws ClassCastException.
 */
package androidx.compose.animation.core

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider
import androidx.compose.foundation.lazy.b
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.paging.compose.LazyPagingItems
import androidx.room.CoroutinesRoom
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.finance.commentsandhistory.model.CommentDetails
import com.stripe.android.link.ui.a
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement
import com.stripe.android.uicore.elements.SectionSingleFieldElement
import com.stripe.android.uicore.forms.FormFieldEntry
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.batchdispatcher.data.BatchDispatcherProxyEventPbQueries
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.paymentcollection.ManualEntryHandler
import com.stripe.paymentcollection.manualentry.ManualEntryCollectionResult
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor

import java.util.ArrayList
import java.util.concurrent.Callable

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import sql.LazyItemContent

/**
 * Both fields are fixed per instance, so every invoke on one instance runs the same branch against
 * the same target; only the argument changes between calls.
 */
class DispatchFunction1(private val target: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 1, 2, 3, 7, 14, 15 and the default branch dereference the target with !!, so a
        // null target throws NullPointerException there. The other kinds pass a possibly null
        // target straight on.
        when (kind) {
            // Target and argument are passed to h as they are, either of them possibly null.
            0 -> return h(target as Function2<*, *, *>?, p1 as AnimationScope?)
            1 -> return (target as LazyListMeasuredItemProvider?)!!.b(p1 as Int?)
            2 -> return CoroutinesRoom.a((target as Callable<*>?)!!, p1 as SQLiteConnection?)
            3 -> {
                // LazyPagingItems.get also tells the pager that the item was accessed, which can
                // start a load. With 10 items, index 0 reads item 9 and index 9 reads item 0. If
                // that item is absent or has no comment_id, the index itself becomes the key as
                // text, for example "0".
                val pagingItems = (target as LazyPagingItems<*>?)!!
                val index = p1 as Int
                // The key is taken from the item at the mirrored position, counted from the end
                val commentDetails = pagingItems[pagingItems.itemCount - 1 - index] as CommentDetails?
                return if (commentDetails?.getComment_id() != null) {
                    commentDetails.getComment_id()
                } else {
                    index.toString()
                }
            }
            4 -> return a(target as String?, p1 as SemanticsPropertyReceiver?)
            // Kinds 4 to 13 cast both values to nullable types, hand them unchanged to the named
            // helper and return whatever it returns.
            5 -> return StripeApiRepository.x(target as StripeApiRepository?, p1 as Result<*>?)
            6 -> return SavedPaymentMethodMutator.f(target as SavedPaymentMethodMutator?, p1 as String?)
            7 -> return DefaultManageScreenInteractor.a((target as BaseSheetViewModel?)!!, p1 as Boolean?)
            8 -> return ChallengeActivity.Q(target as ChallengeActivity?, p1 as ChallengeResponseData?)
            9 -> return SetAsDefaultPaymentMethodElement.a(target as SetAsDefaultPaymentMethodElement?, p1 as FormFieldEntry?)
            10 -> return SectionSingleFieldElement.a(target as SectionSingleFieldElement?, p1 as FormFieldEntry?)
            11 -> return PaymentAuthWebViewActivity.U(target as PaymentAuthWebViewActivity?, p1 as OnBackPressedCallback?)
            12 -> return DeviceListenerRegistryImpl.h(target as List<*>?, p1 as DeviceListenerWrapper?)
            13 -> return ManualEntryHandler.b(target as ManualEntryHandler?, p1 as ManualEntryCollectionResult?)
            14 -> {
                // The query's SQL is prepared on the given connection, and the query's binding
                // function fills the statement's parameters before the first row is read. A null
                // query or connection throws NullPointerException before anything is prepared.
                val roomSQLiteQuery = target as RoomRawQuery?
                val connection = p1 as SQLiteConnection?
                val compileStatement = connection!!.prepare(roomSQLiteQuery!!.sql)
                roomSQLiteQuery.bindingFunction.invoke(compileStatement)
                val arrayList = ArrayList<CommentDetails>()
                try {
                    // All nineteen column indexes are looked up once, before any row is read. If
                    // any column is missing, the lookup throws, and the finally block still closes
                    // the statement.
                    val columnIndexOrThrow = getColumnIndexOrThrow(compileStatement, "comment_id")
                    val columnIndexOrThrow2 = getColumnIndexOrThrow(compileStatement, "comments")
                    val columnIndexOrThrow3 = getColumnIndexOrThrow(compileStatement, "description")
                    val columnIndexOrThrow4 = getColumnIndexOrThrow(compileStatement, "htmlFormatComment")
                    val columnIndexOrThrow5 = getColumnIndexOrThrow(compileStatement, "commented_by_id")
                    val columnIndexOrThrow6 = getColumnIndexOrThrow(compileStatement, "commented_by_zuid")
                    val columnIndexOrThrow7 = getColumnIndexOrThrow(compileStatement, "commented_by")
                    val columnIndexOrThrow8 = getColumnIndexOrThrow(compileStatement, "date_formatted")
                    val columnIndexOrThrow9 = getColumnIndexOrThrow(compileStatement, "photo_url")
                    val columnIndexOrThrow10 = getColumnIndexOrThrow(compileStatement, "entity_id")
                    val columnIndexOrThrow11 = getColumnIndexOrThrow(compileStatement, "type")
                    val columnIndexOrThrow12 = getColumnIndexOrThrow(compileStatement, "line_item_id")
                    val columnIndexOrThrow13 = getColumnIndexOrThrow(compileStatement, "comment_type")
                    val columnIndexOrThrow14 = getColumnIndexOrThrow(compileStatement, "operation_type")
                    val columnIndexOrThrow15 = getColumnIndexOrThrow(compileStatement, "transaction_type")
                    val columnIndexOrThrow16 = getColumnIndexOrThrow(compileStatement, "showRetryOption")
                    val columnIndexOrThrow17 = getColumnIndexOrThrow(compileStatement, "loadingWhileDeleteingComments")
                    val columnIndexOrThrow18 = getColumnIndexOrThrow(compileStatement, "approval_status")
                    val columnIndexOrThrow19 = getColumnIndexOrThrow(compileStatement, "previous_status")
                    // Each step advances to the next row, and the loop stops when step returns
                    // false. A query with no rows therefore returns an empty list.
                    while (compileStatement.step()) {
                        val commentDetails = CommentDetails()
                        // comment_id is read with no isNull check. Every other text column below
                        // maps SQL NULL to a null field and reads the text otherwise.
                        commentDetails.setComment_id(compileStatement.getText(columnIndexOrThrow))
                        if (compileStatement.isNull(columnIndexOrThrow2)) {
                            commentDetails.setComments(null)
                        } else {
                            commentDetails.setComments(compileStatement.getText(columnIndexOrThrow2))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow3)) {
                            commentDetails.setDescription(null)
                        } else {
                            commentDetails.setDescription(compileStatement.getText(columnIndexOrThrow3))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow4)) {
                            commentDetails.setHtmlFormatComment(null)
                        } else {
                            commentDetails.setHtmlFormatComment(compileStatement.getText(columnIndexOrThrow4))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow5)) {
                            commentDetails.setCommented_by_id(null)
                        } else {
                            commentDetails.setCommented_by_id(compileStatement.getText(columnIndexOrThrow5))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow6)) {
                            commentDetails.setCommented_by_zuid(null)
                        } else {
                            commentDetails.setCommented_by_zuid(compileStatement.getText(columnIndexOrThrow6))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow7)) {
                            commentDetails.setCommented_by(null)
                        } else {
                            commentDetails.setCommented_by(compileStatement.getText(columnIndexOrThrow7))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow8)) {
                            commentDetails.setDate_formatted(null)
                        } else {
                            commentDetails.setDate_formatted(compileStatement.getText(columnIndexOrThrow8))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow9)) {
                            commentDetails.setPhoto_url(null)
                        } else {
                            commentDetails.setPhoto_url(compileStatement.getText(columnIndexOrThrow9))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow10)) {
                            commentDetails.setEntity_id(null)
                        } else {
                            commentDetails.setEntity_id(compileStatement.getText(columnIndexOrThrow10))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow11)) {
                            commentDetails.setType(null)
                        } else {
                            commentDetails.setType(compileStatement.getText(columnIndexOrThrow11))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow12)) {
                            commentDetails.setLine_item_id(null)
                        } else {
                            commentDetails.setLine_item_id(compileStatement.getText(columnIndexOrThrow12))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow13)) {
                            commentDetails.setComment_type(null)
                        } else {
                            commentDetails.setComment_type(compileStatement.getText(columnIndexOrThrow13))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow14)) {
                            commentDetails.setOperation_type(null)
                        } else {
                            commentDetails.setOperation_type(compileStatement.getText(columnIndexOrThrow14))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow15)) {
                            commentDetails.setTransaction_type(null)
                        } else {
                            commentDetails.setTransaction_type(compileStatement.getText(columnIndexOrThrow15))
                        }
                        // The two flag columns hold integers, and any value other than zero
                        // becomes true, so 1 gives true and 0 gives false. Unlike the text
                        // columns, they have no isNull branch.
                        commentDetails.setShowRetryOption(compileStatement.getLong(columnIndexOrThrow16).toInt() != 0)
                        commentDetails.setLoadingWhileDeleteingComments(compileStatement.getLong(columnIndexOrThrow17).toInt() != 0)
                        if (compileStatement.isNull(columnIndexOrThrow18)) {
                            commentDetails.setApproval_status(null)
                        } else {
                            commentDetails.setApproval_status(compileStatement.getText(columnIndexOrThrow18))
                        }
                        if (compileStatement.isNull(columnIndexOrThrow19)) {
                            commentDetails.setPrevious_status(null)
                        } else {
                            commentDetails.setPrevious_status(compileStatement.getText(columnIndexOrThrow19))
                        }
                        // Rows are appended in the order the statement returns them, so the list
                        // keeps the query's ordering.
                        arrayList.add(commentDetails)
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // after a full read and after any exception.
                    return arrayList
                } finally {
                    compileStatement.close()
                }
            }

            // The argument is forwarded to the target function unchanged, and its result is
            // returned.
            15 ->  return (target as Function1<Any?, Any?>?)!!.invoke(p1)
            else -> return BatchDispatcherProxyEventPbQueries.a((target as LazyItemContent?)!!, p1 as SqlCursor?)
        }

    }
}
