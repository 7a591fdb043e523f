/*
 * Wraps a case index and two captured objects, first and second, as a one-argument function. Each
 * branch casts first, second and the argument to its own types, then either delegates to a helper
 * or acts inline. The first two branches reach their targets through app.lambda.libraryLambda,
 * which receives a class name and a method name as strings. Any index outside 0 to 7 runs the
 * logging branch at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import android.content.Context
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.sqlite.SQLiteConnection
import com.stripe.jvmcore.restclient.AuthenticatedRestClient
import com.stripe.jvmcore.restclient.RestClient
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorRecordType
import com.stripe.monitorlogsystem.data.MonitorDb
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.modules.currency.kotlin.data.database.dao.CurrencyDao
import com.finance.attachments.ui.AttachmentsState
import components.BottomSheetState2
import components.SheetValue
import currency.OrganizationCurrency

/** Single-argument callback that runs the branch chosen by [caseIndex], using [first] and [second] as its bound state. */
public class r(@JvmField public val caseIndex: Int, @JvmField public val first: Any?, @JvmField public val second: Any?) :
    (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? = when (caseIndex) {
        // The throwable argument is nullable, so a completion without failure passes null through
        // unchanged.
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue", "enqueue\$lambda\$1",
            first as androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue, second as ContentInViewNode.Request,
            value as Throwable?
        )
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager_androidKt", "addSelectionContainerTextContextMenuComponents\$lambda\$0\$1",
            first as SelectionManager, second as Context, value as TextContextMenuBuilderScope
        )
        2 -> DefaultOnDiskMonitorLogRepository.c(
            first as MonitorRecordType, second as DefaultOnDiskMonitorLogRepository, value as MonitorDb
        )
        // The callback is cast to return nullable Unit, then forwarded together with the
        // controller and the exception.
        3 -> IpReaderController.e(
            first as Function1<Throwable, Unit?>, second as IpReaderController, value as TerminalException
        )
        4 -> {
val viewModel = first as CustomFieldCreationViewModel
val item = second as AttachmentsState
// Every call passes the same fixed action string; the position argument is nullable and is
// forwarded unchanged along with the captured attachment state.
viewModel.handleAttachmentAction("menu_preview_attachment", value as Int?, item)
Unit
}
        5 -> {
val bottomSheetAction = first as BottomSheetState2
val moduleDetailViewModel = second as CustomModuleDetailViewModel
val string = value as String
// The pending action is assigned before the sheet is set to Hidden, so it is already in place when
// the Hidden value is written.
bottomSheetAction.pendingAction = androidx.compose.foundation.pager.m(5, moduleDetailViewModel, string)
bottomSheetAction.sheetValueState.value = SheetValue.Hidden
Unit
}
        6 -> {
val currencyDao = first as CurrencyDao
val organizationCurrency = second as OrganizationCurrency
val connection = value as SQLiteConnection
// Room's upsert inserts the currency row, or updates it when it already exists, using the
// connection handed in.
currencyDao.currencyUpsertAdapter.upsert(connection, organizationCurrency)
Unit
}
        7 -> com.stripe.jvmcore.restclient.AuthenticatedRestClient.a(
            first as AuthenticatedRestClient, second as String, value as RestClient.Builder
        )
        else -> com.stripe.logwriter.AndroidLog.a(first as String, second as String, value as LogWriter)
    }
}
