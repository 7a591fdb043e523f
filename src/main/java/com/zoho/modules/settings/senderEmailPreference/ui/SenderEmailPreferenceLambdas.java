/*
 * Holds one composable lambda, created once during class initialization and shared by every reader
 * of content.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.foundation.style.h;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

public final class SenderEmailPreferenceLambdas {
   @NotNull
   public static final ComposableLambda content;

   static {
      // The integer is the lambda's key, false marks it untracked, and h(7) is passed as the
      // block.
      content = ComposableLambdaKt.composableLambdaInstance(-909349366, false, new h(7));
   }
}
