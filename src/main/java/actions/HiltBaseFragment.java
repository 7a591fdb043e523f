/*
 * Attaches a fragment to a dependency-injection component. On first attach it wraps the host
 * context in a ComponentContextWrapper, asks a lazily built GeneratedComponentManager for the
 * component, and casts the component and the fragment to the injector and fragment types. After
 * that, getContext, layout inflation and the default ViewModel factory all hand out objects built
 * around that component. initContext must create the wrapper before onAttach calls
 * generatedComponent, and the fragment is expected to stay bound to a single activity.
 */
package actions;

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

import viewmodels.HiltViewModelFactory;

import kp.ComponentContextWrapper;
import managers.GeneratedComponentManager;

import components.GeneratedComponentProvider;

/**
 * Base class for fragments that are injectable by Hilt (ExchangeRateFragment).
 */
public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentProvider {

    /**
     * Built on first use by generatedComponent; it is volatile so that the unlocked null check in
     * the double-checked pattern sees a fully published manager.
     */
    public volatile GeneratedComponentManager componentManager;
    /**
     * Set once by initContext and kept for the life of the fragment, which is why a repeat attach
     * must come from the same activity.
     */
    public ComponentContextWrapper hiltContext;
    /**
     * Holds the result of ContextDisabledChecker.isDisabled for the first base context; getContext
     * reads it when the base context is gone.
     */
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup and casts run at most once per
     * instance.
     */
    public boolean componentInjected = false;

    @Override
    @MainThread
    @CallSuper
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = hiltContext;
        // On a repeat attach, the activity behind the existing wrapper must be the new activity;
        // otherwise checkState fails with the message below instead of keeping a wrapper for
        // another activity.
        CommonUtils.checkState(componentContextWrapper == null || GeneratedComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!componentInjected) {
            componentInjected = true;
            // Only the component and fragment types are checked here.
            BaseSpinnerFragmentInjector injector = (BaseSpinnerFragmentInjector) generatedComponent();
            ExchangeRateFragment fragment = (ExchangeRateFragment) this;
            injector.getClass();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this overload makes no same-activity check before reusing
        // the wrapper.
        super.onAttach(context);
        initContext();
        if (!componentInjected) {
            componentInjected = true;
            // Only the component and fragment types are checked here.
            BaseSpinnerFragmentInjector injector = (BaseSpinnerFragmentInjector) generatedComponent();
            ExchangeRateFragment fragment = (ExchangeRateFragment) this;
            injector.getClass();
        }
    }

    public final void initContext() {
        if (hiltContext == null) {
            // Only the first call builds the wrapper; later calls, including after a detach, keep
            // the existing one.
            hiltContext = new ComponentContextWrapper(super.getContext(), this);
            injected = ContextDisabledChecker.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false, this returns null; otherwise it builds the
        // wrapper if needed and returns it, never the raw base context.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to HiltViewModelFactory.create, so ViewModels are created
        // through the component-aware factory.
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fresh wrapper so that views inflated for this fragment see
        // the component context.
        return baseLayoutInflater.cloneInContext(new ComponentContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new GeneratedComponentManager(this);
                }
            }
        }
        // Delegates to the manager on every call; whether the component is cached is decided
        // inside GeneratedComponentManager.
        return componentManager.generatedComponent();
    }
}
