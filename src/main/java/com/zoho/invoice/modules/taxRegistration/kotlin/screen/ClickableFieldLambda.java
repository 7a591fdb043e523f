/*
 * Restart callback for DismissListener.ClickableField. It captures one call's label, click
 * handler, modifier, enabled and selected flags, two long colour values and two flag words, and
 * repeats that call when invoked with a composer. Only the first flag word is marked and updated;
 * the second is passed exactly as captured.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableFieldLambda implements Function2 {

  /**
   * The colours are held as raw longs and are forwarded in the same order, color1 then color2, as
   * the constructor received them.
   */
  public final long color1;
  public final int changedFlags1;
  public final int changedFlags;
  public final String label;
  public final Function0 onClick;
  public final Modifier modifier;
  public final boolean enabled;
  public final boolean selected;
  public final long color2;

  public ClickableFieldLambda(
      String label,
      Function0 onClick,
      Modifier modifier,
      boolean enabled,
      boolean selected,
      long color1,
      long color2,
      int changedFlags,
      int changedFlags1) {
    this.label = label;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.selected = selected;
    this.color1 = color1;
    this.color2 = color2;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // Bit 1 is set before the update, so captured flags 0 become 1. The int given to invoke is
    // unboxed and then ignored.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    // changedFlags1 goes straight through without updateChangedFlags.
    DismissListener.ClickableField(this.label, this.onClick, this.modifier, this.enabled, this.selected, this.color1, this.color2, composer, flags, this.changedFlags1);
    return Unit.INSTANCE;
  }
}
