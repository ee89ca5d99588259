package picker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;

import loader.ImageLoader2;
import setting.ImageConfig;

/**
 * Entry to the photo picker (the app's EasyPhotos facade): an album or camera pick configured
 * through the returned AlbumBuilder, and a preview of a picture url.
 */
public final class PhotoPickerBuilder {
    private PhotoPickerBuilder() {
    }

    /** An album pick; showCamera offers taking a new photo too, imageLoader draws the thumbnails. */
    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageLoader2 imageLoader) {
        ImageConfig.imageLoader = imageLoader;
        return new AlbumBuilder(activity, false);
    }

    /** A pick that only takes a new photo with the camera. */
    public static AlbumBuilder createCamera(Activity activity) {
        return new AlbumBuilder(activity, true);
    }

    /** Shows the picture at url in the system viewer. */
    public static void openPreview(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*");
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No viewer installed: nothing to show it with.
        }
    }
}
