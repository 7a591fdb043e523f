/*
 * Base fragment that wraps its context and layout inflater in kp.g. On first attach it runs a
 * one-time step that passes the fragment to onExpenseDetailsUpdated on the object returned by
 * s0(). Both onAttach overloads share that step through initContext and the injected flag, so the
 * step runs only once. s0() lazily builds the component manager under a lock and delegates to it.
 */
package com.zoho.invoice.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.finance.module.custommodule.details.viewmodel.CommonUtils;
import com.zoho.invoice.base.BaseFragment2;

public abstract class ExpenseDetailsBaseFragment extends BaseFragment2 implements mp.c_2 {
    public kp.g componentContext;
    public volatile kp.e_2 componentManager;
    /**
     * Caches gp.a_2.a's result for the first base context. getContext reads it when the base
     * context is gone.
     */
    public boolean contextChecked = false;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Setting the flag first means any later attach, through either overload, skips this step.
        if (!this.injected) {
            this.injected = true;
            // The cast to ExpenseDetailsFragment means only that subclass can use this base. Any
            // other subclass throws ClassCastException here on first attach.
            ExpenseDetailsBaseFragment expenseDetailsBaseFragment = (ExpenseDetailsBaseFragment) this;
            ((ExpenseDetailsCallback) expenseDetailsBaseFragment.s0()).onExpenseDetailsUpdated((ExpenseDetailsFragment) expenseDetailsBaseFragment);
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        kp.g componentContextWrapper = this.componentContext;
        // Fails if the fragment attaches to a different activity than the one its existing
        // componentContext wraps, because that wrapper is built once and never replaced.
        CommonUtils.checkState(componentContextWrapper == null || kp.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            ExpenseDetailsBaseFragment expenseDetailsBaseFragment = (ExpenseDetailsBaseFragment) this;
            ((ExpenseDetailsCallback) expenseDetailsBaseFragment.s0()).onExpenseDetailsUpdated((ExpenseDetailsFragment) expenseDetailsBaseFragment);
        }
    }

    public final void initContext() {
        // Only the first call builds the wrapper and records the check. Later calls keep both,
        // even if super.getContext() changes.
        if (this.componentContext == null) {
            this.componentContext = new kp.g(super.getContext(), this);
            this.contextChecked = gp.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no base context and the cached check was false.
        // Otherwise it returns the kp.g wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a kp.g context, so views inflated by this fragment receive
        // the wrapped context.
        return onGetLayoutInflater.cloneInContext(new kp.g(onGetLayoutInflater, this));
    }

    @Override
    public final Object s0() {
        // Double-checked locking on the volatile field, so concurrent callers share a single
        // kp.e_2 instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new kp.e_2(this);
                }
            }
        }
        return this.componentManager.s0();
    }
}
