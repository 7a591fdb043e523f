/*
 * Wraps one captured object as a no-argument action. Kind `a` decides what is done with it. Kinds
 * 0 to 4 forward to library lambda bodies, and kinds 5 to 7 call static helpers. Kind 8 tests a
 * paging list for empty loaded content. Kinds 9 to 13 finish screens, resolve a parent fragment,
 * dismiss a viewer or run an invoice action. Any other kind yields an iterator. Each branch casts
 * the same `b` to its own type, so a mismatched kind and target fails with ClassCastException.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.batchdispatcher.BatchDispatcher;
import com.stripe.batchdispatcher.collectors.QueueFileCollector;
import com.stripe.core.readerupdate.UpdateClient;
import com.stripe.jvmcore.logging.ObservabilityDataStructuredEventLogger;
import com.zoho.invoice.launcher.OrganizationErrorMessageActivity;
import com.zoho.invoice.modules.common.details.subModules.DetailsSubModuleFragment;
import com.zoho.invoice.modules.settings.templates.viewmodel.TemplateViewerViewModel;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity;
import com.zoho.modules.invoice.InvoiceActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class p0_2 implements Function0 {
    public final int a;
    /**
     * The single captured target shared by every branch.
     */
    public final Object b;

    public p0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                // Kind 0 runs the library's body for the link scope lambda in text layout and
                // returns its value.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent_11Od_4g$lambda$7$0", (TextLinkScope) obj);
            case 1:
                // Kind 1 forwards the selection state to its text observation lambda.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextChanges$lambda$0", (TextFieldSelectionState) obj);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid$lambda$0", (SafeActivityEmbeddingComponentProvider) obj);
            case 3:
                // Kinds 3 and 4 reach private members of Stripe classes through their generated
                // accessors.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity", "access$getViewModel", (CvcRecollectionActivity) obj);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.DefaultCardNumberController", "access$getCardTextFieldConfig$p", (DefaultCardNumberController) obj);
            case 5:
                // Kinds 5 to 7 return whatever the named static helpers return for the target.
                return QueueFileCollector.a((QueueFileCollector) obj);
            case 6:
                return UpdateClient.a((UpdateClient) obj);
            case 7:
                return ObservabilityDataStructuredEventLogger.b((BatchDispatcher) obj);
            case 8:
                LazyPagingItems lazyPagingItems = (LazyPagingItems) obj;
                // True only for a list that is empty and not refreshing or failed: 0 items with
                // refresh NotLoading gives true; 0 items while Loading, or any items at all, gives
                // false.
                return Boolean.valueOf(lazyPagingItems.getItemCount() == 0 && !(lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Loading) && !(lazyPagingItems.getLoadState().getRefresh() instanceof LoadState.Error));
            case 9:
                OrganizationErrorMessageActivity organizationErrorMessageActivity = (OrganizationErrorMessageActivity) obj;
                int organizationStability = OrganizationErrorMessageActivity.stabilityFlag;
                // finishAffinity closes this activity and any below it in the same task that share
                // its affinity.
                organizationErrorMessageActivity.finishAffinity();
                return Unit.INSTANCE;
            case 10:
                // requireParentFragment throws IllegalStateException when the fragment is not
                // nested in another fragment.
                return ((DetailsSubModuleFragment) obj).requireParentFragment();
            // The view model's onDismiss carries out the dismissal; the action always returns
            // Unit.
            case 11:
                ((TemplateViewerViewModel) obj).onDismiss();
                return Unit.INSTANCE;
            case 12:
                int tapToPayStability = StripeTapToPayActivity.stabilityFlag;
                ((StripeTapToPayActivity) obj).finish();
                return Unit.INSTANCE;
            // Sends the fixed action name "submit" to the invoice handler.
            case 13:
                ((InvoiceActionHandler) obj).performAction("submit");
                return Unit.INSTANCE;
            default:
                // Any kind above 13 treats the target as an Iterable and returns a fresh iterator
                // over it.
                return ((Iterable) obj).iterator();
        }
    }
}
