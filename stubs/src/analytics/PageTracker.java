// Stand-in for the page-statistics SDK's page tracker: keeps the visited pages in memory, sends nothing.
package analytics;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Records which pages were entered and left.
 */
public final class PageTracker {

    public static final List<String> pages = new ArrayList<>();

    private static String currentPage;

    private static boolean tracked;

    public static void track(Activity activity) {
        tracked = true;
    }

    public static boolean isTracked(Activity activity) {
        return tracked;
    }

    public static boolean hasPendingPage(String page) {
        return currentPage != null;
    }

    public static boolean isExcluded(Activity activity) {
        return !tracked;
    }

    public static void recordPage(Activity activity, String pageName) {
        currentPage = pageName;
        pages.add(pageName);
    }

    public static void onPageLeave(Activity activity) {
        currentPage = null;
    }
}
