/*
 * Activity base that connects Hilt to BaseActivity. The constructor registers a context-available
 * listener, the first callback runs inject(), and inject() asks the lazily created
 * ActivityComponentManager for the generated component. The manager is created once, under a lock,
 * and also serves generatedComponent() and the Hilt view-model factory.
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

/**
 * 带 Hilt 注入的 Activity 基类，首次获得 Context 时执行注入。
 */
public abstract class InjectableBaseActivity<T extends ViewBinding>
		extends BaseActivity<T>
		implements GeneratedComponentManager {

	/**
	 * Declared volatile so that the unlocked null check in getComponentManagerInternal sees a
	 * fully published manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentManagerLock = new Object();

	/**
	 * Guards inject() so that a second context-available callback does nothing.
	 */
	private boolean injected = false;

	/**
	 * The listener is registered in the constructor, so it is in place before any
	 * context-available callback can fire.
	 */
	public InjectableBaseActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(
				new OnContextAvailableListener() {
					@Override
					public final void onContextAvailable(Context context) {
						inject();
					}
				});
	}

	public GeneratedComponentManager componentManager() {
		return this.getComponentManagerInternal();
	}

	/**
	 * Called at most once, from inside the lock in getComponentManagerInternal; a subclass can
	 * override it to supply a different manager.
	 */
	public ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManagerInternal().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's factory wraps the default factory that the superclass returns.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Runs on the first context-available callback, and later calls return at once. A subclass
	 * other than Main2Activity fails the cast with ClassCastException.
	 */
	public void inject() {
		if (!injected) {
			injected = true;
			// 取得生成的注入组件，并校验当前实例是 MainActivity
			AppEntryPoint injector = (AppEntryPoint) generatedComponent();
			Main2Activity activity = (Main2Activity) (Object) this;
			// getClass() makes a null component fail here with NullPointerException.
			injector.getClass();
		}
	}

	// 双重检查加锁，延迟创建 ComponentManager
	public final ActivityComponentManager getComponentManagerInternal() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}
}
