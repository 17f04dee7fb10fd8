// Stands in for the app's remote config server (its addresses are hidden): serves the config files
// in stubs/config on 127.0.0.1, encoded the way the app decodes them.
package standin;

import com.dallevex.vip.utils.HexEncodedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * GET /config serves stubs/config/config.json, GET /route serves stubs/config/route.json, each
 * with "{{base}}" replaced by this server's address, AES/CBC-encrypted under the app's config key
 * (HexEncodedName.encodedName) with the zero IV the app passes, Base64-encoded and wrapped three
 * levels deep under the blank field name the app reads. GET /splash.png serves a plain image.
 * Start: {@code ConfigServer.start(0)} (free port) or {@code java ... standin.ConfigServer [port]};
 * the app is pointed at it with the system property config.urls = {@link #configUrl()}.
 */
public final class ConfigServer {

    private final HttpServer server;

    private final File dir;

    private ConfigServer(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    public static ConfigServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ConfigServer configServer = new ConfigServer(server, new File(System.getProperty("config.dir", "stubs/config")));
        server.createContext("/config", exchange -> configServer.serveEncoded(exchange, "config.json"));
        server.createContext("/route", exchange -> configServer.serveEncoded(exchange, "route.json"));
        server.createContext("/splash.png", configServer::serveImage);
        server.createContext("/web/", new WebApi());
        server.createContext("/video/", new VideoApi());
        server.createContext("/qqmisc/", new QqmiscApi(configServer.dir));
        server.start();
        return configServer;
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.configUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public String configUrl() {
        return base() + "/config";
    }

    public void stop() {
        server.stop(0);
    }

    /** Encodes a payload the way the app's config decoder reads it. */
    public static String encode(String json) throws Exception {
        HexEncodedName name = new HexEncodedName();
        name.hexValue = HexEncodedName.encodedName;
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(name.name().getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(new byte[16]));
        String payload = Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        return "{\"\":{\"\":{\"\":\"" + payload + "\"}}}";
    }

    private void serveEncoded(HttpExchange exchange, String file) throws IOException {
        try {
            String json = new String(Files.readAllBytes(new File(dir, file).toPath()), StandardCharsets.UTF_8)
                    .replace("{{base}}", base());
            send(exchange, 200, "application/json", encode(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveImage(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) {
            for (int y = 0; y < 4; y++) {
                image.setRGB(x, y, 0x4FC3F7);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        send(exchange, 200, "image/png", out.toByteArray());
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
