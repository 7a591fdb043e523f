/*
 * Checks the name and email typed into a contact dialog. When both pass, it closes the dialog and
 * hands them to the host's presenter to save as the primary email. The checks run in order: empty
 * name, empty email, then email format. Only the first failure is shown, as an error on its own
 * field.
 */
package com.zoho.invoice.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.views.RobotoRegularEditText;
import com.zoho.invoice.util.InvoiceUtil;

import databinding.ContactDialogBinding;

public final class SavePrimaryEmailClickListener implements View.OnClickListener {
    public final ContactDialogBinding form;
    public final CancelDialogHost host;
    public final Dialog dialog;

    public SavePrimaryEmailClickListener(ContactDialogBinding contactDialogBinding, CancelDialogHost cancelDialogHost, Dialog dialog) {
        this.form = contactDialogBinding;
        this.host = cancelDialogHost;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ContactDialogBinding contactDialogBinding = this.form;
        RobotoRegularEditText nameInput = contactDialogBinding.nameInput;
        String name = String.valueOf(nameInput.getText());
        RobotoRegularEditText emailInput = contactDialogBinding.emailInput;
        String email = String.valueOf(emailInput.getText());
        if (TextUtils.isEmpty(name)) {
            nameInput.setError(this.host.getContext().getString(R.string.zohoinvoice_android_enter_contact_name));
        } else if (TextUtils.isEmpty(email)) {
            emailInput.setError(this.host.getContext().getString(R.string.zohoinvoice_android_enter_email_address));
        } else {
            // The dialog stays open after any error so the field can be corrected. It closes only
            // once a valid email is given.
            if (InvoiceUtil.isValidEmail(email)) {
                this.dialog.dismiss();
                this.host.presenter.savePrimaryEmail(email, name);
            } else {
                emailInput.setError(this.host.getContext().getString(R.string.zohoinvoice_android_customer_errormsg_email));
            }
        }
    }
}
