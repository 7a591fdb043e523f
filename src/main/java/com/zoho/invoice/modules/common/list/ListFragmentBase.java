/*
 * Base for the list fragment that supplies the injection plumbing: a component context wrapper, a
 * lazily built component, and injection of the concrete ListFragment during attach. Both onAttach
 * overloads build the wrapper and inject, guarded by a flag so injection happens once per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, and the default
 * view-model factory is wrapped for this fragment.
 */
package com.zoho.invoice.modules.common.list;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zoho.invoice.base.BaseFragment2;

import componentmanagers.ComponentContextWrapper;
import componentmanagers.FragmentComponentAccessor;
import components.GeneratedComponentProvider;
import contexts.ContextDisabledChecker;
import viewmodels.ViewModelFactories;

// Wraps the fragment context for the component and injects the ListFragment on first attach.
public abstract class ListFragmentBase extends BaseFragment2 implements GeneratedComponentProvider {
    /**
     * Volatile, so the double-checked creation in getComponent publishes a fully built accessor to
     * other threads.
     */
    public volatile FragmentComponentAccessor componentManager;
    public ComponentContextWrapper componentContext;
    /**
     * Set from ContextDisabledChecker.isDisabled when the wrapper is first built. getContext reads
     * it to decide whether a fragment with no base context returns null.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    /**
     * Guards injection. androidx calls onAttach(Activity) from onAttach(Context) when there is a
     * host activity, so without this flag one attach would inject twice.
     */
    public boolean injected = false;

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            // The flag is set before inject runs, so an onAttach reached during injection does not
            // inject again.
            this.injected = true;
            ((ListFragmentInjector) getComponent()).inject((ListFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // because the cached wrapper and component still point to the first one.
        Preconditions.checkState(componentContext == null || FragmentComponentAccessor.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ListFragmentInjector) getComponent()).inject((ListFragment) this);
        }
    }

    public final void initComponentContext() {
        // Built only once, and later attaches reuse the same wrapper, which is why a different
        // activity is rejected above.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false. Otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextAvailable) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a wrapper, so views inflated for this fragment see the
        // component context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // components.GeneratedComponentProvider
    public final Object getComponent() {
        // Double-checked locking: the outer check skips the lock once the accessor exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentAccessor(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }
}
