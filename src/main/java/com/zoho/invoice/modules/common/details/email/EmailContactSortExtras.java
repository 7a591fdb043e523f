/*
 * Typed extra lookups built on the API 33 overloads. One reads a ContactPerson from an intent
 * under a caller-given key; the other reads a ListSortDetails from a bundle under a fixed key.
 */
package com.zoho.invoice.modules.common.details.email;

import android.content.Intent;
import android.os.Bundle;

import com.zoho.invoice.model.contact.ContactPerson;
import com.zoho.invoice.modules.common.list.ListSortDetails;

import java.io.Serializable;

public final class EmailContactSortExtras {
    public static Serializable getContactPerson(Intent intent, String str) {
        return intent.getSerializableExtra(str, ContactPerson.class);
    }

    public static ListSortDetails getListSortDetails(Bundle bundle) {
        return bundle.getSerializable("list_sort_detials", ListSortDetails.class);
    }
}
