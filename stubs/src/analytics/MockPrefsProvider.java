// Stand-in for the page-statistics SDK's preference store.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The statistics SDK's own preferences.
 */
public final class MockPrefsProvider {

    public static final MockPrefsProvider INSTANCE = new MockPrefsProvider();

    public SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
    }
}
