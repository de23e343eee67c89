package com.app.lib.core.util.text;

/**
 * The code hides its strings behind this call. By the owner's rule nothing is decoded:
 * the first argument comes back unchanged.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
