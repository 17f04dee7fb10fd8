package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dallevex.vip.adapter.AvatarAdapter;
import com.dallevex.vip.fragment.AvatarFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.heabpwenbpd.fmyioubkhdm.R;

/**
 * The avatar screens without a readable route name (AvatarActivity, AvatarOneActivity, AvatarMakeActivity),
 * started directly. The set list's, the category list's and the frame archive's addresses are hidden strings:
 * those jobs run to their request and end on the code's own error path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarScreensTest {

    /** Categories: the (hidden) list request fails, the grid stays empty and no category screen opens. */
    @Test
    public void categoriesRunToTheirErrorPath() {
        AvatarOneActivity screen = Robolectric.buildActivity(AvatarOneActivity.class).setup().get();
        ImageJobs.idle();
        assertTrue(screen.binding.rv.getLayoutManager() instanceof GridLayoutManager);
        assertNull(screen.binding.rv.getAdapter());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Avatar sets: the (hidden) list address fails, so an item is put in the tab's list as the code
     * lists it; tapping it opens the details screen with its title and address.
     */
    @Test
    public void tappedSetOpensItsDetails() {
        AvatarActivity screen = Robolectric.buildActivity(AvatarActivity.class).setup().get();
        ImageJobs.idle();
        AvatarFragment tab = (AvatarFragment) screen.getSupportFragmentManager().findFragmentByTag("f0");
        HashMap<String, Object> set = new HashMap<>(Map.of("", "http://127.0.0.1:1/avatar"));
        AvatarAdapter adapter = new AvatarAdapter(new ArrayList<>(List.of(set)));
        adapter.setOnItemClickListener(new androidx.fragment.app.AvatarItemClickListener(tab));
        tab.binding.rv.setAdapter(adapter);
        tab.binding.rv.measure(400, 400);
        tab.binding.rv.layout(0, 0, 400, 400);
        tab.binding.rv.getChildAt(0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(AvatarDetailsActivity.class.getName(), details.getComponent().getClassName());
        AvatarDetailsActivity opened = Robolectric.buildActivity(AvatarDetailsActivity.class, details).setup().get();
        assertEquals("http://127.0.0.1:1/avatar", String.valueOf(opened.binding.ctl.getTitle()));
    }

    /** The system recreates the set tabs with the screen (rotation, process restore). */
    @Test
    public void setTabsSurviveRecreation() {
        AvatarActivity screen = Robolectric.buildActivity(AvatarActivity.class).setup().recreate().get();
        ImageJobs.idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentByTag("f0") instanceof AvatarFragment);
    }

    /** Frame maker: frames found in the frame folder are listed; a picked photo, then a tapped frame over it. */
    @Test
    public void frameGoesOverThePickedPhoto() throws Exception {
        Uri frame = ImageJobs.png(RuntimeEnvironment.getApplication(), "frame.png");
        Files.copy(new File(frame.getPath()).toPath(), new File(Environment.getExternalStorageDirectory(), "frame.png").toPath());
        AvatarMakeActivity screen = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        assertEquals(1, screen.binding.rv.getAdapter().getItemCount());
        ImageJobs.pick(screen, screen.binding.pick, ImageJobs.png(screen, "photo.png"));
        assertTrue(ImageJobs.await(() -> screen.binding.image.getDrawable() != null));
        assertNull(screen.binding.frame.getDrawable());
        screen.binding.rv.measure(400, 400);
        screen.binding.rv.layout(0, 0, 400, 400);
        screen.binding.rv.getChildAt(0).performClick();
        assertTrue(ImageJobs.await(() -> screen.binding.frame.getDrawable() != null));
    }

    /** Frame maker with no frames: the save dialog asks for the archive's name; its (hidden) download fails on the field. */
    @Test
    public void missingFramesAskForTheArchiveAndEndOnTheError() throws Exception {
        AvatarMakeActivity screen = Robolectric.buildActivity(AvatarMakeActivity.class).setup().get();
        ImageJobs.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextInputLayout field = dialog.findViewById(R.id.textInputLayout);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(screen.getString(R.string.avatar_make_name_empty), String.valueOf(field.getError()));
        ((TextInputEditText) dialog.findViewById(R.id.textInputEditText)).setText("frames.zip");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(ImageJobs.await(() -> field.getError() != null
                && !screen.getString(R.string.avatar_make_name_empty).contentEquals(field.getError())));
        assertTrue(dialog.isShowing());
    }
}
