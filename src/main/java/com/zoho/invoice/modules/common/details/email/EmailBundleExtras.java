/*
 * Typed Bundle lookups under fixed or caller-given keys. They use the getSerializable(key, Class)
 * overload that exists only from API 33, and each returns null when the key is missing or holds
 * another type.
 */
package com.zoho.invoice.modules.common.details.email;

import android.os.Bundle;

import com.zoho.invoice.model.transaction.QRCodeDetails;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

public final class EmailBundleExtras {
    public static Serializable getContactPersonList(Bundle bundle) {
        return bundle.getSerializable("contact_person_list", ArrayList.class);
    }

    public static Serializable getPair(Bundle bundle, String str) {
        return bundle.getSerializable(str, Pair.class);
    }

    public static Serializable getQrCodeDetails(Bundle bundle) {
        return bundle.getSerializable("qrCodeDetails", QRCodeDetails.class);
    }
}
