// Stand-in for the page-statistics SDK's start-up state.
package analytics;

/**
 * Whether the app's config has been handed to the statistics SDK.
 */
public final class StartupState {

    private static final StartupState INSTANCE = new StartupState();

    public static boolean configReady;

    public static StartupState getInstance() {
        return INSTANCE;
    }
}
