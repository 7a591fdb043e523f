/*
 * Wraps one captured object and a case index as a one-argument function, and any index outside 0
 * to 14 runs the last branch. Several branches update view-model state inline. One swaps an
 * expense line-item state atomically, one derives template capability flags and publishes a new
 * customize state, and one fills signature data from a server response. The remaining branches
 * cast their inputs and delegate, and a type that does not match its branch throws
 * ClassCastException.
 */
package androidx.compose.foundation.gestures

import com.zoho.invoice.model.settings.signature.SignatureEditpageResponse
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomizeState
import kotlinx.coroutines.flow.MutableStateFlow

/** Single-argument callback that runs the branch chosen by [caseIndex], using [captured] as its bound state. */
public class q0_2(@JvmField public val captured: Any?, @JvmField public val caseIndex: Int) : (Any?) -> Any? {
    public override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> androidx.compose.foundation.gestures.a(captured as androidx.compose.runtime.State<*>, value as Float)
        1 -> androidx.compose.material3.d(captured as androidx.compose.ui.layout.Placeable, value as androidx.compose.ui.layout.Placeable.PlacementScope)
        2 -> com.stripe.android.link.ui.signup.SignUpViewModel.e(captured as com.stripe.android.core.strings.ResolvableString, value as com.stripe.android.link.ui.signup.SignUpScreenState)
        3 -> com.stripe.android.ui.core.elements.CvcController.i(captured as com.stripe.android.ui.core.elements.CvcController, value as String)
        4 -> com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl.J(captured as com.stripe.bbpos.sdk.TransactionResult.Type, value as com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper)
        5 -> {
val accountKey = captured as String
com.stripe.offlinemode.storage.OfflineAccountConfigDao_Impl.c(value as androidx.sqlite.SQLiteConnection, accountKey)
}
        6 -> com.stripe.paymentcollection.metrics.DisplayCartLogger.a(captured as com.stripe.paymentcollection.metrics.DisplayCartResult, value as Map<*, *>)
        7 -> {
captured as com.zoho.invoice.launcher.GSFragmentActivity
val hasSignUp = value as String?
if (!(hasSignUp == null || hasSignUp.length == 0) && kotlin.text.C(hasSignUp, "false")) {
// Reached only when the value is neither null nor empty and the check against "false" holds;
// otherwise the branch does nothing and returns Unit.
com.zoho.finance.util.AppticsTrackingHelper.trackEvent("signup_btn_hidden", "settings")
captured.runOnUiThread(androidx.camera.core.p0_2(captured, 2))
}
Unit
}
        8 -> {
captured as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
val pair = value as Pair<*, *>
// component1 holds the expense type config and component2 the category string.
val second = pair.component1() as com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseTypeConfig
val category = pair.component2() as String
@Suppress("UNCHECKED_CAST")
val stateFlow = captured.state as MutableStateFlow<Any?>
var pushResponse: Any?
var newState: rj.ExpenseLineItemState
var storeResponse: com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
// Retry until the state is swapped without a concurrent change in between.
do {
pushResponse = stateFlow.value
newState = pushResponse as rj.ExpenseLineItemState
// Each attempt rebuilds the line item from the value just read, so a retry never writes a copy
// built from a stale state over another writer's change.
storeResponse = newState.lineItem.copy(category = category)
} while (!stateFlow.compareAndSet(pushResponse, newState.copy(expenseTypeConfig = second, lineItem = storeResponse)))
Unit
}
        9 -> {
captured as com.zoho.invoice.modules.paymentgateways.ui.list.OnlinePaymentGatewayListFragment
value as androidx.activity.OnBackPressedCallback
captured.finishWithResult()
Unit
}
        10 -> {
captured as com.zoho.invoice.modules.settings.templates.viewmodel.TemplateCustomisationViewModel
val templateSelection = value as templatedata.TemplateSelection
val selectedTemplate = templateSelection.template
// Each of these three setters is skipped when the selection has no template.
selectedTemplate?.setTemplateGroup(captured.templateGroup)
selectedTemplate?.setTemplateType(captured.templateType)
selectedTemplate?.setTemplateId(captured.templateId)
val stateFlow = captured.state
val templateGroup = captured.templateGroup
val templateResolvedContent = templateSelection.template
val templateList = templateSelection.content
val templateHtmlPreviewState = templateSelection.template
val canToggleTemplateId: Boolean
if (templateHtmlPreviewState != null) {
val templateType = templateHtmlPreviewState.getTemplateType()
if (templateType != null) {
val htmlTemplateSet = setOf("pos_thermal", "retail_premium", "thermal", "pos_retail_premium", "excel", "excel_lite", "excel_compact", "excel_plus")
val pdfTemplateList = setOf("invoice", "estimate", "creditnote", app.constants.Constants.deliveryChallanKey, "salesorder", "purchaseorder")
// Toggling needs a group from the PDF list and a type outside the eight excluded types. For
// example, group invoice with type excel gives false because excel is excluded, and a null
// template or null type also gives false.
canToggleTemplateId = pdfTemplateList.contains(templateGroup) && !htmlTemplateSet.contains(templateType)
} else {
canToggleTemplateId = false
}
} else {
canToggleTemplateId = false
}
val templateHtmlPreviewState1 = templateSelection.template
val canSaveTemplateId: Boolean
if (templateHtmlPreviewState1 != null) {
val templateType1 = templateHtmlPreviewState1.getTemplateType()
if (templateType1 != null) {
val htmlTemplateSet = setOf("pos_thermal", "retail_premium", "thermal", "pos_retail_premium")
val pdfTemplateList = setOf("invoice", "estimate", app.constants.Constants.deliveryChallanKey, "creditnote", "salesorder", "purchaseorder", "paymentreceipt")
// Saving uses a narrower exclusion of four types and also accepts paymentreceipt. So group invoice
// with type excel gives true here while toggling stays false, and group paymentreceipt can be
// saved but never toggled.
canSaveTemplateId = pdfTemplateList.contains(templateGroup) && !htmlTemplateSet.contains(templateType1)
} else {
canSaveTemplateId = false
}
} else {
canSaveTemplateId = false
}
val templateHtmlPreviewState2 = templateSelection.template
val isSignatureRequired = templateHtmlPreviewState2?.isSignatureRequired() == true
val templateHtmlPreviewState3 = templateSelection.template
val shouldDisableSignMandatory: Boolean
if (templateHtmlPreviewState3 != null) {
val templateId = templateHtmlPreviewState3.getTemplateId()
// A null template, a null or empty template id, or a null type all leave this flag false.
if (templateId != null && templateId.length > 0) {
val templateType2 = templateSelection.template!!.getTemplateType()
if (templateType2 != null) {
val noSignatureTemplateSet = setOf("pos_thermal", "pos_retail_premium")
// Only the invoice group qualifies, and the two POS types are excluded; for example, invoice with
// pos_thermal gives false, while invoice with excel gives true.
shouldDisableSignMandatory = templateGroup == "invoice" && !noSignatureTemplateSet.contains(templateType2)
} else {
shouldDisableSignMandatory = false
}
} else {
shouldDisableSignMandatory = false
}
} else {
shouldDisableSignMandatory = false
}
// The whole customize state is replaced in one assignment, carrying the selection's template and
// content together with the flags derived above.
stateFlow.value = TemplateCustomizeState(templateResolvedContent, templateList, canToggleTemplateId, canSaveTemplateId, shouldDisableSignMandatory, isSignatureRequired, false, 1546)
Unit
}
        11 -> {
captured as com.zoho.invoice.settings.preferences.SignatureViewModel
val signatureEditPageResponse = value as SignatureEditpageResponse
val data = com.zoho.invoice.settings.preferences.TemplateData(0)
// True only when the template exists and its flag is exactly true; a null template or null flag
// gives false.
data.isSignatureRequired = signatureEditPageResponse.getTemplate()?.getIs_signature_required() == true
// If the template or label is null, an empty string is stored.
data.signatureLabel = signatureEditPageResponse.getTemplate()?.getSignatureLabel()?.toString() ?: ""
data.signatureText = signatureEditPageResponse.getTemplate()?.getSignatureText()?.toString() ?: ""
// The filled data is published as a Success result on the view model's signature state.
captured.signatureState.value = com.zoho.invoice.settings.preferences.UiResult.Success(data)
Unit
}
        12 -> {
captured as com.zoho.invoice.ui.CreateExpenseActivity
val attachment = value as com.zoho.finance.imageLoader.LoadResult?
val message = com.zoho.invoice.ui.CreateExpenseActivity.DEFAULT_MODE
// Only the attachment loading flag is cleared, and this branch returns null rather than Unit.
captured.setAttachmentLoading(false)
null
}
        13 -> {
captured as kotlin.collections.d
val mapValue = value as Map.Entry<*, *>
kotlin.collections.d.a(captured, mapValue)
}
        14 -> {
captured as Function3<Any?, Any?, Any?, Any?>
val cursor = value as com.stripe.stripeterminal.app.cash.sqldelight.db.SqlCursor
com.stripe.batchdispatcher.data.BatchDispatcherProxySpanPbQueries.h(captured, cursor)
}
        else -> {
captured as android.content.Context
value as String
// Returns a new AttachmentPreviewer built from the context; the String argument is only
// type-checked.
attachment2.AttachmentPreviewer(captured)
}
    }
}
