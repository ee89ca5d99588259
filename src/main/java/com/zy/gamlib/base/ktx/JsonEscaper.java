/*
 * Rewrites backslash runs in a JSON string by looking at each run's length and at the character
 * after it, and copies every other character unchanged.
 */
package com.zy.gamlib.base.ktx;

public class JsonEscaper {

    /**
     * Normalizes runs of backslashes in a JSON string; returns the input unchanged on failure.
     */
    public static String fixEscapes(String jsonString) {
        if (jsonString == null || jsonString.isEmpty()) {
            return jsonString;
        }

        try {
            StringBuilder result = new StringBuilder(jsonString.length());
            int length = jsonString.length();
            int i = 0;

            while (i < length) {
                char ch = jsonString.charAt(i);

                // The whole run of backslashes is consumed at once, leaving i on the first
                // character after it.
                if (ch == '\\') {
                    int backslashCount = 0;
                    while (i < length && jsonString.charAt(i) == '\\') {
                        backslashCount++;
                        i++;
                    }

                    // '\0' marks a run that ends the string; a real NUL character after the run
                    // takes the same branch.
                    char nextChar = (i < length) ? jsonString.charAt(i) : '\0';

                    // Quotes always come out escaped: a run of 2 keeps 1 backslash plus the
                    // escaping one, while a run of 1 keeps only the escaping one.
                    if (nextChar == '"') {
                        result.append(repeat("\\", backslashCount / 2));
                        result.append("\\\"");
                    } else if (nextChar == 'n' || nextChar == 'r' || nextChar == 't' ||
                        nextChar == 'b' || nextChar == 'f' || nextChar == 'u') {
                        // At least one backslash is kept: runs of 1, 2, 3 and 4 give 1, 1, 2 and
                        // 2.
                        result.append(repeat("\\", Math.max(1, (backslashCount + 1) / 2)));
                        result.append(nextChar);
                    } else if (nextChar == '\0' || nextChar == ',' || nextChar == '}' || nextChar == ']') {
                        result.append(repeat("\\", backslashCount / 2));
                        // The following character is handled by the next iteration.
                        continue;
                    } else {
                        result.append(repeat("\\", backslashCount / 2));
                        // With an odd run, nextChar is written here and the i++ below consumes it;
                        // with an even run it is left for the next pass. A single backslash before
                        // x therefore yields just x.
                        if (backslashCount % 2 != 1) {
                            // The following character is handled by the next iteration.
                            continue;
                        }
                        result.append(nextChar);
                    }
                } else {
                    result.append(ch);
                }

                // After the quote and escape-letter branches this also skips nextChar, which those
                // branches already wrote.
                i++;
            }

            return result.toString();

        } catch (Exception e) {
            return jsonString;
        }
    }

    /** The string written count times in a row; empty for count 0. */
    private static String repeat(String s, int count) {
        StringBuilder sb = new StringBuilder(s.length() * count);
        for (int k = 0; k < count; k++) sb.append(s);
        return sb.toString();
    }
}
