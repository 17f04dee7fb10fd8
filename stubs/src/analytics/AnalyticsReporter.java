// Stand-in for the page-statistics SDK's reporter: counts reports locally, sends nothing.
package analytics;

import android.content.Context;

/**
 * Reports page enter/leave events.
 */
public final class AnalyticsReporter {

    private static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    public int reports;

    public static AnalyticsReporter getInstance() {
        return INSTANCE;
    }

    public void reportEnter(Context context, boolean auto) {
        reports++;
    }

    public void reportPage(Context context, String pageName, boolean auto) {
        reports++;
    }
}
