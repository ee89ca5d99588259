/*
 * Reads and writes album data for a PhotoAlbumView through NetUtils: loading uses id 74, photo
 * resource saves post to "userResource" with id 73, and user base saves post to "userBase" with id
 * 72. Each success calls its own view method, and every failure goes to onError with the server
 * message.
 */
package app.mvp;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

import com.pelsatec.base.BasePresenter;
import com.zy.pelsatec.model.responseBean.PhotoAlbumResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

public class PhotoAlbumPresenter extends BasePresenter<PhotoAlbumView> {


    /**
     * The caller builds the whole parameter map; success passes no data, so fresh album contents
     * come only from loadPhotoAlbum.
     */
    public void updatePhotoResource(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap) {
        NetUtils.postRechargeData(lifecycleProvider, 73, "userResource", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onAlbumUpdated();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }
    public void loadPhotoAlbum(LifecycleOwner lifecycleProvider) {
        NetUtils.requestCommonData(lifecycleProvider, 74, PhotoAlbumResponse.class, new ResultCallback<PhotoAlbumResponse>() {
            @Override
            public void onSuccess(PhotoAlbumResponse data) {
                mvpView.showPhotoAlbum(data.getResponseBean());
            }
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }
    @Override
    public void handleApiError(Exception e) {}

    public void updateUserBase(LifecycleOwner lifecycleProvider, ArrayMap<String, Object> paramMap) {
        // Unlike the other presenters' updateUserBase, which use id 10, this one uses id 72.
        NetUtils.postRechargeData(lifecycleProvider, 72, "userBase", paramMap, BaseResponse.class, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                mvpView.onUserBaseUpdated();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                mvpView.onError(errorMsg);
            }
        });
    }
}
