/*
 * Callback that receives a loaded bitmap, either alone or paired with its key.
 */
package callback;

import android.graphics.Bitmap;

public interface BitmapListener {

    void onLoaded(Bitmap bitmap);

    void onLoadedWithKey(String key, Bitmap bitmap);
}
