/*
 * Restart callback for ActionButtonClickListener.ActionButtons. It keeps the form state, an
 * enabled flag, three Function0 handlers for save, cancel and delete, and a flag word. When
 * invoked with a composer, it calls ActionButtons again with the same values.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewModelFormContent implements Function2 {

  public final Function0 onSave;
  public final TaxRegistrationFormState2 viewModel;
  public final Function0 onDelete;
  public final int changedFlags;
  public final Function0 onCancel;
  public final boolean enabled;

  public ViewModelFormContent(
      TaxRegistrationFormState2 viewModel,
      boolean enabled,
      Function0 onSave,
      Function0 onCancel,
      Function0 onDelete,
      int changedFlags) {
    this.viewModel = viewModel;
    this.enabled = enabled;
    this.onSave = onSave;
    this.onCancel = onCancel;
    this.onDelete = onDelete;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // For example, captured flags 6 become 7 before updateChangedFlags. The int passed to invoke
    // is unboxed but not used.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    // The handlers are passed as save, cancel, delete, which is also the constructor order, so
    // reordering them there would rewire the buttons.
    ActionButtonClickListener.ActionButtons(this.viewModel, this.enabled, this.onSave, this.onCancel, this.onDelete, composer, flags);
    return Unit.INSTANCE;
  }
}
