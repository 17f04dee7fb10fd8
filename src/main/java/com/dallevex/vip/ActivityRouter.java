/*
 * Matching is by exact membership in the annotation's value array, and the first match wins.
 * Manifest activities are checked in the order PackageManager lists them, and functions are tried
 * only when no activity matches. A name that nothing carries falls through both loops and nothing
 * happens.
 */
package com.dallevex.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dallevex.vip.annotation.Inverse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Consumer;

import javax.inject.Inject;

/**
 * Opens a screen or a function by its {@link Inverse} name: the activities the manifest declares
 * (read through PackageManager), then the {@code @Inverse} fields of ConsumerItemFunc.
 */
public class ActivityRouter {

    @Inject
    public ActivityRouter() {
    }

    public void open(Activity activity, String name) {
        open((Context) activity, name);
    }

    @SuppressWarnings("unchecked")
    public static void open(Context context, String name) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            for (ActivityInfo activityInfo : packageInfo.activities) {
                Class<?> screen = load(activityInfo.name);
                if (screen != null && named(screen.getAnnotation(Inverse.class), name)) {
                    Intent intent = new Intent(context, screen);
                    // Starting an activity from a non-Activity context, such as an application
                    // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return;
                }
            }
            for (Field field : ConsumerItemFunc.class.getFields()) {
                if (named(field.getAnnotation(Inverse.class), name)) {
                    ((Consumer<Context>) field.get(null)).accept(context);
                    return;
                }
            }
        } catch (PackageManager.NameNotFoundException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /** The class of that name, or null where there is none. */
    private static Class<?> load(String className) {
        // Class.forName also initialises the class, and manifest entries whose class can't be
        // loaded are simply skipped.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean named(Inverse inverse, String name) {
        // A missing annotation never matches.
        return inverse != null && Arrays.asList(inverse.value()).contains(name);
    }
}
