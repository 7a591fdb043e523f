/*
 * Wraps one captured object as a no-argument action and picks its body by kind. Library-side kinds
 * read link measuring, composer stack traces, embedding support, a publishable key, a view model
 * factory and lazy values. App-side kinds fetch a footer binding or parent fragment, clear a
 * state, pop navigation or approve an invoice. Results are returned directly or Unit is returned
 * for side-effect branches. Reflection in kind 1 ties it to a private composer method of that
 * exact name.
 */
package androidx.compose.foundation.text;

import android.app.Application;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.PaymentConfiguration;
import com.stripe.android.paymentelement.embedded.form.FormActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewModel;
import com.stripe.core.device.BuildValuesDelegatingSearchIndicesProvider;
import com.stripe.core.readerupdate.UpdateClient;
import com.zoho.invoice.modules.common.list.ListFragment;
import com.zoho.invoice.modules.item.details.ItemOtherDetailsFragment;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity;
import com.zoho.modules.invoice.InvoiceActionHandler;

import dagger.Lazy;

import app.databinding.BillingPromotionFooterBinding;
import app.databinding.ListFragmentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;

import updateclient.UpdateClientCompanion;

public final class q0_2 implements Function0 {
    public final int a;
    public final Object b;

    public q0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // Starts as null so kind 8 can return null when the fragment has no binding.
        BillingPromotionFooterBinding billingPromotionFooterBinding = null;
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            // Cases 0 to 7 and the default are library lambdas (R8 merged them with the app's);
            // the served libraries make their own, and these are their bodies.
            case 0: {
                // Whether a text's links are measured: a missing link scope measures none.
                TextLinkScope scope = (TextLinkScope) obj;
                return scope != null && scope.getShouldMeasureLinks().invoke();
            }
            case 1: {
                // The composer's current composition stack trace (its private currentStackTrace()).
                try {
                    // Looked up by name with no parameters, so a renamed or overloaded method
                    // makes getDeclaredMethod throw and the catch rethrows it.
                    Method currentStackTrace = GapComposer.class.getDeclaredMethod("currentStackTrace");
                    // Needed because the method is private; without it invoke throws
                    // IllegalAccessException.
                    currentStackTrace.setAccessible(true);
                    return currentStackTrace.invoke((GapComposer) obj);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            case 2:
                // Whether the device's activity embedding component can be used.
                return ((SafeActivityEmbeddingComponentProvider) obj).isActivityEmbeddingComponentAccessible$window_release();
            case 3:
                // The Google Pay launcher's publishable key supplier.
                return PaymentConfiguration.Companion.getInstance((Application) obj).getPublishableKey();
            case 4:
                // Kind 4 calls the activity's static helper and then returns Unit.
                FormActivity.Q((FormActivity) obj);
                return Unit.INSTANCE;
            case 5: {
                // The CVC recollection screen's view model factory, made from its intent's args.
                CvcRecollectionActivity activity = (CvcRecollectionActivity) obj;
                CvcRecollectionContract.Args args = CvcRecollectionContract.Args.Companion.fromIntent(activity.getIntent());
                // Without the contract's args in the intent no factory can be built, so the lambda
                // fails with IllegalStateException instead of returning one.
                if (args == null) {
                    throw new IllegalStateException("Cannot start CVC Recollection flow without args");
                }
                return new CvcRecollectionViewModel.Factory(args);
            }
            case 6:
                // A lazily made dependency of the Terminal SDK's event queue: its value.
                return ((Lazy) obj).get();
            case 7:
                // Returns the companion helper's result unchanged.
                return UpdateClient.Companion.a((UpdateClientCompanion) obj);
            case 8:
                ListFragmentBinding listFragmentBinding = ((ListFragment) obj).binding;
                // The binding is null before the view exists or after it is released, in which
                // case the footer is null too.
                if (listFragmentBinding != null) {
                    billingPromotionFooterBinding = listFragmentBinding.promotionFooter;
                }
                return billingPromotionFooterBinding;
            case 9:
                // Throws IllegalStateException when the item details fragment has no parent
                // fragment.
                return ((ItemOtherDetailsFragment) obj).requireParentFragment();
            case 10:
                ((MutableState) obj).setValue((Object) null);
                return Unit.INSTANCE;
            case 11:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            // Sends the fixed action name "approve" to the invoice handler.
            case 12:
                ((InvoiceActionHandler) obj).performAction("approve");
                return Unit.INSTANCE;
            default:
                return BuildValuesDelegatingSearchIndicesProvider.a((BuildValuesDelegatingSearchIndicesProvider) obj);
        }
    }
}
