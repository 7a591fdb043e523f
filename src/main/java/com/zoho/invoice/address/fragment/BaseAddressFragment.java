/*
 * Each onAttach overload builds componentManager on first attach and runs the entry-point cast at
 * most once per instance, guarded by injected. getContext returns componentManager in place of the
 * host context, and onGetLayoutInflater clones the inflater onto a new kp.g. The view-model
 * factory is passed through jp.a_2.b. s0() creates generatedComponentManager on first use and
 * delegates to it.
 */
package com.zoho.invoice.address.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.details.viewmodel.CommonUtils;
import com.zoho.invoice.base.BaseFragment2;

/**
 * Supplies the context, inflater and view-model factory for the fragment, and runs the entry-point
 * lookup once on first attach. The cast fails fast if the object from s0() does not implement
 * AddOrEditAddressFragmentEntryPoint.
 */
public abstract class BaseAddressFragment extends BaseFragment2 implements mp.c_2 {
    public kp.g componentManager;

    public boolean contextRetained = false;

    public final Object componentLock = new Object();

    public volatile kp.e_2 generatedComponentManager;

    public boolean injected = false;

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((AddOrEditAddressFragmentEntryPoint) s0()).getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        kp.g componentManager = this.componentManager;
        // A second attach is accepted only when componentManager is still null or kp.e_2.b of it
        // is this same activity; otherwise the check fails with the given message.
        CommonUtils.checkState(componentManager == null || kp.e_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((AddOrEditAddressFragmentEntryPoint) s0()).getClass();
        }
    }

    public final void initComponentManager() {
        // Built only once, so on a reattach the first instance and its contextRetained value,
        // taken from the context present at that time, stay in place.
        if (componentManager == null) {
            componentManager = new kp.g(super.getContext(), this);
            contextRetained = gp.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach, when the host context is null, the wrapper is still returned only if
        // contextRetained was set; otherwise callers get null.
        if (super.getContext() == null && !contextRetained) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new kp.g(layoutInflater, this));
    }

    @Override
    public final Object s0() {
        // Double-checked locking: the volatile field lets the unlocked read skip componentLock
        // once it is set, and the second check keeps two racing threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new kp.e_2(this);
                }
            }
        }
        return generatedComponentManager.s0();
    }
}
