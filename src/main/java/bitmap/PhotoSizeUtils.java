package bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.io.InputStream;

/** Size and orientation of a picked picture, read from its bounds and its EXIF data. */
public final class PhotoSizeUtils {
    private PhotoSizeUtils() {
    }

    /** Fills photo.width and photo.height from the picture's decoded bounds. */
    public static void fillSize(Context context, Photo photo) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        photo.width = options.outWidth;
        photo.height = options.outHeight;
    }

    /** Whether the picture is stored turned by 90 or 270 degrees, i.e. width and height swap on display. */
    public static boolean isRotated(Context context, Photo photo) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(photo.uri)) {
            if (in == null) return false;
            int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270
                    || orientation == ExifInterface.ORIENTATION_TRANSPOSE || orientation == ExifInterface.ORIENTATION_TRANSVERSE;
        }
    }
}
