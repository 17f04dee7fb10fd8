// Stands in for the web APIs of the QQ-bind query, daily read and app search (HlxAppFragment)
// screens on 127.0.0.1; route.json points "qq_bind_api", "day_read_api" and "hlx_app_api" here.
// The QQ bindings come from the table stubs/config/qqbind.json (number -> binding).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * GET /qqmisc/qqbind?qq=N answers {"code":200,"qq":"N","bound":B} for a number N, B being N's binding in
 * qqbind.json or "none" where N is not listed, else
 * {"code":400,"qq":"N"}. GET /qqmisc/dayread answers the next of a numbered series of articles
 * {"title","author","content"}. GET /qqmisc/hlx?keyword=K answers {"data":[two items named after K]}.
 * Anything else is 404.
 */
public final class QqmiscApi implements HttpHandler {
    private final AtomicInteger article = new AtomicInteger();
    private final File table;

    public QqmiscApi(File dir) {
        table = new File(dir, "qqbind.json");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        switch (exchange.getRequestURI().getPath()) {
            case "/qqmisc/qqbind": {
                String qq = param(query, "qq");
                Map<String, Object> bindings = new Gson().fromJson(Files.readString(table.toPath()), Map.class);
                send(exchange, 200, qq.matches("[0-9]{5,11}")
                        ? "{\"code\":200,\"qq\":\"" + qq + "\",\"bound\":\"" + json(String.valueOf(bindings.getOrDefault(qq, "none"))) + "\"}"
                        : "{\"code\":400,\"qq\":\"" + json(qq) + "\"}");
                break;
            }
            case "/qqmisc/dayread": {
                int n = article.incrementAndGet();
                send(exchange, 200, "{\"title\":\"Article " + n + "\",\"author\":\"Stand-in\",\"content\":\"Text of article " + n + ".\"}");
                break;
            }
            case "/qqmisc/hlx": {
                String keyword = json(param(query, "keyword"));
                send(exchange, 200, "{\"data\":[{\"name\":\"" + keyword + " 1\"},{\"name\":\"" + keyword + " 2\"}]}");
                break;
            }
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                break;
        }
    }

    private static String json(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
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

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }
}
