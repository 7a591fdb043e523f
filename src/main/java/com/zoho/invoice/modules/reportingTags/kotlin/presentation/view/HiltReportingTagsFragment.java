package com.zoho.invoice.modules.reportingTags.kotlin.presentation.view;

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

/**
 * Gets its component from a holder that is created lazily, and hands out a g in place of the plain
 * host context.
 */
public abstract class HiltReportingTagsFragment extends BaseFragment implements mp.c_2 {
    public g componentManager;
    public boolean contextInjected;
    public volatile kp.e_2 componentHolder;
    public final Object componentLock = new Object();
    /**
     * This is shared by both onAttach overloads, so the component lookup runs once per fragment
     * instance.
     */
    public boolean injected;

    public HiltReportingTagsFragment() {
        this.contextInjected = false;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ReportingTagsFragmentComponent component = (ReportingTagsFragmentComponent) this.s0();
            ReportingTagsFragment fragment = (ReportingTagsFragment) this;
            component.getClass();
        }

    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds only while no manager exists, or when the existing one matches this
        // activity.
        Preconditions.checkState(this.componentManager == null || kp.e_2.b(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ReportingTagsFragmentComponent component = (ReportingTagsFragmentComponent) this.s0();
            ReportingTagsFragment fragment = (ReportingTagsFragment) this;
            component.getClass();
        }

    }

    public final void ensureComponentManager() {
        // The manager and contextInjected are set together, once, from the context present at that
        // moment.
        if (this.componentManager == null) {
            this.componentManager = new g(super.getContext(), this);
            this.contextInjected = gp.a_2.a(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Null is returned only when there is no host context and contextInjected is false.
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
        // A fresh g is created on every call and becomes the context of the views inflated here.
        return result.cloneInContext(new g(result, this));
    }

    @Override
    public final Object s0() {
        // Double-checked locking builds at most one holder. The field must stay volatile so
        // readers outside the lock see it fully constructed.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new kp.e_2(this);
                }
            }
        }

        return this.componentHolder.s0();
    }
}
