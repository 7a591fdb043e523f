/*
 * Carries the arguments of one DomainDetailsRow call so the Compose runtime can run it again.
 * invoke casts the incoming Composer, ignores the flag argument and calls
 * DomainDetailsRow.INSTANCE with the stored values.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import emailconf.EmailAddressEntry;

/**
 * Restart block for EmailAddressItem, the sender row DomainDetailsRow(modifier, item). It replays the call with the modifier, entry and flags
 * captured when the item last ran.
 */
public final class SenderEmailPreferenceModifierContent implements Function2 {
   public final Modifier $trailingAccessoryModifier;
   public final EmailAddressEntry $this_SectionItem;
   public final int $changed;
   /**
    * Default-parameter mask, passed through unchanged so parameters that fell back to their
    * defaults before do so again.
    */
   public final int $default;

   public SenderEmailPreferenceModifierContent(Modifier trailingAccessoryModifier, EmailAddressEntry entry, int changed, int defaults) {
      this.$trailingAccessoryModifier = trailingAccessoryModifier;
      this.$this_SectionItem = entry;
      this.$changed = changed;
      this.$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Flags come from the stored $changed, not changedArg. Bit 0 is set, so a stored 4 becomes 5
      // before updateChangedFlags, and the row recomposes rather than skips.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
      DomainDetailsRow.INSTANCE.invoke(this.$trailingAccessoryModifier, this.$this_SectionItem, composer, flags, this.$default);
      return Unit.INSTANCE;
   }
}
