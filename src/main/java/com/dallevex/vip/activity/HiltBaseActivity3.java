/*
 * Base activity that ties a Hilt component to each screen. The component manager is created lazily
 * on first use. Injection runs once when ComponentActivity reports its context as available during
 * onCreate, and Hilt's factory wraps the default view-model factory.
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

public abstract class HiltBaseActivity3<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Guards lazy creation of componentManager; the field is volatile so a reader outside the lock
     * sees a fully built manager.
     */
    private final Object componentManagerLock;
    /**
     * Keeps inject to a single run per instance even if it is called again.
     */
    private boolean injected;
    private volatile ActivityComponentManager componentManager;

    public HiltBaseActivity3() {
        this.componentManagerLock = new Object();
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering in the constructor ensures the listener exists before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    /**
     * Overridable; ensureComponentManager calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's view-model factory is tried first, with the superclass factory passed in as the
        // fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component has nothing to inject into Main2Activity; only the casts remain.
            AppEntryPoint component = (AppEntryPoint) generatedComponent();
            Main2Activity activity = (Main2Activity) this;
        }
    }

    /**
     * Double-checked locking. The unlocked read skips the lock once the manager exists, and the
     * second check inside the lock ensures concurrent first calls still create only one manager.
     */
    public final ActivityComponentManager ensureComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
