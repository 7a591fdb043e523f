/*
 * Abstract fragment base that sets up per-instance objects when it is attached and sends context
 * lookups, layout inflation and the default view-model factory through them. Either onAttach
 * overload first makes sure componentManager exists. Once per instance, it then takes the object
 * from s0 and casts it to TaxOverrideFragmentComponent. s0 builds generatedComponentHolder at most
 * once under componentLock and delegates to it.
 */
package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zoho.invoice.base.BaseFragment;

import kp.e_2;
import kp.g;

public abstract class HiltTaxOverrideFragment extends BaseFragment implements mp.c_2 {
    public g componentManager;
    public boolean contextInjected;
    public volatile e_2 generatedComponentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before the cast block in both onAttach overloads, so that block runs only once per
     * instance, whichever overload fires first.
     */
    public boolean injected = false;

    public HiltTaxOverrideFragment() {
        this.contextInjected = false;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            TaxOverrideFragmentComponent component = (TaxOverrideFragmentComponent) this.s0();
            // Throws ClassCastException unless the instance is a TaxOverrideFragment, so that is
            // the only subclass this base accepts.
            TaxOverrideFragment fragment = (TaxOverrideFragment) this;
            component.getClass();
        }

    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check fails when a manager already exists and e_2.b of it is not this same activity
        // object, for example when the fragment is attached again to a different activity.
        Preconditions.checkState(this.componentManager == null || e_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            TaxOverrideFragmentComponent component = (TaxOverrideFragmentComponent) this.s0();
            TaxOverrideFragment fragment = (TaxOverrideFragment) this;
            component.getClass();
        }

    }

    public final void ensureComponentManager() {
        // contextInjected is computed only here, from the same host context, and is not refreshed
        // on later calls.
        if (this.componentManager == null) {
            this.componentManager = new g(super.getContext(), this);
            this.contextInjected = gp.a_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // With no host context and contextInjected false, this returns null as a plain fragment
        // would. In every other case the manager is created if needed and returned in place of the
        // host context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(new g(result, this));
    }

    @Override
    public final Object s0() {
        // The second null check inside the lock stops two threads from each creating a holder. The
        // volatile field lets later calls skip the lock.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new e_2(this);
                }
            }
        }

        return this.generatedComponentHolder.s0();
    }
}
