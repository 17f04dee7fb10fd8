package com.dallevex.vip.sc;

/**
 * Gives the name (key) the remote payloads are decoded with.
 */
public interface Encrypt {

    String name();
}
