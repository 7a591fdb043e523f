/*
 * Reads serialized objects out of an Intent or a Bundle through the lookup overloads that take the
 * expected class, and returns them as plain Serializable values.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel;

import android.content.Intent;
import android.os.Bundle;

import com.zoho.invoice.model.items.ItemDetails;
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.Contact;

import java.io.Serializable;

public final class IntentExtras {
    /**
     * The class-typed getSerializableExtra overload exists only from API 33, so callers must check
     * the SDK level before using it.
     */
    public static Serializable getItemDetails(Intent intent) {
        return intent.getSerializableExtra("item_details", ItemDetails.class);
    }

    public static Serializable getContact(Bundle bundle) {
        return bundle.getSerializable("contact", Contact.class);
    }
}
