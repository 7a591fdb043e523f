/*
 * Base class for the tax registration activity that holds a lazily built a_2 and ties its calls to
 * the activity lifecycle. The constructor registers a context listener, onCreate calls c() after
 * the superclass has run, and onDestroy calls a() after the superclass has run. s0 and the default
 * view model factory both go through the same single a_2 instance.
 */
package com.zoho.invoice.modules.taxRegistration.kotlin.activity;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

import kp.a_2;

import listeners.ContextAvailableListener;

import mp.c_2;

public abstract class Hilt_TaxRegistrationActivity extends BaseActivity
    implements c_2 {
  /**
   * Volatile so that a thread reading it outside the lock sees a fully built instance.
   */
  public volatile a_2 componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_TaxRegistrationActivity() {
    addOnContextAvailableListener(
        new ContextAvailableListener(this, 1));
  }

  public final a_2 componentManager() {
    // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
    // inside the lock stops two threads from each building an a_2.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final java.lang.Object s0() {
    return componentManager().s0();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from the superclass is passed in and handed to jp.a_2.a together with this
    // activity, and its result is returned instead.
    return jp.a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so anything set up there is already in place when c() is
    // called.
    componentManager().c();
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // This runs after super.onDestroy has finished.
    componentManager().a();
  }
}
