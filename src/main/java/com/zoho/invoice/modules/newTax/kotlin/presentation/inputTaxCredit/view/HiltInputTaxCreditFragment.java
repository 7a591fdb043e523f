/*
 * Adds Hilt dependency-injection plumbing to InputTaxCreditFragment, on top of BaseFragment. Each
 * onAttach overload wraps the fragment's context in a ComponentContextWrapper and, on the first
 * attach only, fetches the generated component as the fragment's injector. getContext hands out
 * the wrapper, onGetLayoutInflater clones the inflater onto a fresh wrapper, and view models are
 * created through HiltViewModelFactory. The generated component holder is built lazily, once,
 * under componentLock.
 */
package com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zoho.invoice.base.BaseFragment;

import contexts.ContextDisabledChecker;
import viewmodels.HiltViewModelFactory;
import kp.ComponentContextWrapper;
import managers.GeneratedComponentManager;
import components.GeneratedComponentProvider;

public abstract class HiltInputTaxCreditFragment extends BaseFragment implements GeneratedComponentProvider {
    /**
     * Created on first need by ensureComponentManager, then returned by getContext for the rest of
     * the fragment's life.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Assigned from ContextDisabledChecker.isDisabled alongside the wrapper; it decides whether
     * getContext still returns the wrapper after the base context becomes null.
     */
    public boolean contextAvailable = false;
    /**
     * Volatile, so the unsynchronized read in generatedComponent never sees a partly built holder.
     */
    public volatile GeneratedComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The flag is set before the component is fetched, so a second attach skips injection.
        if (!this.injected) {
            this.injected = true;
            InputTaxCreditFragment_GeneratedInjector injector = (InputTaxCreditFragment_GeneratedInjector) generatedComponent();
            InputTaxCreditFragment inputTaxCreditFragment = (InputTaxCreditFragment) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper already bound to another activity makes this check throw, because the wrapper
        // is never rebuilt for a new context.
        Preconditions.checkState(componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            InputTaxCreditFragment_GeneratedInjector injector = (InputTaxCreditFragment_GeneratedInjector) generatedComponent();
            InputTaxCreditFragment inputTaxCreditFragment = (InputTaxCreditFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Guarded by the null check, so only the first context passed in is ever wrapped.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null, for example before attach.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context tied to the fragment rather than the plain
        // inflater context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the holder exists, and the inner check under the lock
        // ensures only one holder is ever created.
        if (this.generatedComponentHolder == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentHolder == null) {
                    this.generatedComponentHolder = new GeneratedComponentManager(this);
                }
            }
        }
        return this.generatedComponentHolder.generatedComponent();
    }
}
