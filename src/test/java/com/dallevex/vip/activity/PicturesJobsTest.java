package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.dallevex.vip.utils.StoragePaths;
import com.dallevex.vip.utils.UiUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * The picture tools (jobs 66-73). Their screens carry blank route names, so each is started directly.
 * Their endpoints are hidden strings: each job runs to its request and ends on the code's own error path
 * (the loading dialog or the pull-to-refresh closes, the list stays empty).
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesJobsTest {

    @Before
    public void reset() {
        UiUtils.loadingDialog = null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean loadingClosed() {
        return UiUtils.loadingDialog == null || !UiUtils.loadingDialog.isShowing();
    }

    /** Job 66: a keyword search asks the (hidden) icon service and closes its loading dialog on failure. */
    @Test
    public void iconSearchRunsToItsErrorPath() {
        IconSearchActivity screen = open(IconSearchActivity.class);
        screen.binding.textInputEditText.setText("cat");
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(UiUtils.loadingDialog);
        await(PicturesJobsTest::loadingClosed);
        assertEquals(null, screen.binding.rv.getAdapter());
    }

    /** Job 66: the icon maker shows the SVG it is given, recolours it when "colour" is chosen, saves up to its hidden file name. */
    @Test
    public void iconMakerShowsAndRecolours() {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\"><rect width=\"24\" height=\"24\" fill=\"#000000\"/></svg>";
        IconMakerActivity screen = open(IconMakerActivity.class, new Intent().putExtra("", svg));
        assertNotNull(screen.binding.img.getDrawable());
        screen.binding.colorGroup.check(app.heabpwenbpd.fmyioubkhdm.R.id.color_on);
        assertEquals(android.view.View.VISIBLE, screen.binding.chooseColor.getVisibility());
        // save: the icon folder is made, then the file name is a hidden string (blank) and nothing is written
        ImageJobs.allowStorage(screen);
        shadowOf(screen).clickMenuItem(0);
        await(PicturesJobsTest::loadingClosed);
        File dir = new File(StoragePaths.getRootPath() + StoragePaths.DirNames.ICON_DIR);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }

    /** An icon that doesn't parse shows nothing; saving it ends the loading. */
    @Test
    public void iconMakerSavesNothingForAnUnreadableIcon() {
        IconMakerActivity screen = open(IconMakerActivity.class, new Intent().putExtra("", "<svg"));
        shadowOf(screen).clickMenuItem(0);
        await(PicturesJobsTest::loadingClosed);
        assertTrue(loadingClosed());
    }

    /** Job 67: an empty keyword is refused with an error on the field, no request is sent. */
    @Test
    public void stickerSearchRefusesEmptyKeyword() {
        StickerSearchActivity screen = open(StickerSearchActivity.class);
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(screen.binding.textInputLayout.isErrorEnabled());
        assertEquals(null, UiUtils.loadingDialog);
    }

    /** Job 68: the wallpaper search runs to its request and ends on the error path. */
    @Test
    public void wallpaperSearchRunsToItsErrorPath() {
        WallpaperSearchActivity screen = open(WallpaperSearchActivity.class);
        screen.binding.textInputEditText.setText("sea");
        screen.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(PicturesJobsTest::loadingClosed);
        assertEquals(null, screen.binding.rv.getAdapter());
    }

    /** Jobs 68, 69, 70, 71, 72: each list screen asks its (hidden) service on opening and closes its wait. */
    @Test
    public void listScreensRunToTheirErrorPaths() {
        for (Class<? extends Activity> screen : new Class[]{WallpaperOneActivity.class, WallpaperTwoActivity.class,
                PictureBingActivity.class, AvatarTwoActivity.class, AvatarDetailsActivity.class,
                SgameImageActivity.class, SgameInfoActivity.class, SgameQueryActivity.class}) {
            UiUtils.loadingDialog = null;
            Activity activity = open(screen);
            await(PicturesJobsTest::loadingClosed);
            assertFalse(activity.isFinishing());
        }
    }

    /** Job 70: the avatar screen holds its six category tabs. */
    @Test
    public void avatarScreenHasSixTabs() {
        AvatarActivity screen = open(AvatarActivity.class);
        assertEquals(6, screen.binding.tab.getTabCount());
    }
}
