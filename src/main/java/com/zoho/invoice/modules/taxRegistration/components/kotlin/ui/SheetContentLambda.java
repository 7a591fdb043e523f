/*
 * Restart callback for SelectionBottomSheet. It keeps every argument of one call, and when the
 * runtime invokes it with a composer, it calls SelectionBottomSheet again with the same values.
 * Because all fields are final, a recomposition through this object always repeats the captured
 * title, items, query, selection and callbacks; new values need a new instance. The two flag words
 * are kept apart because the sheet takes them as two separate int parameters.
 */
package com.zoho.invoice.modules.taxRegistration.components.kotlin.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetContentLambda implements Function2 {

  public final Function3 content;
  /**
   * First change-flag word of the captured call. It is marked with bit 1 before being passed on.
   */
  public final int changedFlags;
  /**
   * Second change-flag word. It is passed through updateChangedFlags without bit 1 being set.
   */
  public final int changedFlags1;
  public final String title;
  public final ArrayList items;
  public final Function1 onItemSelected;
  public final String searchQuery;
  public final Function0 onDismiss;
  public final Modifier modifier;
  public final SheetState sheetState;
  public final Object selection;
  public final PaddingValues contentPadding;

  public SheetContentLambda(
      String title,
      ArrayList items,
      Function1 onItemSelected,
      String searchQuery,
      Function0 onDismiss,
      Modifier modifier,
      SheetState sheetState,
      Object selection,
      PaddingValues contentPadding,
      Function3 content,
      int changedFlags,
      int changedFlags1) {
    this.title = title;
    this.items = items;
    this.onItemSelected = onItemSelected;
    this.searchQuery = searchQuery;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.sheetState = sheetState;
    this.selection = selection;
    this.contentPadding = contentPadding;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags1 = changedFlags1;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer) composerObj;
    ((Number) changedObj).intValue();
    // Setting bit 1 turns, for example, captured flags 4 into 5 before updateChangedFlags. The int
    // given to invoke is unboxed above but not used; only the captured words decide the flags.
    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
    // The arguments go in the same order the constructor took them, with the composer inserted
    // before the two flag words.
    SelectionBottomSheetKt.SelectionBottomSheet(this.title, this.items, this.onItemSelected, this.searchQuery, this.onDismiss, this.modifier, this.sheetState, this.selection, this.contentPadding, this.content, composer, flags, flags1);
    return Unit.INSTANCE;
  }
}
