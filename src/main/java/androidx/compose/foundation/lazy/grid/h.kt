@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import com.stripe.android.paymentelement.embedded.manage.DefaultEmbeddedManageScreenInteractorFactory
import com.stripe.android.paymentsheet.CardUpdateParams
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.uicore.elements.CountryConfig
import com.stripe.android.uicore.elements.PhoneNumberController
import com.stripe.android.uicore.elements.PhoneNumberFormatter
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
            // A grid item's key (or content type) for every index: the captured value.
            0 -> b
            // A view binding released from composition drops the fragment of each of its
            // fragment containers, unless the fragment manager has already saved its state.
            1 -> {
                val fragmentManager = b as FragmentManager
                val container = o as FragmentContainerView
                val fragment = fragmentManager.findFragmentById(container.id)
                if (fragment != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().remove(fragment).commitNow()
                }
                Unit
            }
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
            // Wire's getter of a message field: the field's getter method on the message.
            3 -> (b as Method).invoke(o as Message<*, *>)
            // Cases 4 to 7 are Stripe's own lambdas (R8 merged them with the app's).
            // The embedded manage screen enters or leaves edit mode.
            4 -> {
                (b as DefaultEmbeddedManageScreenInteractorFactory).onEditingChanged(o as Boolean)
                Unit
            }
            // The update-payment-method screen's card details changed.
            5 -> {
                (b as DefaultUpdatePaymentMethodInteractor).handleViewAction(
                    UpdatePaymentMethodInteractor.ViewAction.CardUpdateParamsChanged(o as CardUpdateParams?)
                )
                Unit
            }
            // Its "set as default" box was ticked or unticked.
            6 -> {
                (b as UpdatePaymentMethodInteractor).handleViewAction(
                    UpdatePaymentMethodInteractor.ViewAction.SetAsDefaultCheckboxChanged(o as Boolean)
                )
                Unit
            }
            // The phone field's formatter for the country picked at the given dropdown index
            // (the controller keeps its country list private).
            7 -> {
                val controller = b as PhoneNumberController
                val configField = PhoneNumberController::class.java.getDeclaredField("countryConfig")
                configField.isAccessible = true
                val config = configField.get(controller) as CountryConfig
                PhoneNumberFormatter.forCountry(config.countries[o as Int].code.value)
            }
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
