package com.ap.lib.security;

import android.util.Base64;

import java.io.IOException;

/**
 * Description :Base64 编解码
 */
public class Base64Utils {

    public Base64Utils() {
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Line breaks ('\r', '\n') and other white space inside the text are skipped.
     */
    public byte[] decode(String text) throws IOException {
        try {
            return Base64.decode(text.replaceAll("\\s", ""), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
