package strings;

/** The album key of a folder: the last segment of its path (the name the album list shows). */
public final class IntParser {
    private IntParser() {
    }

    public static String toId(String path) {
        if (path == null) return "";
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }
}
