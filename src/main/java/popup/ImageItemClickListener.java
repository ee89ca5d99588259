/*
 * Reports which image position was tapped inside an ImageViewerPopupView.
 */
package popup;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface ImageItemClickListener {
    void onImageClick(ImageViewerPopupView popupView, int position);
}
