/*
 * Handles the activity result delivered to EmailContactChooseActivity. It pulls a ContactPerson
 * out of the returned intent and, if one is found, adds it to the activity's contact person list
 * and calls setupContactList.
 */
package com.zoho.invoice.modules.common.details.email;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.constants.Constants;

import com.zoho.invoice.model.contact.ContactPerson;
import com.zoho.invoice.util.NumberUtils;

import java.io.Serializable;
import java.text.DecimalFormat;

public final class ContactChooseResultCallback implements ActivityResultCallback<ActivityResult> {
    public final EmailContactChooseActivity activity;

    public ContactChooseResultCallback(EmailContactChooseActivity emailContactChooseActivity) {
        this.activity = emailContactChooseActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        ContactPerson contactPerson;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = EmailContactChooseActivity.EMAIL_CHOOSER_ID;
        EmailContactChooseActivity chooseActivity = this.activity;
        // A result with no intent data yields no contact, so the list is left untouched.
        Intent data = activityResult.getData();
        if (data != null) {
            Object extra = null;
            DecimalFormat decimalFormat = NumberUtils.decimalFormat;
            String contactPersonKey = Constants.contactPersonKey;
            // The typed getSerializableExtra overload exists only from API 33, so older versions
            // read the untyped extra and keep it only if it is a ContactPerson.
            if (Build.VERSION.SDK_INT >= 33) {
                extra = EmailContactSortExtras.getContactPerson(data, contactPersonKey);
            } else {
                Serializable serializableExtra = data.getSerializableExtra(contactPersonKey);
                if (serializableExtra instanceof ContactPerson) {
                    extra = serializableExtra;
                }
            }
            // A value of any other type stored under the key is dropped here too.
            if (!(extra instanceof ContactPerson)) {
                extra = null;
            }
            contactPerson = (ContactPerson) extra;
        } else {
            contactPerson = null;
        }
        if (contactPerson != null) {
            chooseActivity.getContactPersonList().add(contactPerson);
            chooseActivity.setupContactList();
        }
    }
}
