package com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui;

/** Has no members. The activity only casts its component to this type during its first attach. */
public interface StripeTapToPayInjector {
}
