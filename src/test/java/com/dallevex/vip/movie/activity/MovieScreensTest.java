package com.dallevex.vip.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.dallevex.vip.ConstantLoader;
import com.dallevex.vip.activity.MovieDetailsActivity;
import com.dallevex.vip.activity.PlayerActivity;
import com.dallevex.vip.activity.VideoParseActivityTest;
import com.dallevex.vip.movie.fragment.MovieSearchFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import config.DataKeys;

/**
 * Job 64: movies and TV. The screens' route names are blank, so they are started by class. The search and
 * category addresses are built from hidden strings (a page's address is its keyword), so no list fills.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieScreensTest {

    @After
    public void clear() {
        ConstantLoader.cache.clear();
    }

    // A keyword on the movie home (its field and button above the tabs and pages) opens the search screen, which searches every configured category.
    @Test
    public void keywordIsSearchedInEveryCategory() {
        ConstantLoader.cache.put(DataKeys.Movie.CATEGORIES, new ArrayList<>(List.of("One", "Two")));
        MovieActivity home = Robolectric.buildActivity(MovieActivity.class).setup().visible().get();
        VideoParseActivityTest.assertApart(home.binding.textInputEditText1, home.binding.button2, home.binding.tab, home.binding.viewPager);
        home.binding.button2.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        home.binding.textInputEditText1.setText("film");
        home.binding.button2.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieSearchActivity.class.getName(), next.getComponent().getClassName());

        MovieSearchActivity search = Robolectric.buildActivity(MovieSearchActivity.class, next).setup().get();
        assertEquals("film", String.valueOf(search.binding.searchEdit.getText()));
        assertEquals(2, search.binding.viewPager.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        int pages = 0;
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (f instanceof MovieSearchFragment) {
                // The page's address and keyword share one hidden argument name: the keyword is what it holds.
                assertEquals("film", f.requireArguments().getString(""));
                pages++;
            }
        }
        assertTrue(pages > 0);
    }

    // The details list the episodes of the play string (split by a hidden separator: one a character); an episode's dialog opens the in-app player.
    @Test
    public void episodeOpensThePlayer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("", "ab");
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, details.binding.rv.getAdapter().getItemCount());
        details.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(!dialog.isShowing());
        Intent player = shadowOf(details).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The extras' names are hidden strings (blank here): the last one put under "" is the flag.
        assertEquals(false, player.getBooleanExtra("", true));
    }
}
