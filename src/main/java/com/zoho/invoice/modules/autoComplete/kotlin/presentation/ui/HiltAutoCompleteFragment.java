/*
 * Base fragment for AutoCompleteFragment that sets up a per-fragment context and a lazily built
 * component. Both attach callbacks call injectIfNeeded to build the wrapper from the base context,
 * then run injection once, guarded by the injected flag. getContext and onGetLayoutInflater hand
 * out wrappers built with the fragment, and s0 creates the component manager on first use under a
 * lock.
 */
package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zoho.invoice.base.BaseFragment;

import kp.g;

public abstract class HiltAutoCompleteFragment extends BaseFragment implements mp.c_2 {
    public g hiltContextWrapper;
    public boolean contextFixDisabled = false;
    public final Object componentLock = new Object();
    /**
     * Volatile, so a manager published inside the synchronized block in s0 is seen fully built by
     * threads that skip the lock.
     */
    public volatile kp.e_2 componentManager;
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // This flag makes whichever attach callback runs second a no-op, so injection happens at
        // most once per instance.
        if (!this.injected) {
            this.injected = true;
            AutoCompleteFragmentInjector injector = (AutoCompleteFragmentInjector) s0();
            AutoCompleteFragment autoCompleteFragment = (AutoCompleteFragment) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity;
        super.onAttach(activity);
        g componentContextWrapper = this.hiltContextWrapper;
        // On first attach the wrapper is null, so the check passes. After that, the activity must
        // match what kp.e_2.b returns for the existing wrapper, or checkState throws with the
        // message below.
        if (componentContextWrapper != null && kp.e_2.b(componentContextWrapper) != activity) {
            attachedToSameActivity = false;
        } else {
            attachedToSameActivity = true;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            AutoCompleteFragmentInjector injector = (AutoCompleteFragmentInjector) s0();
            AutoCompleteFragment autoCompleteFragment = (AutoCompleteFragment) this;
            injector.getClass();
        }
    }

    public final void injectIfNeeded() {
        if (this.hiltContextWrapper == null) {
            Context context = super.getContext();
            this.hiltContextWrapper = new g(context, this);
            this.contextFixDisabled = gp.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with contextFixDisabled still at its initial false, this returns null
        // instead of building a wrapper around a null base context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        injectIfNeeded();
        return this.hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is built on every call, around the inflater the superclass returned.
        return onGetLayoutInflater.cloneInContext(new g(onGetLayoutInflater, this));
    }

    @Override
    public final Object s0() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new kp.e_2(this);
                }
            }
        }
        return this.componentManager.s0();
    }
}
