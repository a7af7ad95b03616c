/*
 * Converts dp to pixels using the system display density.
 */
package app.util;

import android.content.res.Resources;

public final class DisplayUtils2 {

    public static final DisplayUtils2 INSTANCE = new DisplayUtils2();

    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The cast truncates toward zero, so 10 dp at density 2.75 gives 27 px.
        return (int) (dp * density);
    }

    private DisplayUtils2() {
    }
}
