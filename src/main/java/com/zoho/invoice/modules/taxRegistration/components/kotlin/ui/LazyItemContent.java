/*
 * Draws one entry of a lazy list. The list calls invoke with the item scope, an index, the
 * composer and change flags, and the element of items at that index is passed to itemContent.
 * Before drawing, the scope and the index are each checked against the last composition, so the
 * composer can skip the entry when both are unchanged.
 */
package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemContent implements Function4 {

  /**
   * Read by position on every invoke, so the caller must keep it in step with the item count the
   * lazy list was given.
   */
  public final ArrayList items;
  public final Function3 itemContent;

  public LazyItemContent(ArrayList items, Function3 itemContent) {
    this.items = items;
    this.itemContent = itemContent;
  }

  @Override
  public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
    LazyItemScope lazyItemScope = (LazyItemScope) scopeObj;
    int index = ((Number) indexObj).intValue();
    Composer composer = (Composer) composerObj;
    int changed = ((Number) changedObj).intValue();
    // Record whether the scope and the index changed since the last composition
    if ((changed & 6) == 0) {
      changed |= composer.changed(lazyItemScope) ? 4 : 2;
    }
    if ((changed & 48) == 0) {
      changed |= composer.changed(index) ? 32 : 16;
    }
    // Trace: an unchanged scope adds 2 and an unchanged index adds 16. If the caller also set 128
    // and left bit 1 clear, the masked value is 146, the first argument is false, and the composer
    // may skip to the group end.
    if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
      }
      // The index must be within items, or get throws IndexOutOfBoundsException.
      Object item = this.items.get(index);
      composer.startReplaceGroup(-543387257);
      // itemContent gets the element, the composer and 0 as its own change flags.
      this.itemContent.invoke(item, composer, 0);
      composer.startReplaceGroup(-543088387);
      composer.endReplaceGroup();
      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
