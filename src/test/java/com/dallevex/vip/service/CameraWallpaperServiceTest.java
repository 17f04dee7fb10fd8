/*
 * Checks that CameraWallpaperService's engine ties the camera to visibility. Showing the wallpaper
 * opens a camera and starts its preview. Hiding it releases the camera and clears the engine's
 * field.
 */
package com.dallevex.vip.service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera wallpaper: the camera previews while the wallpaper shows and is let go when hidden. */
@RunWith(RobolectricTestRunner.class)
public class CameraWallpaperServiceTest {

    @Test
    public void cameraRunsOnlyWhileTheWallpaperShows() {
        CameraWallpaperService service = Robolectric.buildService(CameraWallpaperService.class).create().get();
        // The engine is taken straight from onCreateEngine, so visibility changes are driven by
        // hand.
        CameraWallpaperService.CameraEngine engine = (CameraWallpaperService.CameraEngine) service.onCreateEngine();
        engine.onVisibilityChanged(true);
        assertNotNull(engine.camera);
        assertTrue(shadowOf(engine.camera).isPreviewing());

        engine.onVisibilityChanged(false);
        assertNull(engine.camera);
    }
}
