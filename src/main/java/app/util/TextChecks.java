package app.util;

/** Text tests shared by the toast helpers. */
public final class TextChecks {
    /**
     * Private so the class is never instantiated; it holds only static helpers.
     */
    private TextChecks() {
    }

    /** True when the text holds at least one character that is not whitespace. */
    public static boolean hasText(CharSequence text) {
        // trim drops every character up to U+0020, so null, "" and " \n\t" all give false.
        return text != null && text.toString().trim().length() > 0;
    }
}
