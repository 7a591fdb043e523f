/*
 * Restart callback for EmailListFooter.Preview that stores only a flag word, since the preview
 * takes no other arguments.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewWrapper implements Function2 {

  public final int changedFlags;

  public PreviewWrapper(int changedFlags) {
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // For example, captured flags 2 become 3 before updateChangedFlags. The int passed to invoke
    // is unboxed but not used.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    EmailListFooter.Preview(composer, flags);
    return Unit.INSTANCE;
  }
}
