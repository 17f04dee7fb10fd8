package com.dallevex.vip.utils;

import com.dallevex.vip.sc.Encrypt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import hexcodec.HexDecodeException;
import hexcodec.HexSupport;

public final class HexEncodedName implements Encrypt {

    public static final HexEncodedName INSTANCE = new HexEncodedName();

    /** Hex of the key the remote config is encoded with (the config stand-in in stubs/ uses the same). */
    public static String encodedName = "746f6f6c626f782d6366672d6b657931";

    public String hexValue;

    @Override
    public final String name() {
        String hex = hexValue;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            HexSupport.coder.decode(hex, out);
        } catch (Exception ex) {
            throw new HexDecodeException("exception decoding Hex string: " + ex.getMessage(), ex);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
