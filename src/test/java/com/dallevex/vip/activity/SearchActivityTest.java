package com.dallevex.vip.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
