// Stands in for the web pages the browser, the sniffer and the game screens load: a page under
// /web/ that loads two images, one video and one audio file, and those files, on 127.0.0.1.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * GET /web/&lt;name&gt;.html answers a page titled after the name that loads /web/&lt;name&gt;.png,
 * .gif, .mp4 and .mp3; GET /web/&lt;name&gt;.png|.gif|.mp4|.mp3 answers a body of 1024 bytes with that file's
 * content type and length. Anything else is 404.
 */
public final class WebApi implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.substring(path.lastIndexOf('/') + 1);
        int dot = file.lastIndexOf('.');
        String name = dot < 0 ? file : file.substring(0, dot);
        String ext = dot < 0 ? "" : file.substring(dot + 1);
        byte[] body;
        String type;
        switch (ext) {
            case "html":
                type = "text/html; charset=utf-8";
                body = ("<html><head><title>" + name + "</title></head><body>"
                        + "<img src=\"" + name + ".png\"><img src=\"" + name + ".gif\"><video src=\"" + name + ".mp4\"></video>"
                        + "<audio src=\"" + name + ".mp3\"></audio></body></html>").getBytes(StandardCharsets.UTF_8);
                break;
            case "png":
            case "gif":
                type = "image/" + ext;
                body = new byte[1024];
                break;
            case "mp4":
                type = "video/mp4";
                body = new byte[1024];
                break;
            case "mp3":
                type = "audio/mpeg";
                body = new byte[1024];
                break;
            default:
                type = "text/plain";
                body = "not found".getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(404, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
                return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
