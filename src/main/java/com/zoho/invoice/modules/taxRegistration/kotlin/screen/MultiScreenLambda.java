/*
 * Restart callback shared by two composables, chosen by kind. Each constructor fixes kind: the
 * first, with form arguments, sets 0 and later calls ZenmeRaScreens.TaxRegistrationForm. The
 * second, with voice input arguments, sets 1 and later calls
 * VoiceInputBottomBarKt.VoiceInputBottomBar. The fields are typed broadly so that both argument
 * sets fit the same slots, and invoke casts them back according to kind.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationFormState;
import com.zoho.invoice.modules.taxRegistration.kotlin.viewmodel.TaxRegistrationSelection;
import com.zoho.invoice.ui.voiceInput.components.voiceInputBottomBar.VoiceInputBottomBarKt;
import com.zoho.invoice.ui.voiceInput.viewmodel.VoiceInputState2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiScreenLambda implements Function2 {

  /**
   * These slots hold the form values under kind 0 and the voice input values under kind 1, so
   * their names fit only the first case.
   */
  public final Object formState;
  public final int changedFlags;
  public final Object fields;
  public final Object viewModel;
  public final Object errors;
  public final Function onFieldChange;
  public final boolean enabled;
  public final boolean readOnly;
  public final int kind;

  public MultiScreenLambda(
      TaxRegistrationFormState formState,
      ArrayList fields,
      TaxRegistrationSelection viewModel,
      Map errors,
      Function1 onFieldChange,
      boolean enabled,
      boolean readOnly,
      int changedFlags) {
    // kind is final and set only here and in the other constructor, so the casts in invoke always
    // match the types stored.
    this.kind = 0;
    this.formState = formState;
    this.fields = fields;
    this.viewModel = viewModel;
    this.errors = errors;
    this.onFieldChange = onFieldChange;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.changedFlags = changedFlags;
  }

  public MultiScreenLambda(
      VoiceInputState2 voiceInputState,
      State state,
      boolean enabled,
      boolean readOnly,
      Function0 viewModelCallback,
      Function0 errorsCallback,
      Function0 fieldChangeCallback,
      int changedFlags) {
    // Under this kind, viewModel, errors and onFieldChange hold three Function0 callbacks, and
    // fields holds a State.
    this.kind = 1;
    this.formState = voiceInputState;
    this.fields = state;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.viewModel = viewModelCallback;
    this.errors = errorsCallback;
    this.onFieldChange = fieldChangeCallback;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    // kind selects which composable this restart lambda calls again
    switch (this.kind) {
      case 0:
        TaxRegistrationFormState taxRegistrationFormState = (TaxRegistrationFormState) this.formState;
        ArrayList fieldList = (ArrayList) this.fields;
        TaxRegistrationSelection selection = (TaxRegistrationSelection) this.viewModel;
        Map errorMap = (Map) this.errors;
        Function1 fieldChangeFunction = (Function1) this.onFieldChange;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // enabled and readOnly fill the last two boolean parameters of the form in that order. Bit
        // 1 is set on the captured flags before the update.
        ZenmeRaScreens.TaxRegistrationForm(taxRegistrationFormState, fieldList, selection, errorMap, fieldChangeFunction, this.enabled, this.readOnly, composer, flags);
        return Unit.INSTANCE;
      default:
        // Any kind other than 0 lands here, but only the second constructor produces one, and it
        // always uses 1.
        VoiceInputState2 voiceInputState2 = (VoiceInputState2) this.formState;
        State state = (State) this.fields;
        Function0 viewModelCallback = (Function0) this.viewModel;
        Function0 errorsCallback = (Function0) this.errors;
        Function0 fieldChangeCallback = (Function0) this.onFieldChange;
        Composer composer2 = (Composer) composerObj;
        ((Number) changedObj).intValue();
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The three callbacks go in the same order the second constructor received them.
        VoiceInputBottomBarKt.VoiceInputBottomBar(voiceInputState2, state, this.enabled, this.readOnly, viewModelCallback, errorsCallback, fieldChangeCallback, composer2, flags2);
        return Unit.INSTANCE;
    }
  }
}
