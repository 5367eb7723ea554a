/*
 * Static helper that %-decodes text, passes null through, and returns the input unchanged when an
 * escape is malformed.
 */
package com.core.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** %-decodes a URL (UTF-8); the text as given when it is not valid. */
    public static String decodeUrl(String url) {
        if (url == null) {
            return null;
        }
        try {
            // URLDecoder also turns '+' into a space, so "a+b%20c" becomes "a b c".
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
