/*
 * Adds Hilt injection to the base activity. The constructor registers a context-available callback
 * that calls inject, which takes the generated component from a lazily built
 * ActivityComponentManager and injects this instance as a HomeTwoActivity. generatedComponent and
 * componentManager share that single manager. View models get Hilt's default factory wrapped
 * around the superclass factory.
 */
package com.dallevex.vip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity2 < T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection runs at most once, even if inject is called again.
     */
    private boolean injected;
    /**
     * It is volatile so that the unlocked null test in activityComponentManager sees a fully built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;

    public HiltBaseActivity2() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The callback is dispatched when the activity's context is attached, at the start of
        // onCreate, so injection happens before the activity's own setup.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                HiltBaseActivity2.this.inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The cast means every instance must be a HomeTwoActivity, and any other subclass throws
        // ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((HomeTwoInjector) generatedComponent()).inject((HomeTwoActivity) this);
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager activityComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
