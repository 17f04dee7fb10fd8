/*
 * Checks that the config body served over HTTP decodes into JSON whose route_url points back at
 * the same server, and that decoding with a different key throws IllegalArgumentException. The
 * first test fetches the body, unwraps the nested maps, then hands the innermost value to
 * PayloadDecoder.decode with the key taken from RsaEncryptor.
 */
package com.bumptech.glide.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dallevex.vip.utils.HexEncodedName;
import com.dallevex.vip.utils.RsaEncryptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;

import standin.ConfigServer;

/** The config as served decodes with the key and IV the splash passes at run time. */
public class ConfigDecodingTest {

    @Test
    public void servedConfigDecodesWithTheStartKey() throws Exception {
        // Port 0 lets the server take any free port; it is stopped as soon as the body is read,
        // before any decoding.
        ConfigServer server = ConfigServer.start(0);
        String body;
        try (InputStream in = new URL(server.configUrl()).openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            server.stop();
        }
        // As FirstActivity.formatResponse: three levels under the blank field name, then the decoder.
        Map<String, Object> map = new Gson().fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
        // The first parse opens one level and the loop two more; each nested value is written back
        // to JSON and parsed again, since Gson returns it as a generic map.
        for (int i = 0; i < 2; i++) {
            map = new Gson().fromJson(new Gson().toJson(map.get("")), new TypeToken<Map<String, Object>>() {}.getType());
        }
        // The encryptor name is set before the encryptor is built, because the decode key below
        // comes from new RsaEncryptor().name().
        RsaEncryptor.encryptorName = HexEncodedName.encodedName;
        String json = PayloadDecoder.decode(String.valueOf(map.get("")), new RsaEncryptor().name(), "");
        Map<String, Object> config = new Gson().fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
        assertEquals(server.base() + "/route", config.get("route_url"));
    }

    @Test
    public void wrongKeyFails() throws Exception {
        String wrapped = ConfigServer.encode("{}");
        // Cuts the payload out of the wrapped JSON, from after the last colon-quote to the first
        // quote-brace; e.g. {"a":"XYZ"} gives XYZ.
        String payload = wrapped.substring(wrapped.lastIndexOf(":\"") + 2, wrapped.indexOf("\"}"));
        // A 16 character key other than the served one must make decode throw rather than return
        // text.
        assertThrows(IllegalArgumentException.class, () -> PayloadDecoder.decode(payload, "0123456789abcdef", ""));
    }
}
