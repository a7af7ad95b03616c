/*
 * Formats an EditText's number input with thousands separators as the user types. On each change
 * the watcher strips commas and splits off the decimal part. It then truncates the integer digits
 * to maxIntegerLength and the decimal digits to maxDecimalLength, and regroups the integer digits
 * in threes. The text is written back with the watcher detached, then the cursor is shifted by the
 * change in comma count and the listener receives the formatted string. beforeTextChanged handles
 * deleting a single comma and passes its result to onTextChanged through rawText.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 千分位格式化 EditText 输入框。
 * 输入时自动添加千分位逗号，支持删除逗号回退。
 */
public class ThousandsSeparatorWatcher {

    public interface ValueListener {
        void onValueChanged(String formattedValue) throws IOException;
    }

    public interface AfterChangeListener {
    }

    private EditText editText;
    private ValueListener listener;
    private int maxIntegerLength = 10;
    private int maxDecimalLength = 0;
    private boolean groupingEnabled = true;
    /**
     * Holds text prepared in beforeTextChanged when a comma is deleted. onTextChanged consumes it
     * and clears it to "".
     */
    String rawText = "";

    private final TextWatcher textWatcher = new TextWatcher() {
        int previousCommaCount = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            try {
                // This runs only when a single comma is removed and nothing is inserted. The digit
                // before the comma is dropped too, so deleting the comma in "1,234" leaves "234".
                if (s.length() > 0 && after == 0 && s.charAt(start) == ',' && s.charAt(start) == ',') {
                    String prefix = String.valueOf(s).substring(0, start - 1).replace(",", "");
                    String suffix = String.valueOf(s).substring((start) + 1, s.length()).replace(",", "");
                    rawText = prefix + suffix;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                String text = s.toString().replace(",", "");
                // A count of zero means a pure deletion, so the digits prepared in
                // beforeTextChanged replace the stripped text.
                if (count == 0 && !rawText.isEmpty()) {
                    text = rawText;
                    rawText = "";
                }
                // This counts commas in the edited text before reformatting, so the later
                // difference shows how many commas were added or removed.
                previousCommaCount = countMatches(s.toString(), ",");
                StringBuilder builder = new StringBuilder();

                String decimalPart = "";
                int dotIndex = text.indexOf('.');
                if (dotIndex != -1) {
                    decimalPart = text.substring(dotIndex);
                    text = text.substring(0, dotIndex);
                    // Keeps the dot plus at most maxDecimalLength digits, so with a maximum of 2,
                    // ".456" becomes ".45".
                    if (decimalPart.length() > maxDecimalLength + 1) {
                        decimalPart = decimalPart.substring(0, maxDecimalLength + 1);
                    }
                }

                if (text.length() > maxIntegerLength) {
                    text = text.substring(0, maxIntegerLength);
                }

                int groupLength = text.length() / 3;
                int remainder = text.length() % 3;
                if (remainder != 0) {
                    // keep groups as-is
                } else {
                    // When the length is a multiple of three the first group is a full three
                    // digits and there is one fewer comma. For "123456": groupLength 1 and
                    // remainder 3 give "123," and then "456".
                    groupLength = (text.length() / 3) - 1;
                    remainder = 3;
                }

                // Each pass emits the leading digits, a comma, and the rest of the next group of three
                if (groupingEnabled) {
                    for (int i = 0; i < groupLength; i++) {
                        // For "1234567" with remainder 1, the first pass writes "1,23" and keeps
                        // "4567", and the second writes "4,56" and keeps "7". The trailing append
                        // then completes "1,234,567". With grouping disabled, the truncated digits
                        // are written without commas.
                        builder.append(text.substring(0, remainder));
                        builder.append(",");
                        builder.append(text.substring(remainder, 3));
                        text = text.substring(3);
                    }
                }

                // When no decimals are allowed, a typed dot is removed rather than kept on its
                // own.
                if (maxDecimalLength == 0 && decimalPart.equals(".")) {
                    decimalPart = "";
                }
                builder.append(text);

                // The watcher is detached while setting the text, because setText would otherwise
                // call onTextChanged again.
                editText.removeTextChangedListener(this);
                if (dotIndex != -1) {
                    editText.setText(builder + decimalPart);
                } else {
                    editText.setText(builder.toString());
                }

                int commaDelta = countMatches(editText.getText().toString(), ",") - previousCommaCount;
                editText.addTextChangedListener(this);

                // The cursor moves past the inserted characters plus any commas gained or lost,
                // and is clamped to the text. Typing "4" after "123" gives start 3, count 1 and
                // delta 1, so the cursor lands at 5, the end of "1,234".
                int newPos = start + count + commaDelta;
                if (newPos > editText.getText().length()) {
                    editText.setSelection(editText.getText().length());
                } else if (newPos < 1) {
                    editText.setSelection(0);
                } else {
                    editText.setSelection(newPos);
                }

                if (listener != null) {
                    listener.onValueChanged(editText.getText().toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
            } else {
            }
        }
    };

    /**
     * The watcher is attached immediately, and the given limits replace the field defaults of 10
     * and 0.
     */
    public ThousandsSeparatorWatcher(EditText editText, int maxIntLength, int maxDecimalLen) {
        maxIntegerLength = maxIntLength;
        maxDecimalLength = maxDecimalLen;
        this.editText = editText;
        editText.addTextChangedListener(textWatcher);
    }

    public void setListener(ValueListener v) {
        listener = v;
    }

    public void setGroupingEnabled(boolean v) {
        groupingEnabled = v;
    }

    private static int countMatches(String text, String pattern) {
        // The pattern is compiled as a regular expression, so callers must pass a literal that has
        // no regex metacharacters, as "," does.
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }
}
