/*
 * Adds Hilt dependency-injection plumbing to ExpenseSpinnerFragment. Both onAttach overloads build
 * a ComponentContextWrapper around the fragment's context, then fetch the generated component as
 * the fragment's injector on the first attach only. getContext returns that wrapper,
 * onGetLayoutInflater clones the inflater onto a new wrapper, and the view-model factory goes
 * through HiltViewModelFactory. The component holder is created lazily and shared across threads
 * under componentLock.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.details.viewmodel.CommonUtils;

import contexts.ContextDisabledChecker;
import viewmodels.HiltViewModelFactory;
import kp.ComponentContextWrapper;
import managers.GeneratedComponentManager;
import components.GeneratedComponentProvider;

public abstract class HiltExpenseSpinnerFragment extends BaseSpinnerFragment implements GeneratedComponentProvider {
    /**
     * Built once by ensureComponentManager and then reused; getContext returns it in place of the
     * fragment's own context.
     */
    public ComponentContextWrapper componentManager;
    /**
     * Declared volatile so that a thread reading a non-null holder in generatedComponent also sees
     * it fully constructed.
     */
    public volatile GeneratedComponentManager generatedComponentHolder;
    /**
     * Set from ContextDisabledChecker.isDisabled when the wrapper is built. getContext reads it to
     * decide whether to return null once the base context is gone.
     */
    public boolean contextAvailable = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs once per fragment instance, even if the fragment attaches again.
        if (!this.injected) {
            this.injected = true;
            ExpenseSpinnerFragment_GeneratedInjector injector = (ExpenseSpinnerFragment_GeneratedInjector) generatedComponent();
            ExpenseSpinnerFragment expenseSpinnerFragment = (ExpenseSpinnerFragment) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentManager;
        // The wrapper keeps the first context, so attaching to a different activity fails this
        // check instead of silently reusing the old one.
        CommonUtils.checkState(componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ExpenseSpinnerFragment_GeneratedInjector injector = (ExpenseSpinnerFragment_GeneratedInjector) generatedComponent();
            ExpenseSpinnerFragment expenseSpinnerFragment = (ExpenseSpinnerFragment) this;
            injector.getClass();
        }
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // This happens only while no wrapper exists, so the context seen at the first attach
            // is the one that gets wrapped.
            this.componentManager = new ComponentContextWrapper(super.getContext(), this);
            this.contextAvailable = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before any attach, or after detach with the flag false, this returns null rather than
        // wrapping a null context.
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
        // The clone is tied to a wrapper of the inflater itself, so views inflated through it get
        // a context that knows this fragment.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The unlocked check avoids the lock once the holder exists, and
        // the second check inside the lock stops two threads from each creating a holder.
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
