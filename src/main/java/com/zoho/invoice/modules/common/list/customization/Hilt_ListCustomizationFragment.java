/*
 * Gives the list customization fragment a context, layout inflater and default view-model factory
 * that all pass through wrappers tied to this fragment. On the first attach it fetches a component
 * from s0 and casts it to ListCustomizationEntryPoint. Both onAttach overloads do this step, and
 * the shared injectionDone flag lets only the first of them run it. contextWrapper is built once,
 * from the base context present at that time, and getContext then returns it. The object behind s0
 * is created lazily under componentLock, so all callers share one instance.
 */
package com.zoho.invoice.modules.common.list.customization;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import com.zoho.invoice.base.BaseFragment;

import mp.c_2;

public abstract class Hilt_ListCustomizationFragment extends BaseFragment implements c_2 {
    /**
     * Set once from gp.a_2.a on the base context when the wrapper is built. When true, getContext
     * still hands out the wrapper after the base context has become null.
     */
    public boolean disableContextFix;
    /**
     * Volatile so that the unlocked null check in s0 sees a fully constructed instance once
     * another thread has published it.
     */
    public volatile kp.e_2 componentManager;
    /**
     * Final lock object that serializes the one-time creation of componentManager.
     */
    public final Object componentLock;
    public kp.g contextWrapper;
    public boolean injectionDone;

    public Hilt_ListCustomizationFragment() {
        this.disableContextFix = false;
        this.componentLock = new Object();
        this.injectionDone = false;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        // Only the first attach through either overload gets past this check, so the entry-point
        // lookup and cast happen once per instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            ListCustomizationEntryPoint entryPoint = (ListCustomizationEntryPoint) this.s0();
            ListCustomizationFragment fragment = (ListCustomizationFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final kp.g componentContextWrapper = this.contextWrapper;
        // Rejects reattaching to a different activity. On the first attach contextWrapper is still
        // null, so the check passes. Later attaches pass only when kp.e_2.b on the existing
        // wrapper returns this same activity.
        Preconditions.checkState(componentContextWrapper == null || kp.e_2.b(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injectionDone) {
            this.injectionDone = true;
            ListCustomizationEntryPoint entryPoint = (ListCustomizationEntryPoint) this.s0();
            ListCustomizationFragment fragment = (ListCustomizationFragment) this;
            entryPoint.getClass();
        }
    }

    public final void initContextWrapper() {
        // Created only once. Later calls keep the first wrapper even if super.getContext() has
        // changed since then.
        if (this.contextWrapper == null) {
            this.contextWrapper = new kp.g(super.getContext(), this);
            // Sampled together with the wrapper, so the flag reflects the base context at that
            // moment and is never updated afterwards.
            this.disableContextFix = gp.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after the base context is gone, this returns null unless
        // disableContextFix is set. In that case the existing or newly built wrapper is returned.
        if (super.getContext() == null && !this.disableContextFix) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // cloneInContext needs a Context, so every call builds a new kp.g around the inflater and
        // this fragment. Views inflated through the clone see that context rather than the plain
        // one.
        return onGetLayoutInflater.cloneInContext(new kp.g(onGetLayoutInflater, this));
    }

    @Override
    public final Object s0() {
        // Double-checked locking: the first check avoids the lock once the manager exists, and the
        // second stops two racing threads from both creating one.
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
