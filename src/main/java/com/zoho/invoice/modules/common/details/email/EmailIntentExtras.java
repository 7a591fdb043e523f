/*
 * Two typed lookups on the API 33 overloads: an ArrayList from an intent under
 * "contact_person_list", and an EWayBillFilterDetails from a bundle. The list's element type is
 * not checked.
 */
package com.zoho.invoice.modules.common.details.email;

import android.content.Intent;
import android.os.Bundle;

import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails;

import java.io.Serializable;
import java.util.ArrayList;

public final class EmailIntentExtras {
    public static Serializable getContactPersonList(Intent intent) {
        return intent.getSerializableExtra("contact_person_list", ArrayList.class);
    }

    public static Serializable getEWayBillFilterDetails(Bundle bundle) {
        return bundle.getSerializable("eWayBillFilterDetails", EWayBillFilterDetails.class);
    }
}
