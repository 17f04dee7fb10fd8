package com.dallevex.vip.utils;

import com.dallevex.vip.sc.Encrypt;

/**
 * Key holder for the config decoder: {@link #encryptorName} is the hex-encoded key, set on start
 * from {@link HexEncodedName#encodedName}; {@link #name()} gives the key itself.
 */
public class RsaEncryptor implements Encrypt {

    public static String encryptorName;

    @Override
    public String name() {
        HexEncodedName hexEncodedName = new HexEncodedName();
        hexEncodedName.hexValue = encryptorName;
        return hexEncodedName.name();
    }
}
