/*
 * Holds only a static method, and the private constructor blocks instances; decode never reads its
 * key.
 */
package com.app.lib.core.util.text;

/**
 * The library's hidden strings pass through this call. It decodes nothing: the first
 * argument comes back unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
