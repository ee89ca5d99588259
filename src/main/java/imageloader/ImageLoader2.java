/*
 * Image loading from a Uri: into an ImageView, ahead of time, cancelling a load, or as a Bitmap of
 * a given width and height that may throw.
 */
package imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoader2 {
    public void loadInto(Context context, Uri uri, ImageView view);
    public void prefetch(Context context,Uri uri,ImageView view);
    public void cancel(Context context,Uri uri,ImageView view);

    public Bitmap loadBitmap(Context context, Uri uri,int width,int height) throws Exception;
}
