/*
 * Signs text by hashing its UTF-8 bytes with MD5 and writing the 16-byte digest as 32 lower-case
 * hex characters; a null input is hashed as an empty string.
 */
package com.jalderia.bxj.base.service;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Signature of a new-protocol MQTT message: the lower-case hex MD5 of its canonical JSON (map keys
 * sorted, no "sign" field).
 */
public final class SignUtils {
    private SignUtils() {}

    public static String sign(String content) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(d.length * 2);
            // Masking with 0xff keeps each byte in 0 to 255, so "%02x" always writes two digits
            // and byte -1 prints as "ff".
            for (byte b : d) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
