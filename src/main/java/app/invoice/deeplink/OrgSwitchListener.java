/*
 * Handles a dialog button click by opening the activity InvoiceUtil returns for the receiver
 * activity, with extras marking a deep-link action and naming the organization to switch to.
 */
package app.invoice.deeplink;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.zoho.invoice.receiver.ZBUrlObserverActivity;
import com.zoho.invoice.util.InvoiceUtil;

public final class OrgSwitchListener implements DialogInterface.OnClickListener {
    public final ZBUrlObserverActivity receiver;

    public final String orgId;

    public OrgSwitchListener(ZBUrlObserverActivity receiver, String orgId) {
        this.receiver = receiver;
        this.orgId = orgId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is not used, so every button this listener is attached to starts the
        // same switch.
        int state = ZBUrlObserverActivity.state;
        ComponentActivity receiver = this.receiver;
        InvoiceUtil.instance.getClass();
        Intent intent = InvoiceUtil.getGsActivityIntent(receiver);
        intent.putExtra("action", "deep_linking");
        intent.putExtra("org_to_be_switched", this.orgId);
        // Request code 60 identifies this launch when the result comes back to the receiver
        // activity.
        receiver.startActivityForResult(intent, 60);
    }
}
