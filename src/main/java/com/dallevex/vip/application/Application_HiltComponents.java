/*
 * Builds Hilt's component chain. Each component keeps a reference to its parent and hands out a
 * builder for the next level. The activity-level component injects HomeTwoActivity and
 * RandomBeautiesActivity, and the fragment-level component injects ThreeFragment. Each of these
 * injections gives the target a new ActivityRouter through an inverse-aspect injector. Activity
 * and fragment view model lookups both use viewModelFactories, which knows no Hilt view models.
 */
package com.dallevex.vip.application;

import com.dallevex.vip.ActivityRouter;
import com.dallevex.vip.activity.HomeTwoActivity;
import com.dallevex.vip.activity.HomeTwoInjector;
import com.dallevex.vip.activity.HomeTwoInverseAspectInjector;
import com.dallevex.vip.activity.InverseAspectInjector;
import com.dallevex.vip.activity.RandomBeautiesActivity;
import com.dallevex.vip.activity.RandomBeautiesEntryPoint;
import com.dallevex.vip.fragment.ThreeFragment;
import com.dallevex.vip.fragment.ThreeFragmentInjector;
import com.dallevex.vip.fragment.ThreeFragmentInverseAspectInjector;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dallevex.vip.activity.AppEntryPoint;
import com.dallevex.vip.activity.HiltInstallEntryPoint;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The Hilt components, written the way Hilt's generator would (no annotation processor runs
 * here), holding only what the app's entry points call: singleton -> activity-retained ->
 * activity -> fragment. Each level implements the entry points installed in it.
 */
public final class Application_HiltComponents {

    /**
     * The private constructor stops the holder itself from being created; only its nested classes
     * are used.
     */
    private Application_HiltComponents() {
    }

    /**
     * Root of the chain. The application's component manager creates it with the app itself, and
     * every activity-retained component keeps it as its parent.
     */
    public static final class SingletonC implements SingletonComponent, GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltInstallEntryPoint {

        final Application application;

        SingletonC(Application application) {
            this.application = application;
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a builder whose build creates a new ActivityRetainedC pointing
            // back to this singleton; builders share no other state.
            return () -> new ActivityRetainedC(this);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set supplies no value for the fragment context flag, so Hilt keeps its
            // default behaviour for it.
            return Collections.emptySet();
        }
    }

    /**
     * Sits between the singleton and activity levels and owns one retained lifecycle object, which
     * it hands to Hilt on request.
     */
    public static final class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        final SingletonC singletonC;

        /**
         * Created once per retained component, so getActivityRetainedLifecycle returns the same
         * instance on every call.
         */
        private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

        ActivityRetainedC(SingletonC singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A fresh builder is made on each call. activity(...) must be called before build, or
            // the new ActivityC holds a null activity.
            return new ActivityComponentBuilder() {
                private Activity activity;

                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    this.activity = activity;
                    // Returning the builder itself lets activity(...) and build() be chained.
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    return new ActivityC(ActivityRetainedC.this, activity);
                }
            };
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }
    }

    /**
     * Bound to one activity. It hands out fragment builders, supplies the view model factory, and
     * injects the two activity types it declares.
     */
    public static final class ActivityC implements ActivityComponent, GeneratedComponent,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
            AppEntryPoint, HomeTwoInjector, RandomBeautiesEntryPoint {

        final ActivityRetainedC retainedC;

        final Activity activity;

        ActivityC(ActivityRetainedC retainedC, Activity activity) {
            this.retainedC = retainedC;
            this.activity = activity;
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Works like the activity builder: fragment(...) must be called before build, or the
            // FragmentC holds a null fragment.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new factory through the shared static helper, so the activity and
            // fragment levels resolve view models the same way.
            return viewModelFactories();
        }

        @Override
        public void inject(HomeTwoActivity homeTwoActivity) {
            // A new ActivityRouter is created for each injection, so injected activities never
            // share a router instance.
            HomeTwoInverseAspectInjector.injectInverseAspect(homeTwoActivity, new ActivityRouter());
        }

        @Override
        public void inject(RandomBeautiesActivity activity) {
            // RandomBeautiesActivity goes through the shared InverseAspectInjector rather than a
            // class-specific one like HomeTwoActivity.
            InverseAspectInjector.injectInverseAspect(activity, new ActivityRouter());
        }
    }

    /**
     * Bound to one fragment and linked to the ActivityC that built it; it injects ThreeFragment.
     */
    public static final class FragmentC implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, ThreeFragmentInjector {

        final ActivityC activityC;

        final Fragment fragment;

        FragmentC(ActivityC activityC, Fragment fragment) {
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public void inject(ThreeFragment threeFragment) {
            // As with the activities, each injected fragment gets its own new ActivityRouter.
            ThreeFragmentInverseAspectInjector.injectInverseAspect(threeFragment, new ActivityRouter());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Uses the same setup as the activity level, so a fragment sees no Hilt view models
            // either.
            return viewModelFactories();
        }
    }

    /** The app declares no Hilt view models: every view model falls through to the default factory. */
    static DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
        // With an empty key set, no class counts as a Hilt view model, so every request falls to
        // the default factory. The builder ignores the handle and lifecycle it receives, because
        // the ViewModelC it builds needs neither.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(),
                new ViewModelComponentBuilder() {
                    @Override
                    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                        return this;
                    }

                    @Override
                    public ViewModelComponent build() {
                        return new ViewModelC();
                    }
                });
    }

    /**
     * Holds no state; its provider map is always empty, so no view model can be resolved through
     * it.
     */
    public static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            return Collections.emptyMap();
        }
    }
}
