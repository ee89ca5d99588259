// How the photo picker draws images (as EasyPhotos' ImageEngine): set on ImageConfig.imageLoader by PhotoHelper and DynamicPublishActivity.
package loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader2 {
    /** Shows a photo in a grid cell or the preview. */
    void loadPhoto(Context context, Uri uri, ImageView imageView);

    /** Shows a still thumbnail (a GIF's first frame). */
    void loadThumbnail(Context context, Uri uri, ImageView imageView);

    /** Shows the full, animated preview. */
    void loadPreview(Context context, Uri uri, ImageView imageView);

    /** Decodes a bitmap no larger than width x height, or gives null. */
    Bitmap loadBitmap(Context context, Uri uri, int width, int height);
}
