/*
 * Shows a popup menu with one delete item under the clicked view. Choosing it goes to a
 * CreditsDeleteListener built from the action callback and the credits object.
 */
package app.transaction.details;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.settings.misc.Credits;

import kotlin.jvm.functions.Function2;

import storage.CreditsDeleteListener;

public final class CreditsMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final Function2 onMenuAction;
    public final Credits credits;

    public CreditsMenuClickListener(Context context, Function2 function2, Credits credits) {
        this.context = context;
        this.onMenuAction = function2;
        this.credits = credits;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Item id 72 is what the selection listener receives; the label comes from the shared
        // delete string resource.
        popupMenu.getMenu().add(0, 72, 0, context.getString(R.string.zohoinvoice_android_common_delete));
        popupMenu.setOnMenuItemClickListener(new CreditsDeleteListener(this.onMenuAction, this.credits));
        // The popup is created anew on each click and anchored to the view that was clicked.
        popupMenu.show();
    }
}
