package uri;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import setting.ImageConfig;

/** The uri a camera app or viewer is given for a local file: a FileProvider uri from Android 7 on. */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ImageConfig.fileProviderAuthority, file);
        }
        return Uri.fromFile(file);
    }
}
