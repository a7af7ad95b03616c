/*
 * Thin wrappers over android.util.Log that one static flag can silence.
 */
package app.util;

import android.util.Log;

public abstract class Logger {

    private static boolean disabled = false;

    // logs in chunks of 3000 characters
    public static void debug(String tag, String msg) {
        if (disabled) return;
        // Slices [p, b) advance by 3000 characters. A 7000-character message goes out as 0-3000,
        // 3000-6000, then the remaining 6000-7000. A message of 3000 characters or fewer goes out
        // in a single call.
        int p = 0;
        int b = 3000;
        int size = msg.length();
        while (size > b) {
            String str = msg.substring(p, b);
            Log.d(tag, str);
            p = b;
            b = b + 3000;
        }
        Log.d(tag, msg.substring(p));
    }

    public static void warn(String tag, String msg) {
        if (disabled) return;
        int p = 0;
        int b = 3000;
        int size = msg.length();
        while (size > b) {
            String str = msg.substring(p, b);
            Log.w(tag, str);
            p = b;
            b = b + 3000;
        }
        Log.w(tag, msg.substring(p));
    }

    /**
     * Uses the fixed tag "Logger" and does no chunking.
     */
    public static void e(String msg) {
        if (disabled) return;
        Log.e("Logger", msg);
    }

    public static void setDisabled(boolean disabled) {
        Logger.disabled = disabled;
    }

}
