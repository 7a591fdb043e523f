/*
 * Base activity that registers a HiltContextListener in its constructor, so injection has run by
 * the time super.onCreate returns, and lazily owns one kp.a_2 component manager that s0(),
 * onCreate and onDestroy all reach through getComponentManager. The order is: the listener fires
 * when the context becomes available, onCreate calls c() after super, and onDestroy calls a()
 * after super.
 */
package com.zoho.invoice.ui.voiceInput.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zoho.invoice.base.BaseActivity;

public abstract class Hilt_VoiceInputActivity extends BaseActivity implements mp.c_2 {
    /**
     * Volatile so that the unlocked null check in getComponentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile kp.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Written by HiltContextListener; it keeps injection to a single run per activity instance.
     */
    public boolean injected = false;

    public Hilt_VoiceInputActivity() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    public final kp.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new kp.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object s0() {
        return getComponentManager().s0();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jp.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponentManager().c();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().a();
    }

}
