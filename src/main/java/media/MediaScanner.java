package media;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/** Lets the system media store pick up a file the app has just written (e.g. a camera capture). */
public final class MediaScanner {
    private MediaScanner() {
    }

    public static void scanFile(Context context, File file) {
        if (file != null) scanPath(context, file.getAbsolutePath());
    }

    public static void scanPath(Context context, String path) {
        if (path == null) return;
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
