package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import autocomplete2.RichEditorAutoCompleteObject
import com.finance.commentsandhistory.richtext.viewmodel.AutoCompleteState
import com.finance.commentsandhistory.richtext.viewmodel.RichTextEditorState
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.finance.commentsandhistory.richtext.viewmodel.SuggestionsUiState
import com.squareup.wire.Message
import com.squareup.wire.internal.FieldBinding
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory
import com.stripe.android.paymentsheet.CardUpdateParams
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.erp.manufacturing.R
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.invoice.model.settings.misc.Documents
import com.zoho.invoice.util.APIUtil
import java.lang.reflect.Method

/** Merged single-argument lambda: [a] selects the body to run, [b] is the captured value. */
class h(o: Any?, i: Int) : Function1<Any?, Any?> {

    /**
     * Picks the branch in invoke. Values above 9 run the last branch, which writes a String into
     * the captured state.
     */
    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    override fun invoke(o: Any?): Any? {
        return when (a) {
            // The argument order is reversed relative to invoke: the index comes first and the
            // captured value second.
            0 -> LazyGridIntervalContent.e(o as Int, b)
            1 -> androidx.compose.ui.viewinterop.i(b as FragmentManager, o as FragmentContainerView)
            2 -> {
                val viewModel = b as RichTextViewModel
                val items = o as ArrayList<RichEditorAutoCompleteObject>?
                var suggestions: SuggestionsUiState? = null
                val suggestionsFlow = viewModel.suggestionsState
                // A null list sets the suggestions to null rather than to an empty state.
                if (items != null) {
                    val list = items.map { item ->
                        val id = item.id
                        // Missing text fields become empty strings, while id is copied as is.
                        val firstName = item.firstName ?: ""
                        val email = item.email ?: ""
                        val lastName = item.lastName ?: ""
                        val name = item.name ?: ""
                        val photoUrl = item.photoUrl ?: ""
                        // The constructor order differs from the reads above: email comes before
                        // name.
                        RichTextEditorState(id, email, name, firstName, lastName, photoUrl)
                    }
                    suggestions = SuggestionsUiState(AutoCompleteState(list), false, null)
                }
                // Suggestions are written before loaded is set. loaded becomes true even when the
                // list was null.
                suggestionsFlow.value = suggestions
                viewModel.suggestionsLoaded.value = true
                Unit
            }
            3 -> FieldBinding.b(b as Method, o as Message<*, *>)
            4 -> DefaultEmbeddedManageScreenInteractorFactory.b(b as DefaultEmbeddedManageScreenInteractorFactory, o as Boolean)
            5 -> DefaultUpdatePaymentMethodInteractor.c(b as DefaultUpdatePaymentMethodInteractor, o as CardUpdateParams)
            6 -> com.stripe.android.paymentsheet.ui.a(b as UpdatePaymentMethodInteractor, o as Boolean)
            7 -> PhoneNumberController.j(b as PhoneNumberController, o as Int)
            8 -> DeviceListenerRegistryImpl.n(b as Map<*, *>, o as DeviceListenerWrapper)
            9 -> {
                val documents = b as Documents
                val request = o as ImageRequestBuilder
                request.useSharedLoader = true
                // The tag is built from the document id with a small image size. The 112 and the
                // trailing null are passed to getUrl unchanged.
                request.imageTag = APIUtil.buildApiUrlWithDefaults(112, "documents", documents.document_id, "&image_size=small", null)
                request.placeholderResId = R.drawable.ic_zb_empty_image_filled
                Unit
            }
            else -> {
                val state = b as MutableState<String>
                val text = o as String
                state.value = text
                Unit
            }
        }
    }
}
