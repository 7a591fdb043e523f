/*
 * Bundles many zero-argument callbacks into one function class. The constructor stores one
 * captured value b and a selector a. invoke switches on a, casts b to the type that branch expects
 * and runs that branch's body. Cases 0 to 2 forward to app.lambda.libraryLambda with a class name,
 * a lambda method name and the captured object, while the other branches act directly on app or
 * library types. If b has the wrong type for the chosen case, the cast throws ClassCastException,
 * and any a outside 0 to 14 falls into the final else branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.input.internal

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import coil3.decode.g

import com.finance.attachments.ui.AttachmentAction
import com.finance.attachments.ui.AttachmentsState
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel
import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.hcaptcha.HCaptcha
import com.zoho.finance.einvoice.database.EInvoiceDatabase_Impl
import com.zoho.finance.module.custommodule.common.CMActionState
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.modules.common.list.ListFragment
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity

import app.attachments.CameraFragment
import dao.EInvoiceDao_Impl
import app.entity.EntityHelper

class p(@JvmField val b: Any?, @JvmField val a: Int) : () -> Any? {
    /**
     * The result type differs by case: Unit, a list, a factory result, a view, a DAO or a selected
     * filter. A caller only gets a usable value if it knows which a it built.
     */
    override fun invoke(): Any? = when (a) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "_init_\$lambda\$0", b as CoreTextFieldSemanticsModifierNode)
        1 -> app.lambda.libraryLambda("androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper", "lazyDelegate\$lambda\$0", b as FrameworkSQLiteOpenHelper)
        2 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", b as SafeActivityEmbeddingComponentProvider)
        // Wraps the single captured element in a one-item list.
        3 -> listOf(b as g.a_2)
        4 -> {   // download_attachment_click
            val state = b as AttachmentsState
            // The event is sent before the download starts, so it is recorded even if
            // downloadAttachment throws.
            AppticsTrackingHelper.trackEvent("download_attachment_click", "invoice_details")
            state.downloadAttachment()
            Unit
        }
        5 -> GooglePayLauncherViewModel.Factory.a(b as String)
        6 -> PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs.a(b as PaymentLauncherContract.Args.HashedPaymentIntentNextActionArgs)
        7 -> AddressElementActivity.Q(b as AddressElementActivity)
        8 -> ChallengeFragment.Q0(b as ChallengeFragment)
        // b is cast to a callback taking CMActionState.IdleState and is called with IdleState. The
        // generic cast is unchecked, so a mismatched function type only fails when it is invoked.
        9 -> {
            (b as (CMActionState.IdleState) -> Unit)
                .invoke(CMActionState.IdleState)
            Unit
        }
        10 -> {
            // Looks up the selected filter for the status option that EntityHelper derives from
            // the fragment's activity and the presenter's entity. getSelectedFilter's result is
            // this case's return value.
            val f = b as ListFragment; val presenter = f.mListPresenter
            presenter.getSelectedFilter(EntityHelper.getStatusOption(f.mActivity, presenter.entity))
        }
        11 -> {
            (b as StripeTapToPayActivity).viewModel.setProcessing(false)
            Unit
        }
        12 -> {
            (b as () -> Unit)()
            Unit
        }
        // Yields null rather than throwing when screenBinding is null.
        13 -> (b as CameraFragment).screenBinding?.content
        // Builds a new DAO around the database instance each time it runs, because nothing here
        // caches it.
        14 -> EInvoiceDao_Impl(b as EInvoiceDatabase_Impl)
        else -> HCaptcha.b(b as HCaptcha)
    }
}
