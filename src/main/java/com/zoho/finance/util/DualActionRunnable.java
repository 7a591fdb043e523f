/*
 * Runnable with two jobs picked by variant. Variant 0 puts a string into the TextView with id
 * value inside a given view. Any other variant asks the Stripe Terminal instance to retrieve a
 * payment intent by the transaction's client secret, with results going to a callback bound to the
 * tap-to-pay activity. Target and payload are stored as shared supertypes and cast per branch.
 */
package com.zoho.finance.util;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.stripe.stripeterminal.Terminal;
import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.model.StripeTransactionData;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.RetrievePaymentIntentCallback;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayActivity;

import java.io.Serializable;

public final class DualActionRunnable implements Runnable {
    public final int variant;
    public final Serializable payload;
    public final KeyEvent.Callback target;

    /**
     * Argument order is (target, payload, variant). For variant 0 the target must be a View and
     * the payload a String; otherwise they must be the activity and its transaction data.
     */
    public DualActionRunnable(KeyEvent.Callback callback, Serializable serializable, int i) {
        this.variant = i;
        this.target = callback;
        this.payload = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Serializable serializable = this.payload;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                View view = (View) callback;
                // A view without a child of id value throws NullPointerException when the text is
                // set.
                String str = (String) serializable;
                ((TextView) view.findViewById(R.id.value)).setText(str);
                break;
            default:
                StripeTapToPayActivity stripeTapToPayActivity = (StripeTapToPayActivity) callback;
                StripeTransactionData stripeTransactionData = (StripeTransactionData) serializable;
                int i2 = StripeTapToPayActivity.$stable;
                stripeTapToPayActivity.getClass();
                // The retrieval runs asynchronously; run() returns at once, and the outcome
                // arrives later in RetrievePaymentIntentCallback.
                Terminal.Companion.getInstance().retrievePaymentIntent(stripeTransactionData.getPayment_intent_client_secret(), new RetrievePaymentIntentCallback(stripeTapToPayActivity));
                break;
        }
    }
}
