/*
 * Defines two composable lambdas, named titleContent and itemContent, each created once at class
 * initialization and then shared.
 */
package com.zoho.modules.settings.senderEmailPreference.ui;

import androidx.compose.foundation.style.i;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.ui.core.elements.k;

import org.jetbrains.annotations.NotNull;

public final class SenderEmailPreferenceSectionLambdas {
   @NotNull
   public static final ComposableLambda itemContent;
   @NotNull
   public static final ComposableLambda titleContent;

   static {
      // Built from k(1) as an untracked lambda under a fixed key.
      titleContent = ComposableLambdaKt.composableLambdaInstance(1139123591, false, new k(1));
      // Built from i(4) the same way, under its own distinct key.
      itemContent = ComposableLambdaKt.composableLambdaInstance(-1803473933, false, new i(4));
   }
}
