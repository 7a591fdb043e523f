/*
 * Fragment base that routes its Context, layout inflater and default ViewModel factory through a
 * component. The component accessor is built lazily under a lock, and the wrapped context is built
 * once, from the base context, on first attach. Both onAttach variants then run a one-time
 * injection step guarded by injectionDone. getContext and onGetLayoutInflater hand out
 * ComponentContextWrapper instances built around this fragment.
 */
package com.zoho.invoice.settings.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.details.viewmodel.CommonUtils;
import com.zoho.invoice.base.BaseFragment;

import componentmanagers.ComponentContextWrapper;
import componentmanagers.FragmentComponentAccessor;
import components.GeneratedComponentProvider;
import contexts.ContextDisabledChecker;
import viewmodels.ViewModelFactories;

public abstract class TemplateFragmentBase extends BaseFragment implements GeneratedComponentProvider {
    public ComponentContextWrapper componentContext;
    public boolean injected;
    public boolean injectionDone;
    public volatile FragmentComponentAccessor componentManager;
    /**
     * Monitor for the double-checked creation in generatedComponent; because componentManager is
     * volatile, other threads see the published accessor fully built.
     */
    public final Object componentLock = new Object();

    @CallSuper
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This runs after super.onAttach, so super.getContext() already returns the host context
        // that gets wrapped.
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Injection has no members; only the component and the fragment type are checked.
            SignatureBottomSheetInjector injector = (SignatureBottomSheetInjector) generatedComponent();
            // Casting this to SignatureBottomSheet means that attaching any other subclass throws
            // ClassCastException.
            SignatureBottomSheet sheet = (SignatureBottomSheet) this;
            injector.getClass();
        }
    }

    @CallSuper
    @MainThread
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        // The check only bites once a wrapper exists: a later attach must resolve to the same
        // activity as the first, otherwise checkState receives false along with this message.
        CommonUtils.checkState(wrapper == null || FragmentComponentAccessor.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            SignatureBottomSheetInjector injector = (SignatureBottomSheetInjector) generatedComponent();
            SignatureBottomSheet sheet = (SignatureBottomSheet) this;
            injector.getClass();
        }
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // The flag named injected stores ContextDisabledChecker.isDisabled for the base
            // context, and later lets getContext return the wrapper even while the base context is
            // null.
            this.injected = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null while the base context is null unless the flag was set; otherwise it hands
        // out the wrapper, creating it if needed.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater into a new wrapper built around that inflater, rather than
        // reusing componentContext.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override // components.GeneratedComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentAccessor(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
