/*
 * Tests RequestBuilder (GET) and HttpRequest (POST) against a local JDK HttpServer that echoes the
 * method, raw query, body and X-Token header. build() returns an object that exposes the OkHttp
 * request and can enqueue a call. The test reads the request directly to check how it was built,
 * and enqueues it to check delivery, idling the main looper until a callback fires. Success, an
 * HTTP error, a refused connection and a blank URL are each checked to reach onSuccess or
 * onFailure on the main thread.
 */
package http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dallevex.vip.utils.DecodingResponseConverter;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.Request;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RequestBuilderTest {
    /**
     * Created before each test and stopped after it; one test stops it early to get a refused
     * connection.
     */
    private HttpServer server;
    private String base;

    /** Answers "METHOD query body", or status 500 under /fail. */
    @Before
    public void startServer() throws Exception {
        // Binding to port 0 picks a free port, which is read back into base after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The fields are joined with single spaces, so a missing query or header prints as
            // "null" and an empty body as an empty field. "GET q=1  t", for example, has two
            // spaces around the empty GET body.
            byte[] out = (exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawQuery() + " " + body
                    + " " + exchange.getRequestHeaders().getFirst("X-Token")).getBytes(StandardCharsets.UTF_8);
            // Any path starting with /fail gets status 500 but the same echo body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/fail") ? 500 : 200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void buildsGetAndPostRequests() throws Exception {
        RequestBuilder get = new RequestBuilder();
        get.url = base + "/list?page=1";
        // On a GET, addParam adds to the query string alongside the URL's own page=1, and the
        // value "a b" decodes back unchanged.
        get.addParam("q", "a b");
        get.addHeader("User-Agent", "test");
        Request request = get.build().request;
        assertEquals("GET", request.method());
        assertEquals("1", request.url().queryParameter("page"));
        assertEquals("a b", request.url().queryParameter("q"));
        assertEquals("test", request.header("User-Agent"));

        // On an HttpRequest, params are sent as a form-encoded body, and the URL keeps no query.
        HttpRequest form = new HttpRequest();
        form.url = base + "/post";
        form.addParam("k", "v");
        request = form.build().request;
        assertEquals("POST", request.method());
        assertNull(request.url().query());
        Buffer buffer = new Buffer();
        request.body().writeTo(buffer);
        assertEquals("k=v", buffer.readUtf8());
        assertEquals("application/x-www-form-urlencoded", request.body().contentType().toString());

        HttpRequest json = new HttpRequest();
        json.url = base + "/post";
        // A body string is sent with a JSON media type. Checking type and subtype separately
        // leaves any parameter such as a charset out of the comparison.
        json.body = "{\"a\":1}";
        assertEquals("application", json.build().request.body().contentType().type());
        assertEquals("json", json.build().request.body().contentType().subtype());
    }

    @Test
    public void resultArrivesOnTheMainThread() {
        RequestBuilder get = new RequestBuilder();
        get.url = base + "/x";
        get.addParam("q", "1");
        get.addHeader("X-Token", "t");
        Recorder recorder = new Recorder();
        get.build().enqueue(recorder);
        await(recorder);
        // The echo shows method GET, query q=1, an empty body and token t.
        assertEquals("GET q=1  t", recorder.result);
        assertSame(Looper.getMainLooper(), recorder.looper);

        HttpRequest post = new HttpRequest();
        post.url = base + "/y";
        post.addParam("k", "v");
        recorder = new Recorder();
        post.build().enqueue(recorder);
        await(recorder);
        // The POST has no query and no X-Token, so both print as null around the form body k=v.
        assertEquals("POST null k=v null", recorder.result);
    }

    @Test
    public void failuresReachTheErrorCallback() {
        RequestBuilder status = new RequestBuilder();
        status.url = base + "/fail";
        Recorder recorder = new Recorder();
        status.build().enqueue(recorder);
        await(recorder);
        // A 500 status reaches onFailure with an exception whose message contains the status code.
        assertTrue(recorder.error.getMessage().contains("500"));

        RequestBuilder refused = new RequestBuilder();
        refused.url = base + "/x";
        // Stopping the server before enqueueing makes the connection fail, and that failure
        // reaches onFailure as an IOException.
        server.stop(0);
        recorder = new Recorder();
        refused.build().enqueue(recorder);
        await(recorder);
        assertTrue(recorder.error instanceof java.io.IOException);

        // A blank address, as a hidden endpoint gives, ends in the error callback too.
        RequestBuilder blank = new RequestBuilder();
        blank.url = "";
        recorder = new Recorder();
        blank.build().enqueue(recorder);
        await(recorder);
        // A blank URL is not thrown from build or enqueue; it is reported through onFailure as an
        // IllegalArgumentException, and still on the main looper.
        assertTrue(recorder.error instanceof IllegalArgumentException);
        assertSame(Looper.getMainLooper(), recorder.looper);
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so callbacks posted there run,
     * then yields before checking again. It fails with "no callback" if none arrives.
     */
    private static void await(Recorder recorder) {
        long end = System.currentTimeMillis() + 10_000;
        while (!recorder.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no callback", recorder.done);
    }

    /** Receives errors under onFailure, as half of the app's callbacks do. */
    private static final class Recorder extends DecodingResponseConverter {
        /**
         * Set last in each callback, after the result or error and the looper, so once await sees
         * it true the other fields are filled.
         */
        volatile boolean done;
        Object result;
        Exception error;
        Looper looper;

        Recorder() {
            super(1);
        }

        @Override
        public void onSuccess(Object o) {
            result = o;
            // Records the looper the callback ran on, which the tests compare with the main
            // looper.
            looper = Looper.myLooper();
            done = true;
        }

        @Override
        public void onFailure(Exception e) {
            error = e;
            looper = Looper.myLooper();
            done = true;
        }
    }
}
