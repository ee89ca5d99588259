/*
 * Callbacks PhotoAlbumPresenter uses for album loads, album saves and user base saves.
 */
package app.mvp;

import com.pelsatec.base.MvpView;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;

public interface PhotoAlbumView extends MvpView {
    void onAlbumUpdated();
    void showPhotoAlbum(PhotoAlbumResponse data);

    void onUserBaseUpdated();
}
