/*
 * Runs VideoParser end to end against the local ConfigServer. parse() configures a parser with a
 * timeout, a ParseRequestHelper, the request URL and a callback that writes either the media URL
 * or "error" into result[0]. It then starts the parser and polls the main looper until an answer
 * arrives or five seconds pass. ParseRequestHelper.findMediaUrl is also checked directly on script
 * text and on tag text.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.ConfigServer;

/** The video-page parse: load the parse page, find the media address, answer on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class VideoParserTest {

    private ConfigServer server;
    /**
     * A one-element array so the anonymous callback can store the answer; parse waits only while
     * the slot is null.
     */
    private final String[] result = new String[1];

    @Before
    public void start() throws Exception {
        server = ConfigServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private void parse(String url) {
        VideoParser parser = new VideoParser(Robolectric.buildActivity(Activity.class).setup().get());
        parser.timeout = 5000L;
        parser.requestHelper = new ParseRequestHelper();
        parser.requestUrl = url;
        parser.callback = new VideoParser.VideoParseCallback() {
            @Override
            public void onParseSuccess(UrlProvider urlProvider) {
                result[0] = urlProvider.getUrl();
            }

            @Override
            public void onParseError() {
                result[0] = "error";
            }
        };
        parser.start();
        // Waits at most 5 seconds by nanoTime, idling the main looper so a callback posted there
        // runs, and sleeping 20 ms between rounds. If nothing arrives, result stays null and the
        // assertions fail.
        long end = System.nanoTime() + 5_000_000_000L;
        while (result[0] == null && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    @Test
    public void pageWithVideoGivesItsAddress() {
        parse(server.base() + "/video/parse?url=https%3A%2F%2Fv.example%2F1");
        // The expected address is a .wav file under /video/media on the local server, on any port
        // and with a name of word characters.
        assertTrue(result[0], result[0].matches("http://127.0.0.1:\\d+/video/media/\\w+\\.wav"));
    }

    @Test
    public void pageWithoutVideoOrUnreachableIsAnError() {
        // An empty url parameter gives a page without a video, and the literal address "null"
        // cannot be loaded; both end in onParseError.
        parse(server.base() + "/video/parse?url=");
        assertEquals("error", result[0]);
        // Reset so the second parse waits for its own answer instead of returning at once on the
        // first one's "error".
        result[0] = null;
        parse("null");
        assertEquals("error", result[0]);
    }

    @Test
    public void addressInScriptOrTagIsFoundWhole() {
        // In the script case the slashes are escaped as \/, and findMediaUrl returns them
        // unescaped with the ?t=1 query kept and the closing quote left out.
        assertEquals("https://cdn.example/a/b.m3u8?t=1",
                new ParseRequestHelper().findMediaUrl("var u=\"https:\\/\\/cdn.example\\/a\\/b.m3u8?t=1\";"));
        assertEquals("https://cdn.movies.example/v/a.mp4",
                new ParseRequestHelper().findMediaUrl("<video src=\"https://cdn.movies.example/v/a.mp4\">"));
    }
}
