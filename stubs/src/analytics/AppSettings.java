// Stand-in for the page-statistics SDK's settings (the SDK itself is not served).
package analytics;

/**
 * Statistics settings: the app key pair from the config and whether tracking runs.
 */
public final class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    public final Config config = new Config();

    public boolean initialized;

    public boolean isTrackingDisabled;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public String ak;
        public String sk;
    }
}
