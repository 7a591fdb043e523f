/*
 * Each instance is a one-argument function whose behaviour is picked by `selector`, with
 * `receiver` and `argument` fixed when it is built and `p1` supplied on each call. Every branch
 * casts these three values to the types it expects, so a mismatched combination throws
 * ClassCastException. Branches that produce a value return it directly. The two side-effect
 * branches fall through to the trailing `Unit`. Any selector other than 0 through 6 takes the last
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection

import com.finance.commentsandhistory.model.CommentDetails
import com.stripe.hcaptcha.HCaptcha
import com.stripe.hcaptcha.config.HCaptchaConfig
import com.stripe.logging.terminal.log.LoggerExceptionListenerRegistryImpl
import com.stripe.loggingmodels.LoggerExceptionListener
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.ActiveReaderSession
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

import comments.CommentActions
import app.expense.MasterDataDaoImpl
import entity.ExpenseAccount

import kotlinx.coroutines.CoroutineScope

public class m0_2(val selector: Int, 
        val receiver: Any?, 
        val argument: Any?) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      // Passes a class name, a member name and the three cast values to `app.lambda.libraryLambda`
      // and returns whatever it gives back. Branches 1 and 2 follow the same pattern.
      0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "createDeferredAnimation\$lambda\$1\$0", receiver as Transition<*>, argument as Transition<*>.DeferredAnimation<*, *>,
        p1 as DisposableEffectScope)
      1 -> return app.lambda.libraryLambda("androidx.compose.foundation.BorderModifierNode", "drawRoundRectBorder_JqoCqck\$lambda\$1", receiver as Path, argument as Brush, p1 as ContentDrawScope)
      2 -> return app.lambda.libraryLambda("androidx.compose.material.BackdropScaffoldKt", "BackdropScaffold_0hNv9B8\$lambda\$5\$0\$1\$0", receiver as BackdropScaffoldState, argument as CoroutineScope,
        p1 as SemanticsPropertyReceiver)
      3 -> {
        val dao = receiver as MasterDataDaoImpl
        val items = argument as ArrayList<ExpenseAccount>
        val connection = p1 as SQLiteConnection
        // Upserts the whole list on the caller's connection through the DAO's adapter; this branch
        // yields `Unit`.
        dao.expenseAccountUpsertAdapter.upsert(connection, items)
      }
      4 -> {
        val actions = receiver as CommentActions
        val details = argument as CommentDetails?
        val entityId = p1 as String
        // A null `onEntityClick` makes this branch do nothing at all.
        val editCallback = actions.onEntityClick
        if (editCallback != null) {
          // A null `details` and a null `transaction_type` both end up as an empty string, so the
          // callback is always given a non-null second argument.
          val transactionType = details?.transaction_type ?: ""
          editCallback.invoke(entityId, transactionType)
        }
      }
      5 -> return TerminalStatusManager.i(receiver as TerminalStatusManager, argument as DisconnectReason,
        p1 as ActiveReaderSession)
      6 -> return LoggerExceptionListenerRegistryImpl.d(receiver as String, argument as IndexOutOfBoundsException,
        p1 as LoggerExceptionListener)
      else -> return (app.lambda.libraryLambdaClass("com.stripe.hcaptcha.HCaptcha\$setup\$listener\$2", receiver as HCaptcha, argument as HCaptchaConfig) as (String) -> Any?)(p1 as String)
    }
    // Only branches 3 and 4 reach this line, because every other branch returns its own value.
    return Unit
  }
}
