package md;

/**
 * Turns a date-picker entry such as "1990" or "12" into its number; an entry without digits
 * (the "--" empty choice) gives 0.
 */
public final class AlbumKeyHelper {

    private AlbumKeyHelper() {
    }

    public static int parseValue(String value) {
        if (value == null) {
            return 0;
        }
        String digits = value.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
