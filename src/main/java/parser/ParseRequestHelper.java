package parser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads a parse page and finds the first media address (m3u8, mp4, flv, ...) in it.
 */
public class ParseRequestHelper {

    private static final Pattern MEDIA = Pattern.compile(
            "https?:(?:\\\\?/){2}[^\\s\"'<>]+?\\.(?:m3u8|mp4|flv|mkv|webm|mov|m4a|mp3|wav)(?![\\w./-]|\\\\/)(?:\\?[^\\s\"'<>]*)?",
            Pattern.CASE_INSENSITIVE);

    /** The page body, or null when it can't be loaded. */
    public String load(String url, String userAgent, long timeout) {
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request.Builder request;
        try {
            request = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The first media address in the text, or null. */
    public String findMediaUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = MEDIA.matcher(text);
        return matcher.find() ? matcher.group().replace("\\/", "/") : null;
    }
}
