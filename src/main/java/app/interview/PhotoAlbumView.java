/*
 * Callbacks a screen implements to toggle album loading and render a fetched photo album.
 */
package app.interview;

import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.gamlib.base.BaseView;

public interface PhotoAlbumView extends BaseView {
    void showAlbumLoading();

    void hideAlbumLoading();

    void showPhotoAlbum(PhotoAlbumResponse responseBean);
}
