package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The search opens with no keyword, so the result tabs stay hidden. Typing sets the search
     * label to a hidden string (blank at run time), and the search key only searches while that
     * label has text: the keyword search ends there and the tabs stay hidden.
     */
    @Test
    public void keywordSearchStopsAtTheBlankLabel() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.tabs.getVisibility());
        assertEquals(View.GONE, activity.binding.viewpager.getVisibility());

        activity.binding.searchEdit.setText("page");
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("", activity.binding.searchText.getText().toString());
        assertEquals(View.GONE, activity.binding.tabs.getVisibility());
    }

    /** An engine picked with a keyword shows its result tabs; the system recreates their fragments with the screen. */
    @Test
    public void resultTabsSurviveRecreation() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        controller.get().binding.searchEdit.setText("page");
        pickFirstEngine(controller.get());
        controller.recreate();
        SearchActivity activity = controller.get();
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("page", activity.binding.searchEdit.getText().toString());
        pickFirstEngine(activity);
    }

    private static void pickFirstEngine(SearchActivity activity) {
        activity.binding.switchRv.measure(0, 0);
        activity.binding.switchRv.layout(0, 0, 1000, 1000);
        activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.binding.viewpager.getVisibility());
    }
}
