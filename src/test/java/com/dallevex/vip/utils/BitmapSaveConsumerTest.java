/*
 * Checks that BitmapSaveConsumer, applied to an activity, writes its bitmap as a decodable image
 * at StoragePaths.getRootPath() plus the directory name and file name. It reports that absolute
 * path through the AtomicReference. Native graphics mode gives real pixels, so a pixel read back
 * from the file can be compared.
 */
package com.dallevex.vip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapSaveConsumerTest {

    @Test
    public void savesPngUnderTheStorageRootAndNothingWithoutABitmap() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A 3x2 red bitmap; pixel (2, 1), read back below, is its bottom-right corner, so the last
        // pixel must have been written too.
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        AtomicReference<String> path = new AtomicReference<>();
        new BitmapSaveConsumer(bitmap, StoragePaths.DirNames.APP_DIR, "a.png", path).accept(activity);
        assertEquals(new File(StoragePaths.getRootPath() + StoragePaths.DirNames.APP_DIR, "a.png").getAbsolutePath(), path.get());
        Bitmap read;
        try (FileInputStream in = new FileInputStream(path.get())) {
            read = BitmapFactory.decodeStream(in);
        }
        assertEquals(Color.RED, read.getPixel(2, 1));

        // With a null bitmap nothing is reported, so this reference stays null.
        AtomicReference<String> none = new AtomicReference<>();
        new BitmapSaveConsumer(null, StoragePaths.DirNames.APP_DIR, "b.png", none).accept(activity);
        assertNull(none.get());
    }
}
