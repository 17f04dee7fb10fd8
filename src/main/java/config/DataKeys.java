/*
 * Enum whose entries each carry a string key read through the key field, while the nested holder
 * classes give keys as plain string constants. Several entries share one key string, so anything
 * that looks values up by key cannot tell those entries apart. For example, TWO_LIST and
 * twoListKey both hold two_list, and themeSetting and SAVED_CATEGORY both hold theme. Renaming a
 * key changes which stored or sent value an entry reads.
 */
package config;

/**
 * Names of the values the app reads from its settings and constants (the config JSON), from the
 * preferences and from intent extras. An entry's {@link #key} is the JSON/prefs key name; the
 * nested holders carry keys the code reads as plain strings.
 */
public enum DataKeys {
    // home pages
    TITLE("title"),
    SUBTITLE("subtitle"),
    TEXT("text"),
    ICON("icon"),
    LIST("list"),
    TitleKey("one_title"),
    SubtitleKey("one_subtitle"),
    BANNER("banner"),
    TOOLS("tools"),
    SHORTS("shorts"),
    GDTZ("gdtz"),
    TWO_TITLE("two_title"),
    TWO_SUBTITLE("two_subtitle"),
    TWO_LIST("two_list"),
    /**
     * Same key as TWO_LIST; either entry reads the same value.
     */
    twoListKey("two_list"),
    THREE_TITLE("three_title"),
    THREE_SUBTITLE("three_subtitle"),
    NAME("name"),
    CONTENT("content"),
    SIZE("size"),
    FOUR_LIST("four_list"),
    // fields of list items
    NameKey("name"),
    UriKey("uri"),
    TargetKey("target"),
    TypeKey("type"),
    URL("url"),
    URL_LIST("url_list"),
    /**
     * ONE_CONTENT shares CONTENT's key, content.
     */
    ONE_NAME("name"),
    ONE_CONTENT("content"),
    APP_LIST("app_list"),
    TAB_TITLE("tab_title"),
    // start
    CONFIG_CACHE_KEY("config_cache"),
    IMAGE_URL("image_url"),
    NAME_TEXT("name_text"),
    DATE_TEXT("date_text"),
    LINK_URL("link_url"),
    DURATION("duration"),
    ROUTE_URL("route_url"),
    ERROR_MESSAGE("error_message"),
    // links
    LINK("link"),
    primaryLink("primary_link"),
    secondaryLink("secondary_link"),
    // update and notice dialogs
    VERSION("version"),
    FORCE("force"),
    BUTTON1("button1"),
    BUTTON2("button2"),
    BUTTON3("button3"),
    NOTIFY("notify"),
    NOTIFY_SUBTITLE("notify_subtitle"),
    NOTIFY_IMAGE("notify_image"),
    NOTIFY_BUTTON1("notify_button1"),
    NOTIFY_BUTTON2("notify_button2"),
    NOTIFY_BUTTON3("notify_button3"),
    SHARE_TEXT("share_text"),
    // theme choice (preferences)
    themeSetting("theme"),
    /**
     * SAVED_CATEGORY and themeSetting use the same preference key, so a write through either
     * overwrites the other.
     */
    SAVED_CATEGORY("theme"),
    indexSetting("theme_index"),
    /**
     * CHOICE_INDEX and indexSetting likewise share theme_index.
     */
    CHOICE_INDEX("theme_index");

    /**
     * Never null: each entry passes a string literal to the constructor.
     */
    public final String key;

    DataKeys(String key) {
        this.key = key;
    }

    public static final class AK {
        public static final String KEY = "ak";
    }

    public static final class SK {
        public static final String KEY = "sk";
    }

    public static final class ATLAS {
        public static final String LIST_KEY = "atlas_list";
    }

    public static final class Entry {
        public static final String GAME_LIST = "game_list";
    }

    public static final class MOVIES {
        public static final String KEY = "movies";
    }

    public static final class MOVIES_API {
        public static final String KEY = "movies_api";
    }

    public static final class Movie {
        public static final String CATEGORIES = "movie_categories";
    }

    public static final class Lists {
        public static final String BLACKLIST = "blacklist";
    }

    public static final class Playlist {
        public static final String KEY = "playlist";
    }

    /**
     * Title.KEY equals the TITLE entry's key, title.
     */
    public static final class Title {
        public static final String KEY = "title";
    }

    /**
     * Url.KEY, Extras.STR_KEY and the URL entry all read url.
     */
    public static final class Url {
        public static final String KEY = "url";
    }

    public static final class appKeys {
        public static final String descKey = "desc";
    }

    public static final class Extras {
        public static final String STR_KEY = "url";
    }
}
