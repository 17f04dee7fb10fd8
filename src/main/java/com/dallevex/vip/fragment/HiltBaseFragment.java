/*
 * Base fragment that connects itself to Hilt dependency injection by hand. On attach it wraps the
 * host context in a component context, reads the get-context-fix flag, and injects once through
 * the generated component. That component is cast to ThreeFragmentInjector, and this is cast to
 * ThreeFragment. The component manager is created lazily under a lock and is shared by
 * generatedComponent and componentManager. The layout inflater and the default ViewModel factory
 * are also routed through Hilt.
 */
package com.dallevex.vip.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dallevex.vip.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Hilt wrapper around the host context. It is built once, on first attach or on getContext,
     * and reused afterwards.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked locking in ensureComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Taken from the app's DisableFragmentGetContextFix binding and set to true when none is
     * bound. It stays false until the component context is first built.
     */
    private boolean disableGetContextFix;
    /**
     * Guards inject so that the two onAttach overloads, which can both run, inject only once.
     */
    private boolean injected = false;

    public HiltBaseFragment() {
    }


    /**
     * Does anything only while componentContext is null. More than one bound flag value is
     * rejected.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            java.util.Set<Boolean> flags = EntryPointAccessors.fromApplication(super.getContext(), FragmentGetContextFix.FragmentGetContextFixEntryPoint.class).getDisableFragmentGetContextFix();
            if (flags.size() > 1) {
                throw new IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.");
            }
            this.disableGetContextFix = !flags.isEmpty() ? flags.iterator().next() : true;
        }
    }

    public dagger.hilt.internal.GeneratedComponentManager componentManager() {
        return this.ensureComponentManager();
    }

    @Override
    public final Object generatedComponent() {
        return this.ensureComponentManager().generatedComponent();
    }

    public final FragmentComponentManager ensureComponentManager() {
        //获取用户界面的组件管理器，在将全局单例组件注入到当前生命周期所对应的组件中有重要作用。
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized (lock) {
                // Checked again inside the lock so that two threads that both saw null create just
                // one manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }


    public FragmentComponentManager createComponentManager() {
        //创建Fragment的构件管理器。
        return new FragmentComponentManager(this);
    }

    /**
     * Returns null when the fragment has no host context and the flag is false. Otherwise it
     * returns the Hilt wrapper, creating it if needed.
     */
    @Override
    public Context getContext() {

        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    /**
     * Wraps the superclass factory through Hilt's DefaultViewModelFactories, keeping it as the
     * delegate.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, delegate);
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ThreeFragmentInjector injector = (ThreeFragmentInjector) this.generatedComponent();
            injector.inject((ThreeFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Walks the component context's wrapper chain down to its Activity and requires that Activity
     * to be the one being attached. If it is not, it throws an IllegalStateException with the
     * decoded message. With no component context yet, the check passes.
     */
    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        boolean sameActivity;
        if (context != null) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    break;
                }

                context = ((ContextWrapper) context).getBaseContext();
            }

            sameActivity = context == activity;
        } else {
            sameActivity = true;
        }

        String message = stringDecrypt("", 42);
        Object[] args = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format(message, args));
        }
        this.initializeComponentContext();
        this.inject();
    }


    /**
     * Clones the inflater with a Hilt wrapper context so that inflated views see this fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        return parentInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    /**
     * Turns every two characters into one byte from their positions in the key alphabet, so an odd
     * trailing character is ignored. The first byte is XORed with a fixed mask. Each later byte is
     * XORed with the previous result and with variable XOR 126, then everything is read as UTF-8.
     * Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String hex, int variable) {
        String key = "";
        try {
            CharSequence charSequence = hex;
            int m = charSequence.length() / 2;
            char[] array = hex.toCharArray();
            byte[] bytes = new byte[m];
            for (int i = 0; i < m; i++) {
                int index = i * 2;
                int temp = key.indexOf(array[index]) << 4;
                bytes[i] = (byte) (temp | key.indexOf(array[index + 1]));
            }
            int v = variable;
            byte k = (byte) (v ^ 126);
            byte last = (byte) (bytes[0] ^ 15);
            bytes[0] = last;
            for (int j = 1; j < m; j++) {
                last = (byte) (last ^ bytes[j] ^ k);
                bytes[j] = last;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
