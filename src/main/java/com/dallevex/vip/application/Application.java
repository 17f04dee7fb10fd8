/*
 * Keeps process-wide static references to the app and its context, and tracks live activities on a
 * stack through lifecycle callbacks: each activity is pushed when created and removed when
 * destroyed. The app also serves as Hilt's component holder, and its component manager builds the
 * singleton component from this app when it is first requested.
 */
package com.dallevex.vip.application;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Stack;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app: holds the static instance, its context and the stack of open activities, and
 * supplies the Hilt singleton component the activities and fragments inject from.
 */
public class Application extends android.app.Application implements GeneratedComponentManager<Object> {

    public static Application instance;

    public static Context context;

    /**
     * Ordered by creation, so the top is the most recently created activity that has not been
     * destroyed yet.
     */
    public static Stack<Activity> activityStack = new Stack<>();

    /**
     * The supplier passes this app into SingletonC, and the manager builds the component when
     * generatedComponent is called.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new Application_HiltComponents.SingletonC(this));

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields stay null until onCreate runs, so code that reads them must run after
        // the app has been created.
        instance = this;
        context = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.push(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes the activity wherever it sits in the stack, not just from the top. An
                // activity that is not on the stack leaves it unchanged.
                activityStack.remove(activity);
            }
        });
    }

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
