/*
 * Restart callback for ZenmeRaScreens.TaxRegistrationForm. It keeps the form state, field list,
 * selection object, error map, change handler, the readOnly and loading flags, and one flag word.
 * When the runtime invokes it with a composer, it repeats that form call with exactly those
 * values. Because the fields are final and the list and map are held by reference, changes made to
 * them elsewhere show up on the next call.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState;
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationSelection;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {

  public final Map errors;
  public final Function1 onFieldChange;
  public final ArrayList fields;
  public final int changedFlags;
  public final TaxRegistrationSelection viewModel;
  public final TaxRegistrationFormState formState;
  public final boolean loading;
  public final boolean readOnly;

  public FormContentLambda(
      TaxRegistrationFormState formState,
      ArrayList fields,
      TaxRegistrationSelection viewModel,
      Map errors,
      Function1 onFieldChange,
      boolean readOnly,
      boolean loading,
      int changedFlags) {
    this.formState = formState;
    this.fields = fields;
    this.viewModel = viewModel;
    this.errors = errors;
    this.onFieldChange = onFieldChange;
    this.readOnly = readOnly;
    this.loading = loading;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // The flags are marked with bit 1 and then updated. The int passed to invoke is read but not
    // used.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    // readOnly comes before loading here, the same order the constructor took them, so swapping
    // the constructor arguments would swap their meaning in the form.
    ZenmeRaScreens.TaxRegistrationForm(this.formState, this.fields, this.viewModel, this.errors, this.onFieldChange, this.readOnly, this.loading, composer, flags);
    return Unit.INSTANCE;
  }
}
