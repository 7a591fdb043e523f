/*
 * Base for the list-filter bottom sheet that attaches a lazily built component and a
 * ComponentContextWrapper to the fragment. The first attach builds the wrapper, which getContext
 * then returns in place of the raw context. Both onAttach overloads share one guarded injection
 * step, so it runs at most once per instance.
 */
package com.zoho.modules.listFilters.kotlin.bottomSheetFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.details.viewmodel.CommonUtils;
import com.zoho.invoice.base.BaseFragment;

import gp.ContextDisabledChecker;

import kp.ComponentContextWrapper;
import kp.e_2;

import mp.GeneratedComponentProvider;

public abstract class BaseListFilterBottomSheet extends BaseFragment implements GeneratedComponentProvider {
    public ComponentContextWrapper componentContext;
    /**
     * Computed together with the wrapper. When true, getContext returns the wrapper even while the
     * fragment has no base context.
     */
    public boolean disableGetContext = false;
    public volatile e_2 generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Set on the first attach. The framework's onAttach(Context) can itself call
     * onAttach(Activity), so without this flag the injection step would run twice.
     */
    public boolean componentInjected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentCreated();
        if (!componentInjected) {
            componentInjected = true;
            ((ListFilterBottomSheetEntryPoint) component()).getClass();
            ((ListFilterBottomSheet) this).getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, or when e_2.b of the existing
        // wrapper is this same activity; otherwise checkState gets false with the message.
        CommonUtils.checkState(componentContext == null || e_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentCreated();
        if (!componentInjected) {
            componentInjected = true;
            ((ListFilterBottomSheetEntryPoint) component()).getClass();
            ((ListFilterBottomSheet) this).getClass();
        }
    }

    /**
     * Builds the wrapper only once, so later calls keep the first one. The disabled flag is read
     * from the base context at that same moment.
     */
    public final void ensureComponentCreated() {
        if (componentContext == null) {
            Context contextSuper = super.getContext();
            componentContext = new ComponentContextWrapper(contextSuper, this);
            disableGetContext = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentCreated();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is built around the inflater on every call, so inflated views see the
        // wrapped context rather than the plain one.
        return layoutInflaterSuper.cloneInContext(new ComponentContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object component() {
        // Double-checked locking. The unlocked test skips the lock once the component is built,
        // the locked test stops two threads from each creating one, and volatile publishes the
        // reference.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new e_2(this);
                }
            }
        }
        return generatedComponent.s0();
    }
}
