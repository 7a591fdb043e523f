/*
 * Packs twenty-one one-argument functions into one object, chosen by opId, that receives a stored
 * target and a per-call argument p. Most cases forward the cast pair to a library lambda or static
 * helper. Case 8 turns picked file URIs into attachments, capped by the state's maximum count.
 * Case 16 sends an address query to the fragment's view model. Case 17 builds the template list
 * state from a response. Cases 18 to 20 apply a state alpha, read an address value by index, or
 * append to a builder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import address.AddressAction
import android.net.Uri
import android.text.TextUtils
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.navigation.PopUpToBuilder
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.window.embedding.OverlayControllerImpl
import com.finance.attachments.ui.AttachmentsState
import com.finance.attachments.ui.AttachmentEvent
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.paymentsheet.ui.BillingDetailsFormState
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.uicore.elements.SimpleTextFieldController
import com.stripe.android.uicore.navigation.NavigationEffectsKt
import com.stripe.android.uicore.navigation.PopUpToBehavior
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.internal.common.ActiveReaderSession
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.DialogHelper
import com.zoho.invoice.address.fragment.AddOrEditAddressFragment
import com.zoho.invoice.address.viewmodel.AddressViewModel
import com.zoho.invoice.modules.settings.templates.model.TemplatesDataResponse
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateListState
import app.model.preferences.AddressDataModel
import templates.TemplateTypeMapping

/**
 * Shared one-argument function whose body is selected by [opId] and applied to [target].
 */
class DispatchingFunction1(val target: Any?, val opId: Int) : (Any?) -> Any? {

    /**
     * Every case casts p to its own expected type first, so a wrong argument type throws before
     * any side effect.
     */
    override fun invoke(p: Any?): Any? {
        return when (opId) {
            0 -> {
                // p must be a boxed Float; an Int argument fails the cast.
                app.lambda.libraryLambda("androidx.compose.foundation.ScrollState", "scrollableState\$lambda\$0", target as ScrollState?, p as Float?)
            }
            1 -> {
                app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode", "applySemantics\$lambda\$3", target as CoreTextFieldSemanticsModifierNode?, p as AnnotatedString?)
            }
            2 -> {
                app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_get_modifier_\$lambda\$1", target as SelectionManager?, p as LayoutCoordinates?)
            }
            3 -> {
                app.lambda.libraryLambda("androidx.compose.runtime.SnapshotMutableIntStateImpl", "component2\$lambda\$0", target as SnapshotMutableIntStateImpl?, p as Int?)
            }
            4 -> {
                app.lambda.libraryLambda("androidx.compose.runtime.saveable.RememberSaveableKt", "mutableStateSaver\$lambda\$0\$1", target as Saver<*, *>?, p as MutableState<*>?)
            }
            5 -> {
                app.lambda.libraryLambda("androidx.compose.ui.text.font.FontFamilyResolverImpl", "createDefaultTypeface\$lambda\$0", target as FontFamilyResolverImpl?, p as TypefaceRequest?)
            }
            6 -> {
                // Here the target is a Function0 and p a SQLiteConnection, both handed by name to
                // libraryLambda.
                app.lambda.libraryLambda("androidx.room.RoomDatabase", "runInTransaction\$lambda\$12", target as Function0<*>?, p as SQLiteConnection?)
            }
            7 -> {
                app.lambda.libraryLambda("androidx.window.embedding.OverlayControllerImpl", "_init_\$lambda\$6", target as OverlayControllerImpl?, p as List<*>?)
            }
            8 -> {
                val state = target as AttachmentsState
                val uris = p as List<Uri>
                // Loading is published before any file work, so the UI reflects the pick while
                // files are fetched.
                state.uiState.value = AttachmentEvent.Loading

                // These values are read once, so later changes to the state during this call do
                // not affect the limits used.
                val moduleName = state.moduleName
                val isPrivate = state.isPrivate
                val maxFiles = state.maxCount
                val context = state.context

                val attachmentsList = ArrayList<AttachmentDetails>()
                // Three paths follow: several URIs, exactly one URI, or an empty list, which only
                // shows the unable-to-get message.
                if (uris.size > 1) {
                    val maxCount = uris.size
                    // Equals the smaller of the picked count and the free slots. With maxFiles 5,
                    // 3 existing and 4 picked, the free slots are 5 - 3 = 2, which is not over 4,
                    // so 2 files are taken. If existing already exceeds maxFiles the value is
                    // negative and the loop runs zero times.
                    val allowedNoOfFiles = if (maxFiles - state.attachments.size > maxCount) maxCount else maxFiles - state.attachments.size

                    // Only the first allowedNoOfFiles URIs are fetched, in picked order; the rest
                    // are dropped.
                    for (i in 0 until allowedNoOfFiles) {
                        val uri = uris[i]
                        val fileFetchResponse = AttachmentUtils.fetchFile(
                            moduleName,
                            AttachmentUtils.getFileName(context, uri),
                            context,
                            null,
                            uri,
                            40
                        )
                        // first is the fetched Uri and second its path. Entries with an empty path
                        // or a null Uri add nothing to the list.
                        val fileuri = fileFetchResponse.first as Uri?
                        val mFilePath = fileFetchResponse.second as String?

                        if (!TextUtils.isEmpty(mFilePath)) {
                            if (fileuri != null) attachmentsList.addAll(state.buildAttachmentList(fileuri, mFilePath!!))
                        }
                    }

                    // When the state is private and exactly one attachment came through, it is
                    // compressed and received alone. Otherwise the whole list, possibly empty,
                    // goes to handleFilesPicked.
                    if (isPrivate && attachmentsList.size == 1) {
                        val mFileLocalPath = attachmentsList[0].getFileLocalPath()
                        val uri = attachmentsList[0].getUri()

                        // uri!! throws if the single attachment has no URI.
                        state.compressAndStoreImage(mFileLocalPath, uri!!)

                        if (!TextUtils.isEmpty(mFileLocalPath)) {
                            state.handleReceivedAttachment(attachmentsList, mFileLocalPath!!, Uri.parse(uri))
                        } else {
                            // Shown when the compressed attachment has no local path, instead of
                            // receiving it.
                            androidx.collection.a_2.e(context, R.string.attachment_unabletoget, context, 0)
                        }
                    } else {
                        state.handleFilesPicked(attachmentsList)
                    }

                    // The limit dialog appears only if some picks were dropped. With 4 picked and
                    // 2 allowed it shows, formatted with maxFiles.
                    if (maxCount > allowedNoOfFiles) {
                        DialogHelper.createAlertDialog(
                            context,
                            context.getString(R.string.zf_attach_maximum, maxFiles),
                            R.string.zohoinvoice_android_common_ok,
                            null
                        ).show()
                    }
                } else if (uris.size == 1) {
                    // A single pick skips the count calculation and is fetched directly.
                    val uri = uris[0]
                    val fileFetchResponse = AttachmentUtils.fetchFile(
                        moduleName,
                        AttachmentUtils.getFileName(context, uri),
                        context,
                        null,
                        uri,
                        40
                    )
                    val fileuri = fileFetchResponse.first as Uri?
                    val mFilePath = fileFetchResponse.second as String?
                    state.compressAndStoreImage(mFilePath, fileuri.toString())

                    // With an empty path nothing further happens after compression.
                    if (!TextUtils.isEmpty(mFilePath)) {
                        if (isPrivate) {
                            // Private mode receives the file with a null list and the path, while
                            // the public path below also requires a non-null Uri.
                            state.handleReceivedAttachment(null, mFilePath!!, fileuri)
                        } else if (fileuri != null) {
                            state.handleSelectedFile(fileuri, false, mFilePath)
                        }
                    }
                } else {
                    // Reached only for an empty URI list.
                    androidx.collection.a_2.e(context, R.string.attachment_unabletoget, context, 0)
                }
                Unit
            }
            9 -> {
                PaymentSheetScreen.CvcRecollection.a(target as PaymentSheetScreen.CvcRecollection?, p as CvcCompletionState?)
            }
            10 -> {
                CardDetailsUIKt.c(target as EditCardDetailsInteractor?, p as BillingDetailsFormState?)
            }
            11 -> {
                ChallengeFragment.U0(target as ChallengeFragment?, p as String?)
            }
            12 -> {
                SimpleTextFieldController.f(target as SimpleTextFieldController?, p as String?)
            }
            13 -> {
                NavigationEffectsKt.a(target as PopUpToBehavior.Current?, p as PopUpToBuilder?)
            }
            14 -> {
                ConnectionConfiguration.BluetoothConnectionConfiguration.b(
                    target as ConnectionConfiguration.BluetoothConnectionConfiguration?,
                    p as List<*>?
                )
            }
            15 -> {
                TerminalStatusManager.e(target as TerminalStatusManager?, p as ActiveReaderSession?)
            }
            16 -> {
                // A null fragment or a non-String query throws at these casts.
                val it = target as AddOrEditAddressFragment
                val address = p as String
                val model: AddressViewModel = it.getViewModel()
                // The query is set on the action after construction and then sent once to the view
                // model.
                val action = AddressAction.QueryChanged()
                action.query = address
                model.onAction(action)
                Unit
            }
            17 -> {
                val viewModel = target as TemplateViewerViewModel
                val response = p as TemplatesDataResponse
                response.getTemplates()
                // If the entity has no mapping, the list is null, no gallery entry matches and
                // both builders stay empty.
                val templateTypeList = TemplateTypeMapping.templateTypesByEntity.get(viewModel.entity)
                val templateTypes = StringBuilder()
                val templateNames = StringBuilder()

                val templates = response.getTemplate_gallery()
                templates?.let {
                    for (gallery in templates) {
                        if (templateTypeList != null && templateTypeList.contains(gallery.getTemplateType())) {
                            // Types are joined with a trailing space and names with a trailing
                            // "$". With types A and B this builds "A B ", later trimmed to "A B".
                            templateTypes.append("${gallery.getTemplateType()} ")
                            templateNames.append("${gallery.getTemplateName()}\$")
                        }
                    }
                }

                // The default template, if any, wins over the first one.
                var selectedTemplate = response.getTemplates()?.firstOrNull()
                // The last template flagged default sets both the template and its index. With no
                // default the first template and index 0 stay, and a null or empty list leaves the
                // template null.
                var selectedIndex = 0
                response.getTemplates()?.forEachIndexed { index, template ->
                    if (template.is_default() == true) {
                        selectedTemplate = template
                        selectedIndex = index
                    }
                }

                // Only a trailing space is removed, so templateNames keeps its final "$", for
                // example "X$Y$".
                viewModel.templateNames = templateNames.removeSuffix(" ").toString()
                viewModel.templateTypes = templateTypes.removeSuffix(" ").toString()
                val templateState = viewModel.templateListState
                // One new TemplateListState replaces the old value, with the initial and current
                // selection set to the same template.
                templateState.value = TemplateListState(
                    templates = response.getTemplates() ?: emptyList(),
                    initiallySelectedTemplate = selectedTemplate,
                    currentlySelected = selectedTemplate,
                    currentlySelectedIndex = selectedIndex,
                    latestSelectedTemplateId = viewModel.getLatestSelectedTemplateId(),
                    isTemplateCustom = selectedTemplate?.is_custom() == true
                )
                Unit
            }
            18 -> {
                // The delegated read calls getValue on the State once here, so the alpha reflects
                // the value at this moment.
                val alpha by target as State<Number>
                val scope = p as GraphicsLayerScope
                // toFloat accepts any Number, so an Int state of 1 becomes 1.0f.
                scope.alpha = alpha.toFloat()
                Unit
            }
            // Returns the indexed address value, or "" when it is null. An index outside the list
            // throws IndexOutOfBoundsException.
            19 -> {
                (target as List<AddressDataModel>)[p as Int].getValue() ?: ""
            }
            else -> {
                (target as StringBuilder).append(p as String?)
                // The else branch appends p to the target builder. A null p appends the text
                // "null", and the branch returns Unit rather than the builder.
                Unit
            }
        }
    }
}
