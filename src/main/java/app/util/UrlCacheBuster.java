/*
 * Appends the current epoch time in milliseconds as a t query parameter, so each call gives a
 * distinct URL.
 */
package app.util;

import java.util.Date;

public abstract class UrlCacheBuster {

    public static String appendTimestamp(String url) {

        String timestamp = String.valueOf(new Date().getTime());

        if (url == null) {
            return url + "?t=" + timestamp;
        }

        // A URL that already has a query gets "&t=…", and any other URL gets "?t=…".
        if (url.contains("?")) {
            url += "&t=" + timestamp;
        } else {
            url += "?t=" + timestamp;
        }
        return url;
    }
}
