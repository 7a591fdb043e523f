/*
 * Zero-argument callback that forwards one fixed value to onSelect, chosen by kind when it is
 * called.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import com.zoho.invoice.modules.taxRegistration.kotlin.constants.TaxRegistrationField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FieldSelectionCallback implements Function0 {

  public final Function1 onSelect;
  public final int kind;

  public FieldSelectionCallback(Function1 onSelect, int kind) {
    this.kind = kind;
    this.onSelect = onSelect;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        this.onSelect.invoke(TaxRegistrationField.TaxRegisteredDate);
        return Unit.INSTANCE;
      default:
        // Every kind other than 0 sends this string, so onSelect must accept both a
        // TaxRegistrationField and a String.
        this.onSelect.invoke("external_barcode_scan");
        return Unit.INSTANCE;
    }
  }
}
