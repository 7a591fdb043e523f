package androidx.compose.foundation.text;

import android.app.Application;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherViewModel;
import com.stripe.android.paymentelement.embedded.form.FormActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionActivity;
import com.stripe.batchdispatcher.collectors.QueueFileCollector;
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

import updateclient.UpdateClientCompanion;

/**
 * No-argument callback whose captured target b is cast according to kind a. A mismatched target
 * type throws ClassCastException.
 */
public final class q0_2 implements Function0 {
    public final int a;
    public final Object b;

    public q0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        // Starts as null so case 8 can return null when the fragment has no binding.
        BillingPromotionFooterBinding billingPromotionFooterBinding = null;
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return BasicTextKt.k((TextLinkScope) obj);
            case 1:
                return GapComposer.b((GapComposer) obj);
            case 2:
                return SafeActivityEmbeddingComponentProvider.C((SafeActivityEmbeddingComponentProvider) obj);
            case 3:
                return GooglePayPaymentMethodLauncherViewModel.Factory.a((Application) obj);
            case 4:
                return FormActivity.Q((FormActivity) obj);
            case 5:
                return CvcRecollectionActivity.T((CvcRecollectionActivity) obj);
            case 6:
                return QueueFileCollector.b((Lazy) obj);
            case 7:
                return UpdateClient.Companion.a((UpdateClientCompanion) obj);
            case 8:
                // When the binding is not set, no footer is returned and the caller gets null.
                ListFragmentBinding listFragmentBinding = ((ListFragment) obj).binding;
                if (listFragmentBinding != null) {
                    billingPromotionFooterBinding = listFragmentBinding.promotionFooter;
                }
                return billingPromotionFooterBinding;
            case 9:
                // requireParentFragment throws if this fragment is not nested in another fragment.
                return ((ItemOtherDetailsFragment) obj).requireParentFragment();
            case 10:
                int tapToPayStability = StripeTapToPayActivity.stabilityFlag;
                ((MutableState) obj).setValue((Object) null);
                return Unit.INSTANCE;
            case 11:
                ((NavHostController) obj).popBackStack();
                return Unit.INSTANCE;
            case 12:
                ((InvoiceActionHandler) obj).performAction("approve");
                return Unit.INSTANCE;
            default:
                // Every kind above 12 lands here and needs a
                // BuildValuesDelegatingSearchIndicesProvider target.
                return BuildValuesDelegatingSearchIndicesProvider.a((BuildValuesDelegatingSearchIndicesProvider) obj);
        }
    }
}
