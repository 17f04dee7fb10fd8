// Stands in for the video area's web APIs on 127.0.0.1: the short-video and video-page parse
// APIs the config names, and the small media files the players play, each named after its link.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * GET /video/media/NAME.wav answers a 0.1 s silent WAV. /video/parse?url=X answers a page that plays
 * /video/media/H.wav, H being the hex hash of X, when X is given, else a page without media.
 * /video/short (GET or POST) answers {"code":200,"url":"&lt;base&gt;/video/media/H.wav","title":X} for a
 * link X, else {"code":400}. Anything else is 404.
 */
public final class VideoApi implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query = query == null ? form : query + "&" + form;
        }
        String link = param(query, "url");
        String host = exchange.getRequestHeaders().getFirst("Host");
        String media = "http://" + host + "/video/media/" + Integer.toHexString(link.hashCode()) + ".wav";
        if (path.matches("/video/media/[\\w-]+\\.wav")) {
            path = "/video/media";
        }
        switch (path) {
            case "/video/media":
                send(exchange, 200, "audio/wav", wav());
                break;
            case "/video/parse":
                send(exchange, 200, "text/html; charset=utf-8", (link.isEmpty()
                        ? "<html><body>no video</body></html>"
                        : "<html><body><video src=\"" + media + "\"></video></body></html>").getBytes(StandardCharsets.UTF_8));
                break;
            case "/video/short":
                send(exchange, 200, "application/json", (link.isEmpty()
                        ? "{\"code\":400}"
                        : "{\"code\":200,\"url\":\"" + media + "\",\"title\":\"" + link.replace("\"", "") + "\"}").getBytes(StandardCharsets.UTF_8));
                break;
            default:
                send(exchange, 404, "text/plain", new byte[0]);
                break;
        }
    }

    private static String param(String query, String name) {
        if (query == null) {
            return "";
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** 8 kHz, mono, 16-bit PCM, 800 samples of silence. */
    private static byte[] wav() {
        int data = 1600;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("RIFF".getBytes(StandardCharsets.US_ASCII));
        le(out, 36 + data, 4);
        out.writeBytes("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, 8000, 4);
        le(out, 16000, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        out.writeBytes("data".getBytes(StandardCharsets.US_ASCII));
        le(out, data, 4);
        out.writeBytes(new byte[data]);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(body);
        }
    }
}
