/*
 * Holds a selector a and dispatches one argument to the branch that a picks. It keeps no other
 * state. Several branches compute small values inline: a loaded entry, an email check and a hex
 * digit pair. The rest forward to static helpers, and a wrong argument type throws
 * ClassCastException.
 */
package androidx.compose.foundation.text

class r3_2(
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Values of a other than 0 to 9 reach the else branch.
        return when (a) {
            0 -> androidx.compose.foundation.text.TextFieldScrollerPosition.b(p1 as List<Any>)
            1 -> androidx.compose.material.ProgressIndicatorKt.g(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
            2 -> { val
                it: lookup.ui.InputItem
                = p1 as lookup.ui.InputItem
                val fileUtils: fileutils.FileUtils = lookup.ui.ClassLoaderEntry.fileUtils
                // The result comes from the companion factory applied to the item's value.
                lookup.ui.ClassLoaderEntry.Companion.from(it.value)
              }
            3 -> com.stripe.android.paymentsheet.navigation.PaymentSheetScreen.ManageSavedPaymentMethods.e(p1 as com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor.State)
            4 -> com.stripe.android.ui.core.elements.CvcController.h(p1 as com.stripe.android.uicore.elements.TextFieldState)
            5 -> com.stripe.transaction.coordinator.TransactionCoordinator.v(p1 as com.stripe.hardware.paymentcollection.Disposition)
            6 -> { val
                it: com.zoho.invoice.model.contact.ContactPerson
                = p1 as com.zoho.invoice.model.contact.ContactPerson
                // Returns true for a null, empty or whitespace-only email, so it answers whether
                // the contact has no usable address.
                it.email.isNullOrBlank()
              }
            7 -> (p1 as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState).capitalAssetState.getCapitalAsset()
            8 -> { val
                it: kotlin.Byte
                = p1 as kotlin.Byte
                // Formats one byte as two zero-padded lowercase hex digits. For example, 10 gives
                // "0a", and -1 gives "ff" because negative bytes are formatted as unsigned.
                String.format("%02x", it)
              }
            // The entry is passed as a raw Map.Entry, so its key and value types are not checked
            // here.
            9 -> com.stripe.terminal.makers.InteracEmvBlobMaker.Companion.a(p1 as Map.Entry<Any?, Any?>)
            else -> com.stripe.android.paymentelement.embedded.EmbeddedCommonModule.Companion.a(p1 as com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata)
        }
    }
}
