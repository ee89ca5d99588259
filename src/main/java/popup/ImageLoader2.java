package popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * Supplies image loading, placeholders and cached files to the image viewer popup.
 */
public interface ImageLoader2 {
    /**
     * Load image
     * @param uri image address
     */
    void loadImage(Object uri, PhotoView photoView, ImageView thumbnail);

    /**
     * Gets the user-defined placeholder view
     * @param position place in array
     * @param uri url
     */
    View createPlaceholder(int position, Object uri, ImageViewerPopupView popupView, PhotoView thumbnail, ProgressBar progressBar);

    /**
     * Gets the downloaded cache image
     * @param uri uri
     */
    File getCachedImageFile(Context context, Object uri);
}
