/*
 * Base activity that adds Hilt injection to BaseActivity. A listener registered in the constructor
 * calls inject() once a context is available, and inject() gets an entry point from the lazily
 * created ActivityComponentManager and injects the activity. The manager is built at most once
 * through double-checked locking on a volatile field. The default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package com.dallevex.vip.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * volatile so a thread that sees a non-null value also sees the fully constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Makes inject() idempotent: after the first call, later calls do nothing.
     */
    private boolean injected = false;

    public HiltBaseActivity() {
        // Registering in the constructor puts the listener in place before the activity receives
        // its context.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The cast to RandomBeautiesActivity means any subclass that is not that activity
            // throws ClassCastException when the context becomes available.
            RandomBeautiesEntryPoint entryPoint = (RandomBeautiesEntryPoint) generatedComponent();
            entryPoint.inject((RandomBeautiesActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public final ActivityComponentManager lazyComponentManager() {
        // The first check avoids locking once the manager exists; the second, inside the lock,
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
