package com.dallevex.vip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.ConfigServer;

/**
 * The start command (README): runs the app under Robolectric the way Android would. It starts the config
 * stand-in on 127.0.0.1, points the app's config setting at it, resolves the manifest's launcher intent, starts
 * that activity and follows the screens it opens; with -Droute=NAME it then opens that tool by its route name
 * from the screen reached. It writes a PNG of the last screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        System.setProperty(SettingsLoader.URLS_PROPERTY, server.configUrl());
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
            screen = follow(screen, Integer.getInteger("start.seconds", 6));
            String route = System.getProperty("route", "");
            if (!route.isEmpty()) {
                ActivityRouter.open((android.content.Context) screen, route);
                screen = follow(screen, 2);
            }
            File png = new File("target/screen.png");
            capture(screen, png);
            System.out.println("screen: " + screen.getClass().getName() + " -> " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /** Lets the app run for the given seconds, starting each activity it opens as Android would. */
    private static Activity follow(Activity screen, int seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        return screen;
    }

    private static void capture(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
