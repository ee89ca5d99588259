/*
 * Pluggable image loading for XPopup photo previews. One method fills a PhotoView from a URL
 * object; the other builds the view shown at a given position.
 */
package callback;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.photoview.PhotoView;

public interface PhotoLoader {

    void loadImage(Object url, PhotoView photoView, ImageView progress);

    View createPhotoView(int position, Object url, BasePopupView basePopupView, PhotoView defaultPhotoView, ProgressBar progressBar);

}
