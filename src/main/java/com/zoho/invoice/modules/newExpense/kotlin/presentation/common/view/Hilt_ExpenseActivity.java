/*
 * Base of ExpenseActivity that builds one component manager on first use and routes the activity's
 * creation, destruction, view-model factory and s0 through it.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseInsetDispatchActivity;
import app.ui.click.ComponentInjectionListener;

import kp.a_2;

import mp.c_2;

public abstract class Hilt_ExpenseActivity extends BaseInsetDispatchActivity implements c_2 {
    /**
     * Volatile, so a thread that skips the lock still sees a fully built manager.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ExpenseActivity() {
        addOnContextAvailableListener(new ComponentInjectionListener(this, 2));
    }

    public final a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        // Runs after the framework's onCreate; @CallSuper makes ExpenseActivity call this, which
        // it does after setting its theme.
        super.onCreate(bundle);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }
}
