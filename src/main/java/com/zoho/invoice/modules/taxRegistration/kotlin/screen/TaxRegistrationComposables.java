/*
 * Holds two composable lambdas that are created once, when the class is first loaded, and then
 * shared by every caller. Each one wraps a function object built with a fixed int argument.
 * Because they are static and final, every screen that uses them gets the same instances.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ralvalix.TaxRegistrationFunction;
import app.ralvalix.TransporterIconFunction;

import org.jetbrains.annotations.NotNull;

public final class TaxRegistrationComposables {
  /**
   * The second argument to composableLambdaInstance is false. The lambda object passed in is
   * captured for the life of the class.
   */
  @NotNull
  public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1561768424, false,
      new TaxRegistrationFunction(5));

  /**
   * Built the same way as contentLambda, around a TransporterIconFunction with a different fixed
   * key.
   */
  @NotNull
  public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-495074591, false,
      new TransporterIconFunction(10));
}
