package com.dallevex.vip.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.SettingsLoader;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Test support for the image screens: a picture file, storage access, a pick through the result API; and the
 * route config loaded from the stand-in by the splash, as the screens reached from the home find it.
 */
final class ImageJobs {
    private ImageJobs() {
    }

    /** A PNG file of the size, left half `left`, right half `right`. */
    static Uri png(Context context, String name, int width, int height, int left, int right) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                bitmap.setPixel(x, y, x < width / 2 ? left : right);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    static Uri png(Context context, String name) throws Exception {
        return png(context, name, 30, 30, Color.rgb(200, 40, 40), Color.rgb(40, 40, 200));
    }

    static void allowStorage(Activity activity) {
        AppOpsManager appOps = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
            activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Clicks the view that opens the picker and answers the request with the uri. */
    static void pick(Activity activity, View opener, Uri uri) {
        opener.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work on other threads posts back), at most 5 s. */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** Starts the splash on the stand-in and waits until it has loaded the route config. */
    static void loadConfig(standin.ConfigServer server) throws InterruptedException {
        SettingsLoader.keys.clear();
        SettingsLoader.keys.add(server.configUrl());
        ConstantLoader.cache.clear();
        Robolectric.buildActivity(FirstActivity.class).setup();
        if (!await(() -> !ConstantLoader.cache.isEmpty())) throw new AssertionError("route config not loaded");
    }
}
