package parser;

import android.app.Activity;

/**
 * Parses a video page: loads {@link #requestUrl} off the main thread through the
 * {@link #requestHelper}, and reports the media address it finds (or the failure) to the
 * {@link #callback} on the activity's main thread.
 */
public class VideoParser {

    public static VideoParser instance;
    public static String userAgent;

    public long timeout;
    public VideoParseCallback callback;
    public ParseRequestHelper requestHelper;
    public String requestUrl;

    private final Activity activity;

    public VideoParser(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        final String url = requestUrl;
        final VideoParseCallback target = callback;
        final ParseRequestHelper helper = requestHelper;
        new Thread(() -> {
            String media = helper.findMediaUrl(helper.load(url, userAgent, timeout));
            activity.runOnUiThread(() -> {
                if (target == null) {
                    return;
                }
                if (media != null) {
                    target.onParseSuccess(new UrlProvider(media));
                } else {
                    target.onParseError();
                }
            });
        }).start();
    }

    public interface VideoParseCallback {
        void onParseSuccess(UrlProvider urlProvider);

        void onParseError();
    }
}
