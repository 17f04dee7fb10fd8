/*
 * Maps each constant to the string name of a config entry, read through the key field.
 */
package settings;

/** Keys of the config entries read by the app store, the short video and the picture tools. */
public enum ConfigKey {
    KEY_LANZOU_LIST("lanzou_list"),
    KEY_LANZOU_TEXT("lanzou_text"),
    KEY_LANZOU_IMAGE("lanzou_image"),
    KEY_BROWSER_FLAG("browser_flag"),
    KEY_PATH("path"),
    KEY_PREFIX_A("prefix_a"),
    KEY_SUFFIX_A("suffix_a"),
    KEY_PREFIX_B("prefix_b"),
    KEY_SUFFIX_B("suffix_b"),
    KEY_ITEM_START("item_start"),
    KEY_ITEM_END("item_end"),
    KEY_TEXT_START("text_start"),
    KEY_TEXT_END("text_end"),
    KEY_TASK("task"),
    KEY_TASK_MAP("task_map"),
    KEY_SHARE_A("share_a"),
    KEY_SHARE_B("share_b"),
    KEY_SHARE_TITLE("share_title"),
    KEY_SHARE_MESSAGE("share_message"),
    KEY_PACKAGE("package"),
    KEY_TITLE("title"),
    KEY_DESC("desc"),
    KEY_BUTTON("button"),
    KEY_URL("url"),
    /**
     * The entry name need not match the constant's name, so code that looks entries up must use
     * key, not name().
     */
    LIST("beauties"),
    SHORT_VIDEO_API("short_video_api"),
    /**
     * TITLE repeats KEY_TITLE's "title" and URL repeats KEY_URL's "url", so each pair reads the
     * same entry.
     */
    TITLE("title"),
    URL("url"),
    API("api"),
    TYPE("type"),
    HEADERS("headers"),
    PARAMS("params");

    public final String key;

    ConfigKey(String key) {
        this.key = key;
    }
}
