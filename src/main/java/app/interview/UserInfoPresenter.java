/*
 * Runs three profile-related requests for a PhotoAlbumView: sending user resources, fetching the
 * photo album and updating base user data. Every failure goes to onError with the server message.
 * On success, a call either changes the album loading state or passes the album bean to the view.
 */
package app.interview;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.zy.gamlib.base.BasePresenter;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.NetUtils;

public class UserInfoPresenter extends BasePresenter<PhotoAlbumView> {

    /**
     * On success the album loading state is shown; the response body is ignored.
     */
    public void requestUserResource(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        NetUtils.requestInterface(lifecycleOwner, 73, "userResource", map, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).onError(msg);
            }

            @Override
            public void onData(BaseResponse baseResponse) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).showAlbumLoading();
            }
        });
    }

    /**
     * Sends no parameters; the view receives the response bean as it is.
     */
    public void requestPhotoAlbum(LifecycleOwner lifecycleOwner) {
        NetUtils.requestInterfaceNoParams(lifecycleOwner, 74, PhotoAlbumResponse.class, new ApiCallback<PhotoAlbumResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).onError(msg);
            }

            @Override
            public void onData(PhotoAlbumResponse photoAlbumResponse) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).showPhotoAlbum(photoAlbumResponse.getResponseBean());
            }
        });
    }

    /**
     * Uses the same path name as ActionPresenter but a different request code. On success it hides
     * the album loading state, the opposite of what requestUserResource does on success.
     */
    public void requestUserBase(LifecycleOwner lifecycleOwner, ArrayMap<String, Object> map) {
        NetUtils.requestInterface(lifecycleOwner, 72, "userBase", map, BaseResponse.class, new ApiCallback<BaseResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).onError(msg);
            }

            @Override
            public void onData(BaseResponse baseResponse) {
                ((PhotoAlbumView) UserInfoPresenter.this.view).hideAlbumLoading();
            }
        });
    }
}
