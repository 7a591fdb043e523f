/*
 * Reads typed Serializable values from an Intent or a Bundle through the class-checked lookups,
 * which return null when the key is missing.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view;

import android.content.Intent;
import android.os.Bundle;

import com.zoho.books.clientapi.Banking.BankTransaction;
import com.zoho.invoice.model.contact.ContactDetails;
import com.zoho.modules.listFilters.kotlin.tax.category.network.ProductCategory;

import java.io.Serializable;

public final class SerializableExtrasReader {
    /**
     * The class-checked overloads of getSerializableExtra and getSerializable exist only from API
     * level 33. The contactDetails parameter is the extra's key.
     */
    public static Serializable readSerializableExtra(Intent intent, String contactDetails) {
        return intent.getSerializableExtra(contactDetails, ContactDetails.class);
    }

    public static Serializable readProductTaxCategory(Bundle bundle) {
        return bundle.getSerializable("product_tax_category", ProductCategory.class);
    }

    public static Serializable readBankTransaction(Bundle bundle) {
        return bundle.getSerializable("bank_transaction", BankTransaction.class);
    }
}
