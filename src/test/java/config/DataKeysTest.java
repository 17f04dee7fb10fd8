package config;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Values written under one key and read under another must meet. */
public class DataKeysTest {
    @Test
    public void writersAndReadersShareKeys() {
        // TwoFragment lists TWO_LIST; AppListFragment reads the same list by twoListKey.
        assertEquals(DataKeys.TWO_LIST.key, DataKeys.twoListKey.key);
        // TwoFragment puts the category under URL; AppListSearchActivity reads Extras.STR_KEY.
        assertEquals(DataKeys.URL.key, DataKeys.Extras.STR_KEY);
        // SaveChoiceClickListener stores the theme choice that GradientBackgrounds and AppDialogs read.
        assertEquals(DataKeys.themeSetting.key, DataKeys.SAVED_CATEGORY.key);
        assertEquals(DataKeys.indexSetting.key, DataKeys.CHOICE_INDEX.key);
    }
}
