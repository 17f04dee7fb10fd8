// Stand-in for the page-statistics SDK's start call: marks the SDK started, sends nothing.
package analytics;

import android.content.Context;

/**
 * Starts statistics with the app key pair in {@link AppSettings}.
 */
public final class AnalyticsTracker {

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void report(Context context) {
        AppSettings.getInstance().initialized = true;
    }
}
